/*
 * Keeps one shared manager that binds to the service, asks it for the bezel sub-service, and
 * offers two diagnostics queries over that interface. init creates the instance on its first call
 * and stores the listener. If the sub-service is already known, init replays the connection to
 * that listener. Later notifications go to the most recently stored listener. release clears the
 * shared instance and connected flag, so the next init binds anew.
 */
package com.melbevan.sync.fnvservice.bezel;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

public class BezelDiagnosticsManager extends BaseManager {

    private static BezelDiagnosticsManager sBezelManager;
    private static ServiceConnectListener sServiceListener;
    private static boolean sIsServiceConnected = false;

    /**
     * Stays null until setBinder obtains the sub-service, and both queries return null until then.
     */
    private IBezelManager mBezelDiagnosticsService;

    protected BezelDiagnosticsManager(Context context) {
        super(context);

        bindService();
    }

    public static synchronized void init(Context context, ServiceConnectListener listener) {
        sServiceListener = listener;

        if (null == sBezelManager) {
            sBezelManager = new BezelDiagnosticsManager(context);
        }

        // Replays the connection for a listener that registers after the service is already up.
        if (sIsServiceConnected) {
            listener.onServiceConnected(sBezelManager);
        }
    }

    @Override
    protected void setBinder(IBinder binder) {
        // A failed lookup is not reported as a connection; the listener hears of the service once
        // it connects again.
        IFordFnv fordFnv = IFordFnv.Stub.asInterface(binder);
        try {
            mBezelDiagnosticsService = IBezelManager.Stub.asInterface(fordFnv.getService(FnvConstants.BEZEL_SERVICE));
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return;
        }
        sIsServiceConnected = true;
        sServiceListener.onServiceConnected(sBezelManager);
    }

    @Override
    protected void unbind() {
        // The sub-service reference is kept, so queries after a disconnect may fail remotely and
        // return null.
        sIsServiceConnected = false;
        sServiceListener.onServiceDisconnected();
    }

    public void release() {
        synchronized (BezelDiagnosticsManager.class) {
            unbindService();

            // After release, the next init() creates a new instance, which binds again. An instance
            // already released leaves the shared state to the newer one.
            if (sBezelManager == this) {
                sIsServiceConnected = false;
                sBezelManager = null;
            }
        }
    }

    /**
     * Returns null both before the sub-service is known and when the remote call fails; callers
     * cannot tell these apart.
     */
    public EcgBezelDiagnosticData getEcgInfoBean() {
        if (mBezelDiagnosticsService == null) {
            return null;
        }
        try {
            return mBezelDiagnosticsService.getEcgInfoBean();
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Same null rules as getEcgInfoBean.
     */
    public TcuBezelDiagnosticData getTcuInfoBean() {
        if (mBezelDiagnosticsService == null) {
            return null;
        }

        try {
            return mBezelDiagnosticsService.getTcuInfoBean();
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
