/*
 * Keeps one process-wide client for a sub-service fetched through a root binder, and forwards each
 * request to it. init stores the listener, then creates the singleton, which starts binding
 * through BaseManager. setBinder receives the root binder, looks up the sub-service by
 * FnvConstants.WFHS_SERVICE, marks the connection and tells the latest listener. unbind clears the
 * mark and tells that listener; release unbinds and drops the singleton so the next init binds
 * again. Each boolean request returns false while no sub-service is held.
 */
package com.melbevan.sync.fnvservice.wfhs;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

public class WfhsManager extends BaseManager {

    private static final String TAG = "WfhsManager";

    /**
     * Null until a lookup in setBinder returns, so every request made before that returns false or
     * does nothing.
     */
    private IWfhsManager mIWfhsManagerservice;
    /**
     * Only the listener from the latest init is kept, so an earlier listener gets no further
     * connect or disconnect calls.
     */
    private static ServiceConnectListener sServiceListener;
    private static WfhsManager sWfhsManager;
    /**
     * Lets an init that comes after the connection tell its listener at once, because setBinder
     * will not run again for that connection.
     */
    private static boolean sIsServiceConnected = false;

    /**
     * Binding starts here, after init has already stored the listener, so a connection that
     * arrives quickly still has a listener to notify.
     */
    protected WfhsManager(Context context) {
        super(context);
        bindService();
    }

    public static synchronized void init(Context context, ServiceConnectListener listener) {

        Log.i(TAG, "init sIsServiceConnected: " + sIsServiceConnected);

        // A null context or listener changes no state and is only logged.
        if(null != context && null != listener) {

            sServiceListener = listener;

            // A repeated init reuses the instance, so no second bind starts and only the listener
            // is replaced.
            if(null == sWfhsManager) {
                sWfhsManager = new WfhsManager(context);
            }

            // If the connection is not up yet, setBinder notifies this listener later instead, so
            // it hears of the connection once either way.
            if(sIsServiceConnected) {
               listener.onServiceConnected(sWfhsManager);
            }

        } else {
            Log.e(TAG, "Param is null");
        }
    }


    @Override
    protected void setBinder(IBinder binder) {
        Log.i(TAG, "setBinder");
        // If the sub-service lookup throws, the listener is not told of a connection; it hears of
        // the service once it connects again.
        IFordFnv fnvServiceBinder = IFordFnv.Stub.asInterface(binder);

        try {
            // The root binder hands out sub-service binders by key; the one returned is wrapped as
            // the sub-service interface.
            mIWfhsManagerservice = IWfhsManager.Stub.asInterface(fnvServiceBinder.getService(FnvConstants.WFHS_SERVICE));
        } catch (RemoteException exception) {
            Log.e(TAG, "setBinder RemoteException: " + exception);
            return;
        }
        // Set only after the lookup returns without a RemoteException, so init never reports a
        // connection whose lookup failed.
        sIsServiceConnected = true;
        sServiceListener.onServiceConnected(sWfhsManager);
    }

    @Override
    protected void unbind() {
        // Cleared before notifying, so an init during or after the disconnect waits for setBinder
        // instead of reporting the lost connection.
        sIsServiceConnected = false;

        sServiceListener.onServiceDisconnected();
    }

    /**
     * unbindService runs, connected or not. Clearing the singleton makes the next init create a
     * new instance and bind again; an instance already released leaves the shared state to the
     * newer one.
     */
    public void release() {
        synchronized (WfhsManager.class) {
            unbindService();
            if(sWfhsManager == this) {
                sIsServiceConnected = false;
                sWfhsManager = null;
            }
        }
    }

    /**
     * All the boolean requests share this shape: false when there is no sub-service or a
     * RemoteException occurs, otherwise the sub-service's own answer, so a caller seeing false
     * cannot tell these cases apart.
     */
    public boolean setWfhsEnabled(int wfhs) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.setWfhsEnabled(wfhs);
        } catch (RemoteException ex) {
            Log.e(TAG, "setWfhsEnabled RemoteException: " + ex);
        }
        return false;
    }

    public boolean setVisibility(int visibility) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.setVisibility(visibility);
        } catch (RemoteException ex) {
            Log.e(TAG, "setVisibility RemoteException: " + ex);
        }
        return false;
    }

    public boolean getDeviceListReq(int deviceList) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.getDeviceListReq(deviceList);
        } catch (RemoteException ex) {
            Log.e(TAG, "getDeviceListReq RemoteException: " + ex);
        }
        return false;
    }

    public boolean removeDevice(int deviceList, String macId) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.removeDevice(deviceList, macId);
        } catch (RemoteException ex) {
            Log.e(TAG, "removeDevice RemoteException: " + ex);
        }
        return false;
    }

    public boolean setFrequencyBand(int frequency) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.setFrequencyBand(frequency);
        } catch (RemoteException ex) {
            Log.e(TAG, "setFrequencyBand RemoteException: " + ex);
        }
        return false;
    }

    public boolean getWifiInfo() {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.getWifiInfo();
        } catch (RemoteException ex) {
            Log.e(TAG, "getWifiInfo RemoteException: " + ex);
        }
        return false;
    }

    public boolean setSsid(String ssid) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.setSsid(ssid);
        } catch (RemoteException ex) {
            Log.e(TAG, "setSsid RemoteException: " + ex);
        }
        return false;
    }

    public boolean setPassword(String password) {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.setPassword(password);
        } catch (RemoteException ex) {
            Log.e(TAG, "setPassword RemoteException: " + ex);
        }
        return false;
    }

    public boolean getSecurity() {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.getSecurity();
        } catch (RemoteException ex) {
            Log.e(TAG, "getSecurity RemoteException: " + ex);
        }
        return false;
    }

    public boolean setSecurity() {
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.setSecurity();
        } catch (RemoteException ex) {
            Log.e(TAG, "setSecurity RemoteException: " + ex);
        }
        return false;
    }

    public boolean getMacAddressReq() {
        // Unlike the requests above, this and onTcuHotspotStatusInd log every call, not only
        // failures.
        Log.i(TAG, "getMacAddressReq");
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.getMacAddressReq();
        } catch (RemoteException ex) {
            Log.e(TAG, "getMacAddressReq RemoteException: " + ex);
        }
        return false;
    }

    public boolean onTcuHotspotStatusInd() {
        Log.i(TAG, "onTcuHotspotStatusInd");
        if (null == mIWfhsManagerservice) {
            return false;
        }

        try {
            return mIWfhsManagerservice.onTcuHotspotStatusInd();
        } catch (RemoteException ex) {
            Log.e(TAG, "onTcuHotspotStatusInd RemoteException: " + ex);
        }
        return false;
    }

    /**
     * The RemoteException is logged and rethrown. Without a service the listener is silently not
     * registered.
     */
    public void registerWfhsEventListener(IWfhsEventListener aWfhsEventListener) throws RemoteException {
        if (null == mIWfhsManagerservice) {
            return;
        }

        try {
            mIWfhsManagerservice.registerWfhsEventListener(aWfhsEventListener);
        } catch (RemoteException ex) {
            Log.e(TAG, "registerWfhsEventListener RemoteException: " + ex);
            throw ex;
        }
    }

    /**
     * Same shape as registration: it does nothing without a sub-service, and it logs and then
     * rethrows a RemoteException.
     */
    public void unregisterWfhsEventListener(IWfhsEventListener aWfhsEventListener) throws RemoteException {
        if (null == mIWfhsManagerservice) {
            return;
        }

        try
        {
            mIWfhsManagerservice.unregisterWfhsEventListener(aWfhsEventListener);
        } catch (RemoteException ex) {
            Log.e(TAG, "unregisterWfhsEventListener RemoteException: " + ex);
            throw ex;
        }
    }
}
