package com.melbevan.sync.fnvservice.common;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

/**
 * Process-wide singleton. init creates it, and release clears it so the next init builds and binds
 * a new one.
 */
public class CommonManager extends BaseManager {
    private static final String TAG = "CommonManager";

    private static boolean sIsServiceConnected = false;
    private static CommonManager sCommonManager = null;

    private ICommonManager mICommonManager;
    private static ServiceConnectListener sServiceListener;

    protected CommonManager(Context context) {
        super(context);

        bindService();
    }

    /**
     * Init manager and bind service.
     *
     * @param context  context
     * @param listener service listener
     */
    public static synchronized void init(Context context, ServiceConnectListener listener) {
        Log.i(TAG, "init sIsServiceConnected: " + sIsServiceConnected);

        // With a null argument nothing is stored or created, and the listener is never called.
        if ((context == null) || (listener == null)) {
            Log.e(TAG, "Param is null");
            return;
        }

        // Each init replaces the stored listener. Only the latest one receives later connect and
        // disconnect calls.
        sServiceListener = listener;
        if (null == sCommonManager) {
            sCommonManager = new CommonManager(context);
        }

        // A listener registered after the connection exists is told immediately. Otherwise it is
        // called from setBinder.
        if (sIsServiceConnected) {
            // if service is already bound
            listener.onServiceConnected(sCommonManager);
        }

    }

    @Override
    protected void setBinder(IBinder service) {
        Log.i(TAG, "setBinder");
        // If getService throws, the listener is not told of a connection; it hears of the service
        // once it connects again.
        IFordFnv fordFnv = IFordFnv.Stub.asInterface(service);
        try {
            mICommonManager = ICommonManager.Stub.asInterface(fordFnv.getService(FnvConstants.COMMON_SERVICE));
        } catch (RemoteException e) {
            Log.e(TAG, "setBinder RemoteException: " + e);
            return;
        }

        sIsServiceConnected = true;
        sServiceListener.onServiceConnected(sCommonManager);
    }

    @Override
    protected void unbind() {
        sIsServiceConnected = false;
        sServiceListener.onServiceDisconnected();
    }

    public void release() {
        // Unbinds, connected or not. An instance already released leaves the shared state to the
        // newer one.
        synchronized (CommonManager.class) {
            unbindService();
            if (sCommonManager == this) {
                sIsServiceConnected = false;
                sCommonManager = null;
            }
        }
    }

    /**
     * Register callback function for common events
     *
     * @param commonEventListener common event listener
     */
    public void registerCommonEventListener(ICommonEventListener commonEventListener) throws RemoteException {
        // Before the service is connected the registration is silently dropped. A RemoteException
        // is logged and rethrown.
        if (null == mICommonManager) {
            return;
        }
        try {
            mICommonManager.registerCommonEventListener(commonEventListener);
        } catch (RemoteException e) {
            Log.e(TAG, "registerWfhsEventListener RemoteException: " + e);
            throw e;
        }
    }

    /**
     * Unregister callback function from common events
     *
     * @param commonEventListener common event listener
     */
    public void unregisterCommonEventListener(ICommonEventListener commonEventListener) throws RemoteException {
        if (null == mICommonManager) {
            return;
        }
        try {
            mICommonManager.unregisterCommonEventListener(commonEventListener);
        } catch (RemoteException e) {
            Log.e(TAG, "unregisterWfhsEventListener RemoteException: " + e);
            throw e;
        }
    }

    /**
     * Send a CBZ map data request
     *
     * @param dataType the value of dataType
     * @return if CBZ data request was accepted
     */
    public boolean onCbzMapDataReq(int dataType)
    {
        // Returns false both when not connected and when the remote call fails.
        if (null == mICommonManager) {
            return false;
        }
        try {
            return mICommonManager.onCbzMapDataReq(dataType);
        } catch (RemoteException e) {
            Log.e(TAG, "setWfhsEnabled RemoteException: " + e);
        }
        return false;
    }

}
