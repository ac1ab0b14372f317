/*
 * Gives app code one process-wide handle to the remote AutoSave service. init keeps a single
 * static instance, whose constructor starts binding, and stores each listener in a shared static
 * list. When the binder arrives, setBinder looks up the AutoSave sub-service, marks the static
 * flag connected and calls every listener with the singleton, while unbind clears the flag and
 * tells the same listeners. The request methods forward Parcelable arguments to that remote
 * interface and do nothing until a lookup has succeeded. release resets the static state so that a
 * later init starts over.
 */
package com.melbevan.sync.fnvservice.autosave;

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

public class AutoSaveManager extends BaseManager {
    private static final String TAG = "AutoSaveManager";
    /**
     * Shared by every caller of init; stays the one bound instance until release sets it back to
     * null.
     */
    private static AutoSaveManager autoSaveManager = null;
    private IAutoSaveManager iAutoSaveManager;

    /**
     * Static, so listeners outlive any one call and are kept until release clears them; they are
     * notified in the order they were added.
     */
    private static List<ServiceConnectListener> sServiceListener = new ArrayList<ServiceConnectListener>();
    private static boolean sIsServiceConnected = false;

    protected AutoSaveManager(Context context) {
        super(context);
        bindService();
    }

    /**
     * A null context or listener is logged and ignored, leaving all state unchanged. A listener
     * already in the list (by equals) is not added twice. If the service is already connected,
     * every stored listener is told again, not only the new one: with A registered earlier and B
     * now, both A and B get onServiceConnected.
     */
    public static synchronized void init(Context context, ServiceConnectListener listener) {
        Log.i(TAG, "init sIsServiceConnected: " + sIsServiceConnected);
        if (null == context || null == listener) {
            Log.e(TAG, "Param is null");
            return;
        }

        if (!sServiceListener.contains(listener)) {
            sServiceListener.add(listener);
        }

        if (null == autoSaveManager) {
            autoSaveManager = new AutoSaveManager(context);
        }

        if (sIsServiceConnected) {
            onServiceConnected();
        }
    }

    @Override
    protected void setBinder(IBinder binder) {
        Log.i(TAG, "setBinder");

        // The delivered binder is a hub; the AutoSave interface is fetched from it by the
        // AUTOSAVE_SERVICE key.
        IFordFnv fordFnv = IFordFnv.Stub.asInterface(binder);
        try {
            iAutoSaveManager = IAutoSaveManager.Stub.asInterface(fordFnv.getService(FnvConstants.AUTOSAVE_SERVICE));
        } catch (RemoteException rex) {
            // Not reported as a connection; listeners hear of the service once it connects again.
            Log.e(TAG, "setBinder RemoteException: " + rex);
            return;
        }

        // This flag is what lets a later init notify its listener at once instead of waiting for
        // the next setBinder.
        sIsServiceConnected = true;
        onServiceConnected();
    }

    @Override
    protected void unbind() {
        // iAutoSaveManager keeps its last value here, so the null guards in the request methods
        // only cover the time before the first successful lookup.
        sIsServiceConnected = false;

        onServiceDisconnected();
    }

    @SuppressLint("NewApi")
    private static void onServiceConnected() {
        // Each listener is called in its own try, so an exception from one is printed and the rest
        // are still called; all of them receive the static singleton.
        for (int i = 0; i < sServiceListener.size(); i++) {
            try {
                ServiceConnectListener listener = sServiceListener.get(i);
                if (listener != null) {
                    listener.onServiceConnected(autoSaveManager);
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

    /**
     * Unbinds, connected or not, then drops the singleton so the next init builds a new manager
     * and binds again. The listener list is cleared, so the new manager tells only the listeners
     * of later init calls. An instance already released leaves the shared state to the newer one.
     */
    public void release() {
        synchronized (AutoSaveManager.class) {
            unbindService();
            if (autoSaveManager == this) {
                sIsServiceConnected = false;
                autoSaveManager = null;
                sServiceListener.clear();
            }
        }
    }

    /**
     * Every register, unregister and request method follows one pattern: return silently while no
     * remote interface exists, and log a RemoteException instead of throwing. The caller therefore
     * gets no sign of whether the call reached the service.
     */
    public void registerAutoSaveEventListener(IAutoSaveEventListener.Stub listener){
        if(iAutoSaveManager == null) {
            return;
        }

        try {
            iAutoSaveManager.registerAutoSaveEventListener(listener);
        } catch (RemoteException rex) {
            Log.e(TAG, "registerV2VEventListener RemoteException: " + rex);
        }
    }

    public void unregisterAutoSaveEventListener(IAutoSaveEventListener.Stub listener) {
        if(iAutoSaveManager == null) {
            return;
        }

        try {
            iAutoSaveManager.unregisterAutoSaveEventListener(listener);
        } catch (RemoteException rex) {
            Log.e(TAG, "unregisterV2VEventListener RemoteException: " + rex);
        }
    }

    public void registerAutoSaveInitListener(IAutoSaveInitListener.Stub listener) {
        if(iAutoSaveManager == null) {
            return;
        }
        // Here any Exception from the remote call is caught and printed, not only RemoteException.
        try {
            iAutoSaveManager.registerAutoSaveInitListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterAutoSaveInitListener(IAutoSaveInitListener.Stub listener) {
        if(iAutoSaveManager == null) {
            return;
        }

        try {
            iAutoSaveManager.unregisterAutoSaveInitListener(listener);
        } catch (RemoteException rex) {
            Log.e(TAG, "unregisterV2VEventListener RemoteException: " + rex);
        }
    }

    //region AUTOSAVE API REQUEST METHODS

    public void getAutoSaveFeatureStatus(AutoSaveFeatureStatus status) {
        if (iAutoSaveManager == null) {
            return;
        }

        try {
            iAutoSaveManager.getAutoSaveFeatureStatus(status);
        }catch (RemoteException rex){
            Log.e(TAG, "getAutoSaveFeatureStatus RemoteException: " + rex);
        }
    }

    public void getAutoSaveSetting(AutoSaveSettings status){
        if (iAutoSaveManager == null) {
            return;
        }

        try {
            iAutoSaveManager.getAutoSaveSetting(status);
        }catch (RemoteException rex){
            Log.e(TAG, "getAutoSaveSetting RemoteException: " + rex);
        }
    }

    public void setAutoSaveSetting(AutoSaveSettings status){
        if (iAutoSaveManager == null) {
            return;
        }
        try {
            iAutoSaveManager.setAutoSaveSetting(status);
        }catch (RemoteException rex){
            Log.e(TAG, "setAutoSaveSetting RemoteException: " + rex);
        }
    }

    public void setAutoSaveReadyState(AutoSaveReadyStates status){
      if (iAutoSaveManager == null) {
      return;
     }

       try {
            iAutoSaveManager.setAutoSaveReadyState(status);
        }catch (RemoteException rex){
            Log.e(TAG, "setAutoSaveReadyState RemoteException: " + rex);
        }
    }

    public void setActivePassengerProfileBroadcast(ActivePassengerProfiles status){
      if (iAutoSaveManager == null) {
       return;
        }

        try {
             iAutoSaveManager.setActivePassengerProfileBroadcast(status);
        }catch (RemoteException rex){
            Log.e(TAG, "setActivePassengerProfileBroadcast RemoteException: " + rex);
        }
    }

    public void setAutoSavePrompt(AutoSavePrompt status){
        if (iAutoSaveManager == null) {
            return;
        }

        try {
                iAutoSaveManager.setAutoSavePrompt(status);
        }catch (RemoteException rex){
            Log.e(TAG, "setAutoSavePrompt RemoteException: " + rex);
        }
    }
}
