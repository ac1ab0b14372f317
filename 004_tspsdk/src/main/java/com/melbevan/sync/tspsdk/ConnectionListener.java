package com.melbevan.sync.tspsdk;

/**
 * TncManager connection listener.
 */
public interface ConnectionListener {
    /**
     * Service Connection.
     */
    void onConnected();

    /**
     * Service DisConnection.
     */
    void onDisconnected();
}
