package com.melbevan.sync.stubs.fnvservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for the process boundary: forwards every transaction to a stand-in but hides its local
 * interface, so callers talk to it through their Proxy and its onTransact.
 */
public class CrossProcessBinder extends Binder {
    private final IBinder mTarget;

    public CrossProcessBinder(IInterface target) {
        mTarget = target.asBinder();
    }

    /**
     * Unlike a real process boundary, Binder.transact on the local target runs every call
     * synchronously on the caller's thread, oneway calls included.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return mTarget.transact(code, data, reply, flags);
    }
}
