/*
 * Manages the binding lifecycle to a remote service whose package, class, optional action, retry
 * delay and context a subclass supplies, and exposes the typed proxy through getProxy. A failed
 * bindService or a binder death posts bindService again on a dedicated HandlerThread after
 * getRetryBindTimeMill. On connection the proxy is stored and a death recipient is linked. The
 * listener is then notified, handleTask runs, and any queued retry is cancelled. release must be
 * called once the manager is no longer used; it stops the retry thread, unlinks the recipient and
 * unbinds.
 */
package com.melbevan.sync.accountmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

public abstract class BaseAccountManager<T extends IInterface> {

    private static final String TAG = "AccountSDK";
    private static final int THREAD_PRIORITY = 6;
    private static final String THREAD_NAME = "accountSDKThread";
    protected IConnectionListener mServiceConnectionListener;
    private HandlerThread mThread;
    private Handler mThreadHandler;
    private Handler mMainHandler;
    private T mServiceProxy;
    /**
     * Becomes true once any bindService call returns true, and only release resets it; release
     * uses it to decide whether unbindService is needed.
     */
    private boolean mBound;

    /**
     * A single shared Runnable instance, so removeCallbacks can find and cancel a queued retry.
     */
    private final Runnable mBindServiceTask = this::bindService;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "[onServiceConnected]");
            // The proxy is stored before notifying, so the listener and handleTask already see
            // isConnected as true.
            mServiceProxy = asInterface(service);
            try {
                // linkToDeath throws if the binder has already died; the error is only printed and
                // the proxy is kept.
                service.linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (mServiceConnectionListener != null) {
                mServiceConnectionListener.onConnected();
            }
            handleTask();
            // Cancels a retry queued by an earlier failed bind or binder death, so a connected
            // service is not bound again.
            mThreadHandler.removeCallbacks(mBindServiceTask);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "[onServiceDisconnected]");
            // Only clears the proxy; no rebind is scheduled here, so a retry comes from binderDied
            // or a later isServiceConnected(true).
            mServiceProxy = null;
            if (mServiceConnectionListener != null) {
                mServiceConnectionListener.onDisconnected();
            }
        }
    };

    private final IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            // 在Android里面，Binder是有可能意外死亡的，这时候就会收到通知，然后重新绑定服务
            Log.i(TAG, "[binderDied]");
            if (mServiceProxy != null) {
                // Unlinks before dropping the proxy, so the dead binder no longer refers to this
                // recipient.
                mServiceProxy.asBinder().unlinkToDeath(mDeathRecipient, 0);
                mServiceProxy = null;
            }
            attemptToRebindService();
        }
    };

    public BaseAccountManager() {
        // Starts the retry thread at construction, so each instance owns a running thread until
        // release quits it.
        mThread = new HandlerThread(THREAD_NAME, THREAD_PRIORITY);
        mThread.start();
        mThreadHandler = new Handler(mThread.getLooper());
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 连接SDK的服务
     */
    protected void bindService() {
        // Does nothing while a proxy exists, so queued retries stop having effect once connected.
        if (mServiceProxy == null) {
            Log.i(TAG, "[bindService] start");
            ComponentName componentName = new ComponentName(getServicePkgName(), getServiceClassName());
            Intent intent = new Intent();
            String serviceAction = getServiceAction();
            if (serviceAction != null) {
                intent.setAction(serviceAction);
            }
            intent.setComponent(componentName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0 以上需要用startForegroundService
                getContext().startForegroundService(intent);
            } else {
                getContext().startService(intent);
            }

            // The service is also started above, so it does not depend on this binding alone to
            // stay alive.
            boolean result = getContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            Log.i(TAG, "[bindService] result " + result);
            // OR-ed so that one successful bind is remembered even if a later retry fails.
            mBound |= result;
            if (!result) {
                // Each failure queues another attempt after the retry delay; there is no limit on
                // attempts.
                attemptToRebindService();
            }
        } else {
            Log.i(TAG, "[bindService] not need");
        }
    }

    public boolean isConnected() {
        return isServiceConnected(false);
    }

    /**
     * 判断SDK服务是否已经连接，
     * 判断到没有连接的情况下，就尝试在连接服务
     */
    public boolean isServiceConnected(boolean tryConnect) {
        Log.i(TAG, "[isServiceConnected] tryConnect " + tryConnect + ";isConnected " + (mServiceProxy != null));
        // With tryConnect false this only reports state. With true it also queues a delayed
        // rebind, yet this call still returns false.
        if (mServiceProxy == null && tryConnect) {
            attemptToRebindService();
        }
        return mServiceProxy != null;
    }

    /**
     * 不再使用的时候，一定要记得调用释放代码
     */
    public void release() {
        Log.i(TAG, "[release]");
        // A queued retry is cancelled and the thread quit, so nothing binds again after release.
        // The recipient is unlinked first so the unbind does not lead to a rebind.
        mThreadHandler.removeCallbacks(mBindServiceTask);
        mThread.quitSafely();
        if (isConnected()) {
            mServiceProxy.asBinder().unlinkToDeath(mDeathRecipient, 0);
            mServiceProxy = null;
        }
        // Unbinds whenever a bind succeeded, also while it is pending or after the service dropped.
        if (mBound) {
            mBound = false;
            getContext().unbindService(mServiceConnection);
        }
    }

    protected void handleTask() {
        Log.i(TAG, "handleTask()");
    }

    protected void attemptToRebindService() {
        Log.i(TAG, "[attemptToRebindService]");
        // postDelayed does not merge duplicates, so several callers can queue several bindService
        // runs; after the first connects, the rest skip themselves.
        mThreadHandler.postDelayed(mBindServiceTask, getRetryBindTimeMill());
    }

    protected abstract String getServicePkgName();

    protected abstract String getServiceClassName();

    /**
     * Null by default, in which case the intent carries only the explicit component.
     */
    protected String getServiceAction() {
        return null;
    }

    protected abstract T asInterface(IBinder service);

    protected abstract long getRetryBindTimeMill();

    protected abstract Context getContext();

    /**
     * Null while disconnected, so callers should check isConnected first.
     */
    protected T getProxy() {
        return mServiceProxy;
    }
}
