package com.melbevan.sync.fnvservice.v2v;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

public class V2VManager extends BaseManager {

    private static final String TAG = "V2VManager";

    private static boolean sIsServiceConnected = false;

    private static ServiceConnectListener sServiceListener;

    private static V2VManager v2VManager;

    private IV2VManager iv2VManager;

    protected V2VManager(Context context) {
        super(context);
        bindService();
    }

    /**
     * init V2VManager with context and service connect listener
     * @param context context
     * @param serviceConnectListener service connect listener
     */
    public static synchronized void init(Context context, ServiceConnectListener serviceConnectListener) {
        Log.i(TAG, "init sIsServiceConnected: " + sIsServiceConnected);
        if (context == null || serviceConnectListener == null) {
            Log.e(TAG, "Param is null");
            return;
        }
        // Stored before the constructor binds, so setBinder and unbind always find a listener. A
        // later init replaces it.
        sServiceListener = serviceConnectListener;
        if(null == v2VManager) {
            v2VManager = new V2VManager(context);
        }
        // When the service is already bound, setBinder will not run again, so the new listener is
        // notified here.
        if(sIsServiceConnected) {
            serviceConnectListener.onServiceConnected(v2VManager);
        }
    }

    @Override
    protected void setBinder(IBinder service) {
        Log.i(TAG, "setBinder");
        // A failed lookup is not reported as a connection; the listener hears of the service once
        // it connects again. While iv2VManager is null, calls do nothing or return false.
        IFordFnv iFordFnv = IFordFnv.Stub.asInterface(service);
        try {
            iv2VManager = IV2VManager.Stub.asInterface(iFordFnv.getService(FnvConstants.V2V_SERVICE));
        } catch (RemoteException e) {
            Log.e(TAG, "setBinder RemoteException: " + e);
            return;
        }
        sIsServiceConnected = true;
        sServiceListener.onServiceConnected(v2VManager);
    }

    @Override
    protected void unbind() {
        sIsServiceConnected = false;
        sServiceListener.onServiceDisconnected();
    }

    /**
     * release service
     */
    public void release() {
        synchronized (V2VManager.class) {
            unbindService();
            // Clearing the instance lets the next init create a new manager and bind again. An
            // instance already released leaves the shared state to the newer one.
            if(v2VManager == this) {
                sIsServiceConnected = false;
                v2VManager = null;
            }
        }
    }

    /**
     * register a {@link IV2VEventListener.Stub} listener
     * @param listener target listener
     */
    public void registerV2VEventListener(IV2VEventListener.Stub listener){
        // Ignored without error until the service is connected.
        if (iv2VManager == null) return;
        try {
            iv2VManager.registerV2VEventListener(listener);
        } catch (RemoteException ex) {
            Log.e(TAG, "registerV2VEventListener RemoteException: " + ex);
        }
    }

    /**
     * unregister a {@link IV2VEventListener.Stub} listener
     * @param listener target listener
     */
    public void unregisterV2VEventListener(IV2VEventListener.Stub listener){
        if (iv2VManager == null) return;
        try {
            iv2VManager.unregisterV2VEventListener(listener);
        } catch (RemoteException ex) {
            Log.e(TAG, "unregisterV2VEventListener RemoteException: " + ex);
        }
    }

    /**
     * request v2vData from sync
     * @return whether getting v2vData sent successful
     */
    public boolean getV2VData(){
        // False means either no service is bound or the remote call threw.
        if (iv2VManager == null) return false;
        try {
            return iv2VManager.getV2VData();
        } catch (RemoteException ex) {
            Log.e(TAG, "getV2VData RemoteException: " + ex);
        }
        return false;
    }

    /**
     * send v2vData to sync
     * @param v2VData v2vData
     * @return whether setting v2vData successful
     */
    public boolean setV2VData(V2VData v2VData){
        if (iv2VManager == null) return false;
        try {
            return iv2VManager.setV2VData(v2VData);
        } catch (RemoteException ex) {
            Log.e(TAG, "setV2VData RemoteException: " + ex);
        }
        return false;
    }
}
