package com.melbevan.sync.stubs.fnvservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The listeners registered with a stand-in, matched by their binder as a service matches them.
 */
public class Listeners<T extends IInterface> {
    private final Map<IBinder, T> mListeners = new LinkedHashMap<>();

    public interface Call<T> {
        void on(T listener) throws RemoteException;
    }

    public boolean add(T listener) {
        return mListeners.put(listener.asBinder(), listener) == null;
    }

    public boolean remove(T listener) {
        return mListeners.remove(listener.asBinder()) != null;
    }

    public void call(Call<T> call) throws RemoteException {
        for (T listener : new ArrayList<>(mListeners.values())) {
            call.on(listener);
        }
    }
}
