package com.melbevan.sync.fnvservice.gnss;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

/**
 * Client-side access to the GNSS service. init creates one shared instance and hands it to the
 * caller's ServiceConnectListener once the binder arrives. NMEA callbacks are forwarded to at most
 * one GnssNmeaDataListener at a time.
 */
public class GnssManager extends BaseManager {
    private static final String TAG = "GnssManager";

    private static ServiceConnectListener sServiceListener = null;
    private static boolean sIsServiceConnected = false;
    private static GnssManager sGnssManager;
    private IGnssBinder mIGnssBinder;
    private GnssNmeaDataListener mListener;
    private IGnssNmeaDataListener mListenerToService;
    private final Object mLock = new Object();

    protected GnssManager(Context context) {
        super(context);
        bindService();
    }

    /**
     * Null arguments are logged and ignored. A later call replaces the stored connect listener but
     * reuses the existing instance. If the service is already connected, the new listener is told
     * at once; otherwise it is told from setBinder.
     */
    public static synchronized void init(Context context, ServiceConnectListener serviceConnectListener) {
        if (context == null || serviceConnectListener == null) {
            Log.e(TAG, "Param is null");
            return;
        }
        sServiceListener = serviceConnectListener;
        if (null == sGnssManager) {
            sGnssManager = new GnssManager(context);
        }
        if (sIsServiceConnected) {
            serviceConnectListener.onServiceConnected(sGnssManager);
        }
    }

    @Override
    protected void setBinder(IBinder service) {
        IFordFnv iFordFnv = IFordFnv.Stub.asInterface(service);
        // If the lookup throws, the listener is not told of a connection; it hears of the service
        // once it connects again.
        try {
            IBinder gnssService = iFordFnv.getService(FnvConstants.GNSS_SERVICE);
            mIGnssBinder = IGnssBinder.Stub.asInterface(gnssService);
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        }
        sIsServiceConnected = true;
        sServiceListener.onServiceConnected(sGnssManager);
    }

    @Override
    protected void unbind() {
        sIsServiceConnected = false;
        sServiceListener.onServiceDisconnected();
    }

    /**
     * Takes a registered NMEA listener back from the service, then unbinds, connected or not.
     * Dropping the shared instance makes the next init build and bind a new one; an instance
     * already released leaves the shared state to the newer one. Clearing mListener under mLock
     * means any callback that reads it afterwards forwards nothing.
     */
    public void release() {
        synchronized (GnssManager.class) {
            try {
                unregisterNmeaDataListener(mListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            unbindService();
            if (sGnssManager == this) {
                sIsServiceConnected = false;
                sGnssManager = null;
            }
            synchronized (mLock) {
                mListenerToService = null;
                mListener = null;
            }
        }
    }

    /**
     * Does nothing until the GNSS binder has been obtained.
     */
    public void pushLocationShiftedData(Bundle shiftedData) throws RemoteException {
        if (mIGnssBinder == null) {
            return;
        }
        mIGnssBinder.pushLocationShiftedData(shiftedData);
    }

    /**
     * Register a listener for GGA and RMC NMEA data.
     * Only one listener is kept; a new registration replaces the previous one.
     * @param gnssNmeaDataListener GnssNmeaDataListener instance which will receive the NMEA data.
     */
    public void registerNmeaDataListener(GnssNmeaDataListener gnssNmeaDataListener) throws RemoteException {
        synchronized (mLock) {
            Log.i(TAG, "registerNmeaDataListener");
            if (gnssNmeaDataListener == null || mIGnssBinder == null) {
                Log.i(TAG, "registerGgaNmeaDataListener: " +
                        "gnssNmeaDataListener=" + gnssNmeaDataListener +
                        ", mIGnssBinder=" + mIGnssBinder);
                return;
            }

            mListener = gnssNmeaDataListener;
            setServiceForListenerLocked();
        }
    }

    /**
     * Create and register the service-side listener if it is not registered yet.
     * Must be called while holding mLock.
     */
    private void setServiceForListenerLocked() throws RemoteException {
        // Only one stub is ever registered with the service. A later registration just swaps
        // mListener, which this stub reads again on every callback.
        if (mListenerToService == null) {
            IGnssNmeaDataListener listenerToService = new IGnssNmeaDataListener.Stub() {

                @Override
                public void onGnssGgaDataChanged(GgaNmeaData ggaNmeaData) throws RemoteException {
                    // Copy under the lock, then call outside it. This way a slow client callback
                    // cannot block register, unregister or release.
                    GnssNmeaDataListener listener;
                    synchronized (mLock) {
                        listener = mListener;
                    }
                    if (listener != null) {
                        listener.onGnssGgaDataChanged(ggaNmeaData);
                    }
                }

                @Override
                public void onGnssRmcDataChanged(RmcNmeaData rmcNmeaData) throws RemoteException {
                    GnssNmeaDataListener listener;
                    synchronized (mLock) {
                        listener = mListener;
                    }
                    if (listener != null) {
                        listener.onGnssRmcDataChanged(rmcNmeaData);
                    }
                }
            };

            try {
                mIGnssBinder.registerNmeaDataListener(listenerToService);
                // Stored only after the service accepted it. A failed registration leaves this
                // null and is rethrown to the caller; the next registration tries again.
                mListenerToService = listenerToService;
            } catch (RemoteException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * Unregister the listener which listens for NMEA data.
     * @param gnssNmeaDataListener GnssNmeaDataListener instance which has been registered previously.
     */
    public void unregisterNmeaDataListener(GnssNmeaDataListener gnssNmeaDataListener) throws RemoteException {
        Log.i(TAG, "unregisterNmeaDataListener");
        // The argument is only checked for null. The current listener and stub are cleared no
        // matter which instance is passed.
        if (gnssNmeaDataListener == null || mIGnssBinder == null) {
            Log.i(TAG, "unregisterNmeaDataListener: " +
                    "gnssNmeaDataListener=" + gnssNmeaDataListener +
                    ", mIGnssBinder=" + mIGnssBinder);
            return;
        }

        IGnssNmeaDataListener listenerToService;
        // Take and clear the stub under the lock, then make the binder call outside it. A second
        // unregister then finds null and only logs.
        synchronized (mLock) {
            listenerToService = mListenerToService;
            mListenerToService = null;
            mListener = null;
        }

        if (listenerToService != null) {
            try {
                mIGnssBinder.unregisterNmeaDataListener(listenerToService);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.i(TAG, "unregisterNmeaDataListener: listener was not registered");
        }
    }

    public interface GnssNmeaDataListener {
        void onGnssGgaDataChanged(GgaNmeaData ggaNmeaData);
        void onGnssRmcDataChanged(RmcNmeaData rmcNmeaData);
    }
}
