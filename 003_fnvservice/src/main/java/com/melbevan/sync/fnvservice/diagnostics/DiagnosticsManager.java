/*
 * Binds to the diagnostics sub-service and hands out remote builders for analytics and diagnostics
 * events. It uses the same static pattern as the AutoSave manager: init creates one bound instance
 * and stores listeners, and setBinder looks up the service under DIAGNOSTICS_SERVICE, sets the
 * static connected flag and notifies every listener. unbind clears the flag and notifies them, and
 * release resets the statics. The builder getters pass a RemoteException up to the caller instead
 * of swallowing it.
 */
package com.melbevan.sync.fnvservice.diagnostics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticsManager extends BaseManager {
    private static List<ServiceConnectListener> sServiceListener = new ArrayList<ServiceConnectListener>();
    private static boolean sIsServiceConnected = false;

    private IDiagnosticsManager mDiagnosticsManagerService;
    private static DiagnosticsManager sDiagnosticsManager = null;

    protected DiagnosticsManager(Context context) {
        super(context);
        bindService();
    }

    /**
     * There is no null check here: a null listener is stored once and then skipped by the notify
     * loops. If the service is already connected, all stored listeners are notified again.
     */
    @SuppressLint("NewApi")
    public static synchronized void init(Context context, ServiceConnectListener listener) {
        if (!sServiceListener.contains(listener)) {
            sServiceListener.add(listener);
        }

        if (null == sDiagnosticsManager) {
            sDiagnosticsManager = new DiagnosticsManager(context);
        }

        if (sIsServiceConnected) {
            onServiceConnected();
        }
    }

    @SuppressLint("NewApi")
    private static void onServiceConnected() {
        // Each listener is called in its own try, so one throwing listener does not stop the
        // others.
        for (int i = 0; i < sServiceListener.size(); i++) {
            try {
                ServiceConnectListener listener = sServiceListener.get(i);
                if (listener != null) {
                    listener.onServiceConnected(sDiagnosticsManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NewApi")
    private static void onServiceDisconnected() {
        for (int i = 0; i < sServiceListener.size(); i++) {
            try {
                ServiceConnectListener listener = sServiceListener.get(i);
                if (listener != null) {
                    listener.onServiceDisconnected();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setBinder(IBinder binder) {
        IFordFnv fordFnv = IFordFnv.Stub.asInterface(binder);
        try {
            mDiagnosticsManagerService = IDiagnosticsManager.Stub.asInterface(fordFnv.getService(FnvConstants.DIAGNOSTICS_SERVICE));
        } catch (RemoteException e) {
            // Not reported as a connection; listeners hear of the service once it connects again.
            e.printStackTrace();
            return;
        }

        sIsServiceConnected = true;
        onServiceConnected();
    }

    @Override
    protected void unbind() {
        // mDiagnosticsManagerService keeps its value, so after a disconnect the builder getters
        // still call the last proxy that was looked up.
        sIsServiceConnected = false;
        onServiceDisconnected();
    }

    /**
     * Unbinds, connected or not, and drops the singleton and the listener list. An instance already
     * released leaves the shared state to the newer one.
     */
    public void release() {
        synchronized (DiagnosticsManager.class) {
            unbindService();
            if (sDiagnosticsManager == this) {
                sIsServiceConnected = false;
                sDiagnosticsManager = null;
                sServiceListener.clear();
            }
        }
    }

    /**
     * A null category or action becomes an empty string before the remote call. A null result is
     * turned into a RemoteException, so the caller gets either a non-null builder or an exception.
     * The service field is used without a null check, so a call before a successful setBinder
     * throws NullPointerException.
     */
    public IAnalyticsEventBuilder getAnalyticsEventBuilder(String category, String action) throws RemoteException {
        if (category == null) {
            category = "";
        }
        if (action == null) {
            action = "";
        }
        IAnalyticsEventBuilder eventBuilder =  mDiagnosticsManagerService.getAnalyticsEventBuilder(category, action);
        Log.i("DiagnosticsManager", " " + eventBuilder);

        if (null == eventBuilder) {
            throw new RemoteException();
        }
        return eventBuilder;
    }

    /**
     * Unlike the analytics getter, this one returns a null builder from the service as it is.
     */
    public IDiagnosticsEventBuilder getDiagnosticsEventBuilder(long type) throws RemoteException {
        return mDiagnosticsManagerService.getDiagnosticsEventBuilder(type);
    }
}
