package com.melbevan.sync.tspsdk;

/**
 * Callback interface.
 */
public interface CallBack<T> {
    /**
     * Callback success.
     */
    void onSuccess(int code, T info);

    /**
     * Callback fail.
     */
    void onFail(int code, String msg);
}
