/*
 * Binds to one fixed service component and, whenever bindService reports failure, schedules
 * another attempt one second later on a dedicated background thread. Retries continue until a bind
 * succeeds or a connection has been reported. Subclasses receive the binder through setBinder when
 * the connection arrives, and learn of its loss through unbind. The connected and bound flags are
 * written from the caller's thread, the retry thread and the connection callbacks. unbindService
 * quits the retry thread, so retries sent after that are not delivered.
 */
package com.melbevan.sync.fnvservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public abstract class BaseManager {
    private static final String TAG = BaseManager.class.getSimpleName();
    private static final String PACKAGE_NAME = "com.melbevan.sync.fnvservice";
    private static final String SERVICE_CLASS_NAME = "com.melbevan.sync.fnvservice.FnvService";
    private static final String RETRY = "retry_thread";

    private static final int MSG_RETRY_BIND_SERVICE = 0;

    /**
     * Delay in milliseconds before a failed bind is tried again.
     */
    private static final int TIME_RETRY_BIND_SERVICE = 1000;

    private Context mContext;

    private IBinder mBinder;
    private boolean mServiceConnected;
    /**
     * Records the result of the last bindService call; only this flag decides whether
     * unbindService releases a binding.
     */
    private boolean mServiceBound;
    private HandlerThread mRetryHandlerThread;
    private RetryHandler mRetryHandler;

    /**
     * Runs rebindService on the retry thread's looper, so retried binds happen off the caller's
     * thread.
     */
    private class RetryHandler extends Handler {

        private RetryHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RETRY_BIND_SERVICE:
                    rebindService();
                    break;
                default:
                    break;
            }
        }
    }

    protected BaseManager(Context context) {
        // Keeps the application context rather than the one passed in; a null context fails here.
        mContext = context.getApplicationContext();
        if (null == mRetryHandlerThread) {
            mRetryHandlerThread = new HandlerThread(RETRY);
            mRetryHandlerThread.start();
        }

        if (mRetryHandler == null) {
            // getLooper waits until the started thread has prepared its looper, so the thread must
            // be started first.
            mRetryHandler = new RetryHandler(mRetryHandlerThread.getLooper());
        }
    }

    protected abstract void setBinder(IBinder binder);

    protected abstract void unbind();

    protected void bindService() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME, SERVICE_CLASS_NAME));
        mServiceBound = mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        if (!mServiceBound) {
            // Dropping any queued retry keeps at most one pending: two quick failures leave one
            // message due 1000 ms after the later one.
            if (mRetryHandler.hasMessages(MSG_RETRY_BIND_SERVICE)) {
                mRetryHandler.removeMessages(MSG_RETRY_BIND_SERVICE);
            }
            mRetryHandler.sendEmptyMessageDelayed(MSG_RETRY_BIND_SERVICE, TIME_RETRY_BIND_SERVICE);
        }
    }

    protected void rebindService() {
        // A reported connection stops the retry chain.
        if (!mServiceConnected) {
            bindService();
        }
    }

    protected void unbindService() {
        // Ends the retry thread and drops a pending retry. A binding made is released whether or
        // not the service is connected at this moment.
        mRetryHandlerThread.quit();
        if (mServiceBound) {
            mContext.unbindService(mServiceConnection);
            mServiceConnected = false;
            mServiceBound = false;
        }
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The flag is set even for a null binder, in which case setBinder is not called.
            mServiceConnected = true;
            if (service == null) {
                Log.i(TAG, "onServiceConnected: service is null!");
            } else {
                setBinder(service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding itself stays in place, so unbindService still releases it.
            mServiceConnected = false;
            unbind();
        }
    };
}
