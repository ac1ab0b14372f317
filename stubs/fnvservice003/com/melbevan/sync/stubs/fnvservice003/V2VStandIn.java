package com.melbevan.sync.stubs.fnvservice003;

import android.os.RemoteException;

import com.melbevan.sync.fnvservice.v2v.IV2VEventListener;
import com.melbevan.sync.fnvservice.v2v.IV2VManager;
import com.melbevan.sync.fnvservice.v2v.V2VData;
import com.melbevan.sync.stubs.fnvservice.Listeners;

/**
 * Stands in for the FNV service's V2V sub-service (IV2VManager): keeps the V2V data set on it and
 * answers getV2VData through the registered listeners.
 */
public class V2VStandIn extends IV2VManager.Stub {
    public V2VData data = new V2VData();
    private final Listeners<IV2VEventListener> mListeners = new Listeners<>();

    @Override
    public void registerV2VEventListener(IV2VEventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unregisterV2VEventListener(IV2VEventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean getV2VData() throws RemoteException {
        mListeners.call(l -> l.onV2VData(data));
        return true;
    }

    @Override
    public boolean setV2VData(V2VData v2VData) {
        data = v2VData;
        return true;
    }
}
