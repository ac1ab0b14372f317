/*
 * Client-side singleton that binds to a separate service by explicit component, sends requests
 * over the ITncManager binder, and relays change events back to one app listener. init stores the
 * application context and binds; if binding fails, or the remote binder later dies, a runnable on
 * the main looper retries binding every DELAY_MILLIS until bindService returns true. Once
 * connected, onServiceConnected stores the proxy, notifies the ConnectionListener, registers the
 * single ITncListener stub under the caller's package name, and links to death. Each public query
 * and command checks mManager first; when unbound, or on a RemoteException, it logs and returns a
 * default value instead of throwing.
 */
package com.melbevan.sync.tspsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

/**
 * Term And Conditions Manager
 */
public class TncManager {
    private static final String TAG = "Tsp_TncManager";
    /**
     * tncListener
     */
    public interface TncListener {
        void onTncChanged(TncInfo tncInfo);
    }
    /**
     * Null or empty means every change event is delivered; otherwise only events whose mFeature
     * equals an entry here are delivered. It is set only by the two-argument registerTncListener;
     * the one-argument form and unregisterTncListener leave it unchanged.
     */
    private List<String> featuresToListen = null;
    /**
     * Class holding TncManager instance.
     */
    private static class TncManagerHolder {
        /**
         * Created on the first getInstance call through the holder-class idiom; class
         * initialization guarantees a single instance even when threads race.
         */
        private static TncManager sInstance = new TncManager();
    }

    /**
     * Get Instance.
     */
    public static TncManager getInstance() {
        return TncManagerHolder.sInstance;
    }

    private static final String REMOTE_TNC_PKG_NAME = "com.melbevan.sync.tspservice";
    private static final String REMOTE_TNC_SERVICE_NAME = "com.melbevan.sync.tspservice.service.TncService";

    /**
     * Proxy to the remote service, null until onServiceConnected. Every remote call tests this for
     * null before going out.
     */
    private ITncManager mManager;
    /**
     * The one binder stub handed to the service; every change event arrives here and is filtered
     * before reaching mTncListener.
     */
    private ITncListener mListener;
    private ConnectionListener mConnectionListener;
    private Context mContext;
    /**
     * volatile so that a listener set or cleared on one thread is seen by the binder thread
     * running onTncChanged.
     */
    private volatile TncListener mTncListener;
    private Handler mHandler;
    /**
     * Stops registerTncListener from repeating the remote registration; it is set before the
     * remote call is made.
     */
    private boolean isRegistered = false;

    /**
     * ---------------------tnc scenario---------------------.
     */
    //1.Multi-mode
    public static final String MULTI_MODE = "MultiMode";
    //2.Driver monitoring
    public static final String DMS = "DMS";
    //3.Face ID
    public static final String FACEID = "FaceID";
    //4.Voice feedback
    public static final String VOICE_FEEDBACK = "VoiceFeedback2";
    //5.Lidget Fidget
    public static final String LIDGET = "LidgetFidget";
    //6.V2I
    public static final String V2I = "V2I";
    //7.Privacy policies
    public static final String LINCOLN_SYSTEM_PP = "LincolnSystemPrivacyPolicy";
    public static final String LINCOLN_PI_PP = "LincolnSyncPIProtectionPrivacyPolicy";
    public static final String LINCOLN_INTERNET_PP = "LincolnWayInternetPrivacyPolicy";
    public static final String FORD_SYSTEM_PP = "FordSystemsPrivacyPolicy";
    public static final String FORD_PI_PP = "FordSyncPIProtectionPrivacyPolicy";
    public static final String FORD_INTERNET_PP = "FordPassInternetPrivacyPolicy";
    public static final String MACHE_SYSTEM_PP = "MachESystemPrivacyPolicy";
    public static final String MACHE_PI_PP = "MachESyncPIProtectionPrivacyPolicy";
    public static final String MACHE_INTERNET_PP = "MachEInternetPrivacyPolicy";
    public static final String LINCOLN_USAGE_PP = "LincolnUsagePlanPrivacyPolicy";
    public static final String FORD_USAGE_PP = "FordUsagePlanPrivacyPolicy";
    //default user ID
    public static final String DEFAULT_USER = "DEFAULT_USER_ID";
    private Runnable mReConnectRunnable;
    /**
     * Delay in milliseconds between bind attempts, used both after a failed init and after binder
     * death.
     */
    public static final long DELAY_MILLIS = 2000;

    /**
     * mServiceConnection.
     */
    private ServiceConnection mServiceConnection;

    /**
     * mDeathRecipient.
     */
    private IBinder.DeathRecipient mDeathRecipient;

    private TncManager() {
        Log.i(TAG, "create");
        // Retry runnables are posted to the main looper, whichever thread first builds the
        // singleton.
        mHandler = new Handler(Looper.getMainLooper());

        mListener = new ITncListener.Stub() {
            @Override
            public void onTncChanged(TncInfo tncInfo) throws RemoteException {
                // One read, so an unregisterTncListener on another thread cannot null it between
                // the check and the call.
                TncListener tncListener = mTncListener;
                // Example: with features [A, B], an event whose mFeature is B reaches the listener
                // once, and an entry listed twice delivers it twice. With a null or empty list
                // every event is passed through, including a null tncInfo.
                if(featuresToListen == null || featuresToListen.size() == 0) {
                    if(tncListener != null) {
                        tncListener.onTncChanged(tncInfo);
                    }
                } else {
                    for (String feature : featuresToListen) {
                        if(tncInfo != null) {
                            if(feature.equals(tncInfo.mFeature) && tncListener != null) {
                                tncListener.onTncChanged(tncInfo);
                            }
                        }
                    }
                }
            }
        };

        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // link to remote death.
                Log.i(TAG, "onServiceConnected: " + componentName);
                // Wraps the raw binder in a typed proxy; from here on isConnected reports true.
                mManager = ITncManager.Stub.asInterface(iBinder);

                if(mConnectionListener != null) {
                    mConnectionListener.onConnected();
                }

                // Registers the stub as soon as the connection is up, even if no TncListener has
                // been set yet, so events reach mTncListener once one is assigned. isRegistered
                // then keeps registerTncListener from registering again.
                try {
                    if (mListener != null && mContext != null) {
                        isRegistered = true;
                        mManager.registerTncListener(mContext.getPackageName(), mListener);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                try {
                    Log.i(TAG, "linkToDeath");
                    // Ties mDeathRecipient to this binder so that death of the remote process
                    // starts the reconnect loop.
                    iBinder.linkToDeath(mDeathRecipient, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Only notifies the ConnectionListener; rebinding is started from binderDied, not
                // from here.
                if(mConnectionListener != null) {
                    mConnectionListener.onDisconnected();
                }
                Log.i(TAG, "onServiceDisconnected " + componentName);
            }
        };

        mDeathRecipient = new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    Log.i(TAG, "binderDied manager " + mManager);
                    if (mManager != null) {
                        Log.i(TAG, "binderDied");
                        // Drops the link to the dead binder before scheduling a rebind; a fresh
                        // link is made in the next onServiceConnected.
                        mManager.asBinder().unlinkToDeath(this, 0);
                    }
                    // The first reconnect attempt runs DELAY_MILLIS (2000 ms) after the death.
                    mHandler.postDelayed(mReConnectRunnable, DELAY_MILLIS);
                }
            };
            
            mReConnectRunnable = new Runnable() {
            @Override
            public void run() {
                // Uses the overload without a listener, so the mConnectionListener stored by init
                // stays in place and keeps receiving callbacks after reconnecting.
                boolean success = connectTncService();
                Log.i(TAG, "bindService reconnect: " + success);
                // Reposts itself until bindService returns true. Example: after a failed attempt
                // at time 0, retries run at about 2 s and 4 s, and the loop stops at the first
                // success.
                if (!success) {
                    mHandler.postDelayed(mReConnectRunnable, DELAY_MILLIS);
                }
            }
        };
    }
    private boolean connectTncService() {
        // Returns false when init has not yet stored a context.
        if(mContext == null) {
            return false;
        }
        final Intent bindIntent = new Intent();
        final ComponentName comp = new ComponentName(REMOTE_TNC_PKG_NAME, REMOTE_TNC_SERVICE_NAME);
        bindIntent.setComponent(comp);
        // Binds by explicit package and class name, and BIND_AUTO_CREATE starts the service if
        // needed. A true result only means the bind request was accepted; the proxy arrives later
        // in onServiceConnected.
        return mContext.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private boolean connectTncService(ConnectionListener iConnectionListener) {
        if(mContext == null) {
            return false;
        }
        // Stored before binding so that onServiceConnected, which runs later on the main thread,
        // can notify it.
        mConnectionListener = iConnectionListener;
        final Intent bindIntent = new Intent();
        final ComponentName comp = new ComponentName(REMOTE_TNC_PKG_NAME, REMOTE_TNC_SERVICE_NAME);
        bindIntent.setComponent(comp);
        return mContext.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * init.
     */
    public boolean init(Context context) {
        if (context == null) {
            return  false;
        }
        // Keeps the application context rather than the caller's, so the process-lifetime
        // singleton does not hold on to a shorter-lived context.
        mContext = context.getApplicationContext();
        Log.i(TAG, "init " + mContext.getPackageName());
        // connect the Service, retrying later on failure
        boolean success = connectTncService();
            Log.i(TAG, "bindService: " + success);
            if (!success) {
                // A failed bind is not final: the reconnect runnable keeps retrying, even though
                // this call returns false.
                mHandler.postDelayed(mReConnectRunnable, DELAY_MILLIS);
            }
            return success;
    }

    /**
     * init, telling connectionListener when the service connects and disconnects.
     */
    public boolean init(Context context, ConnectionListener connectionListener) {
        if (context == null) {
            return false;
        }
        mContext = context.getApplicationContext();
        // Unlike the one-argument init, this replaces mConnectionListener, even when the argument
        // is null.
        boolean success = connectTncService(connectionListener);
        Log.i(TAG, "bindService with listener: " + success);
        if (!success) {
            mHandler.postDelayed(mReConnectRunnable, DELAY_MILLIS);
        }
        return success;
    }

    /**
     * registerTncListener.
     *
     * @param tncListener
     */
    public void registerTncListener(TncListener tncListener) {
        Log.i(TAG, "registerTncListener()");
        // The listener is stored even while unbound; onServiceConnected registers the stub later,
        // and events then reach it.
        mTncListener = tncListener;
        if (mManager != null) {
            // isRegistered blocks a repeat remote registration; passing a null tncListener only
            // clears local delivery.
            if(mTncListener != null && mContext != null && !isRegistered) {
                try {
                    Log.i(TAG, mContext.getPackageName() + " register listener");
                    isRegistered = true;
                    mManager.registerTncListener(mContext.getPackageName(), mListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.e(TAG, "registerTncListener: service not bind");
        }
    }

    /**
     * registerTncListener.
     *
     * @param tncListener.
     * @param features.
     */
    public void registerTncListener(TncListener tncListener, List<String> features) {
        // Replaces the feature filter, where null or empty means all features, then registers as
        // usual.
        featuresToListen = features;
        registerTncListener(tncListener);
    }
        
    /**
     * unregisterTncListener.
     */
    public void unregisterTncListener() {
        Log.i(TAG, "unregisterTncListener()");
        // Local delivery stops at once, even if the remote call below is skipped or throws.
        mTncListener = null;
        if (mManager != null && mContext != null && isRegistered) {
            try {
                Log.i(TAG, mContext.getPackageName() + " unregister listener");
                isRegistered = false;
                mManager.unregisterTncListener(mContext.getPackageName(), mListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "unregisterTncListener: service not bind");
        }
    }

    /**
     * getTncInfo.
     *
     * @param feature
     * @return TncInfo
     */
    public TncInfo getTncInfo(String feature) {
        Log.i(TAG, "getTncInfo()");
        if (mManager != null) {
            try {
                // Returns the service's record, or null when unbound or when the remote call
                // throws.
                return mManager.getTncInfo(feature);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "getTncInfo: service not bind");
        }
        return null;
    }

    /**
     * setTncAccepted.
     *
     * @param llId.
     * @param feature.
     * @param openId.
     */
    public void setTncAccepted(String feature, String llId, String openId) {
        Log.i(TAG, "setTncAccepted()");
        if (mManager != null) {
            try {
                mManager.setTncAccepted(feature, llId, openId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "setTncAccepted: service not bind");
        }
    }

    /**
     * isTncAccepted.
     *
     * @param feature
     * @param openId.
     * @return whether the feature is Tnc Accepted
     */
    public boolean isTncAccepted(String feature, String openId) {
        Log.i(TAG, "isTncAccepted()");
        if (mManager != null) {
            try {
                // false covers three cases that callers cannot tell apart: not accepted, not
                // bound, or a RemoteException.
                return mManager.isTncAccepted(feature, openId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "isTncAccepted: service not bind");
        }
        return false;
    }

    /**
     * Package-private; true once a proxy has been received in onServiceConnected.
     */
    boolean isConnected() {
        return mManager != null;
    }

    /**
     * uploadFeedbackContent.
     *
     * @param feedbackId
     * @param voiceText
     * @param callBack
     */
    public void uploadFeedbackContent(String voiceText, String feedbackId, CallBack<String> callBack) {
        Log.i(TAG, "uploadFeedbackContent() voiceText = " + voiceText + "; feedbackId = " + feedbackId);
        if (mManager != null) {
            try {
                // The service invokes this stub on a binder thread, and it forwards to callBack on
                // that same thread; a null callBack is only logged.
                mManager.uploadFeedbackContent(voiceText, feedbackId, new ICallBack.Stub() {
                            @Override
                            public void onSuccess(int code, String info) throws RemoteException {
                                if (callBack != null) {
                                    callBack.onSuccess(code, info);
                                } else {
                                    Log.e(TAG, "uploadFeedbackContent: callBack is null");
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) throws RemoteException {
                                if (callBack != null) {
                                    callBack.onFail(code, msg);
                                } else {
                                    Log.e(TAG, "uploadFeedbackContent: callBack is null");
                                }
                            }
                        }
                );
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "uploadFeedbackContent: service not bind");
        }
    }

    /**
     * set Tnc valid time
     *
     * @param feature
     * @param days
     * @param openId
     */
    public void setTncValidTime(String feature, int days, String openId){
        Log.i(TAG,"setTncValidTime: feature is "+feature+", days is "+days+", openId is"+openId);
        // isConnected is the same mManager null check that the other methods make directly.
        if (isConnected()) {
            try {
                mManager.setTncValidTime(feature, days, openId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "setTncValidTime: service is not connected");
        }
    }

    /**
     * withdraw the Tnc Accept.
     *
     * @param feature
     * @param llid
     * @param openId
     */
    public void withdrawTncAccept(String feature, String llid, String openId){
        Log.i(TAG,"withdrawTncAccept: feature is "+feature+", openId is "+openId);
        if (isConnected()) {
            try {
                mManager.withdrawTncAccept(feature, llid, openId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "withdrawTncAccept: service is not connected");
        }
    }

    /**
     * get Tnc valid time
     *
     * @param feature
     * @param openId
     * @return int
     */
    public int getTncValidTime(String feature, String openId){
        Log.i(TAG,"getTncValidTime: feature is "+feature+", openId is ");
        if (isConnected()) {
            try {
                // -1 is returned both when unbound and when the remote call throws.
                return mManager.getTncValidTime(feature, openId);
            } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
        } else {
            Log.e(TAG, "getTncValidTime: service is not connected");
        }
        return -1;
    }
}
