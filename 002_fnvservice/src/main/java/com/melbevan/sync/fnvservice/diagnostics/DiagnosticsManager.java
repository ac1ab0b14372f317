package com.melbevan.sync.fnvservice.diagnostics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A manager that provides builders for analytics and diagnostics events.
 */
public class DiagnosticsManager extends BaseManager {

    private static DiagnosticsManager sDiagnosticsManager;

    private IDiagnosticsManager mDiagnosticsManagerService;

    /**
     * release clears this list, so a new instance tells only the listeners of later init calls.
     */
    private static List<ServiceConnectListener> sServiceListener = new ArrayList<>();

    private static boolean sIsServiceConnected = false;

    protected DiagnosticsManager(final Context context) {

        super(context);

        bindService();
    }

    @SuppressLint("NewApi")
    public static synchronized void init(final Context context, ServiceConnectListener listener) {
        // Duplicates are found with equals; a null listener is stored once and skipped when
        // notifying.
        if (!sServiceListener.contains(listener)) {
            sServiceListener.add(listener);
        }

        if (null == sDiagnosticsManager) {
            // Only the first context is used; later init calls reuse the existing instance.
            sDiagnosticsManager = new DiagnosticsManager(context);
        }

        // Notifies every registered listener, not only the new one, so earlier listeners get
        // onServiceConnected again.
        if (sIsServiceConnected) {
            onServiceConnected();
        }
    }

    @SuppressLint("NewApi")
    private static void onServiceConnected() {

        for (int i = 0; i < sServiceListener.size(); i++) {

            // Each call is guarded separately so a throwing listener does not stop the rest from
            // being notified.
            try {

                ServiceConnectListener listener = sServiceListener.get(i);
                if (listener != null) {

                    listener.onServiceConnected(sDiagnosticsManager);
                }

            } catch (Exception exception) {

                exception.printStackTrace();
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

            } catch (Exception exception) {

                exception.printStackTrace();
            }
        }
    }

    @Override
    protected void setBinder(IBinder binder) {

        IFordFnv fordFnv = IFordFnv.Stub.asInterface(binder);

        try {

            IBinder diagnosticsManager = fordFnv.getService(FnvConstants.DIAGNOSTICS_SERVICE);

            mDiagnosticsManagerService = IDiagnosticsManager.Stub.asInterface(diagnosticsManager);

        } catch (RemoteException ex) {

            // The failure is not reported as a connection; listeners hear of the service once it
            // connects again.
            ex.printStackTrace();
            return;
        }

        sIsServiceConnected = true;

        onServiceConnected();
    }

    @Override
    protected void unbind() {

        sIsServiceConnected = false;

        onServiceDisconnected();
    }

    public void release() {

        synchronized (DiagnosticsManager.class) {

            unbindService();

            // An instance already released leaves the shared state to the newer one.
            if (sDiagnosticsManager == this) {

                sIsServiceConnected = false;

                sDiagnosticsManager = null;

                sServiceListener.clear();
            }
        }
    }

    /**
     * Helper method used to construct analytics event builder.
     *
     * @param category event category
     * @param action event action
     *
     * @return the builder, or null if category or action is null
     */
    public IAnalyticsEventBuilder getAnalyticsEventBuilder(String category, String action) throws RemoteException {

        if (null == category || null == action) {

            return null;
        }

        // Reached only with both arguments non-null; mDiagnosticsManagerService must already have
        // been set by setBinder.
        return mDiagnosticsManagerService.getAnalyticsEventBuilder(category, action);
    }

    /**
     * Helper method used to construct a diagnostics event builder.
     *
     * @param type event type, e.g. one of {@link FnvAnalyticsEventType}
     */
    public IDiagnosticsEventBuilder getDiagnosticsEventBuilder(long type) throws RemoteException {

        return mDiagnosticsManagerService.getDiagnosticsEventBuilder(type);
    }
}
