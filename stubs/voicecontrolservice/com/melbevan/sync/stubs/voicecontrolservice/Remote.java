package com.melbevan.sync.stubs.voicecontrolservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binds a stand-in as another process would hand it out: its local interface stays hidden, so
 * callers get the Proxy and every call crosses Proxy and onTransact.
 */
public final class Remote {

    /** Makes bindService on the component connect to the stand-in. */
    public static void bind(Application app, ComponentName component, IInterface standIn) {
        final IBinder local = standIn.asBinder();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(component), component, new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                            throws RemoteException {
                        return local.transact(code, data, reply, flags);
                    }
                });
    }
}
