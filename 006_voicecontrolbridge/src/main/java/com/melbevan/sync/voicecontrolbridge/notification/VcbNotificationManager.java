/*
 * Sends event notifications through the IBridgeNotifier Binder interface to a service, by default
 * a fixed package and class. notifyEvent calls the service directly only when a notifier is bound
 * and no earlier notification is waiting; otherwise it queues the event and posts MSG_NOTIFY, so
 * events leave in the order they were raised. A main-looper Handler runs connect and the queue
 * drain: with no notifier, MSG_NOTIFY posts MSG_CONNECT, a failed bindService reschedules itself
 * with a growing delay, and onServiceConnected stores the notifier, resets the retry count and
 * drains the queue. onServiceDisconnected clears the notifier and binds again.
 */
package com.melbevan.sync.voicecontrolbridge.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melbevan.sync.voicecontrolbridge.IBridgeNotifier;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VcbNotificationManager implements Handler.Callback {

    private static final String TAG = "VcbNotificationManager";

    /**
     * The same backoff as VcbClientManager: a base of 5000 ms for early failures, then the count ×
     * 5000 ms up to 30000 ms.
     */
    private static final int DEFAULT_FAST_RETRY_CONNECT_COUNT = 3;
    private static final int DEFAULT_RETRY_CONNECT_DELAY = 5 * 1000;
    private static final int MAX_RETRY_CONNECT_DELAY = 30 * 1000;

    private static final int MSG_CONNECT = 0x1001;
    private static final int MSG_NOTIFY = 0x1002;

    /**
     * The component that the one-argument constructor binds to.
     */
    private static final String DEFAULT_PACKAGE_NAME = "com.melbevan.sync.voicecontrolservice";
    private static final String DEFAULT_SERVICE_NAME = "com.melbevan.sync.voicecontrolservice.NotificationReceiveService";

    private final Context mContext;
    private final Handler mHandler;
    private final String mPackageName;
    private final String mServiceName;
    /**
     * Holds notifications waiting for a notifier or queued behind earlier ones; MSG_NOTIFY drains
     * them in FIFO order.
     */
    private final ConcurrentLinkedQueue<Notification> mNotificationQueue
            = new ConcurrentLinkedQueue<>();

    /**
     * Null until connected and after a disconnect; while it is null, every notifyEvent call
     * queues.
     */
    private IBridgeNotifier mNotifier;

    private int mRetryTimes;

    /**
     * <p>计算需要重连的间隔时长：</p>
     * <ul>
     *     <li>重连次数小于 {@link #DEFAULT_FAST_RETRY_CONNECT_COUNT} 时固定为 5 秒</li>
     *     <li>之后为重连次数 × 5 秒，30 秒为上限</li>
     * </ul>
     *
     * @return 延迟时间，单位毫秒
     */
    private int calculateRetryDelay() {
        int delayTime = DEFAULT_RETRY_CONNECT_DELAY;
        if (mRetryTimes < DEFAULT_FAST_RETRY_CONNECT_COUNT) {
            return delayTime;
        }

        // With mRetryTimes at 4 the delay is 4 × 5000 = 20000 ms; from 6 on it is capped at 30000,
        // while counts 1 and 2 return 5000 from the branch above.
        delayTime = mRetryTimes * DEFAULT_RETRY_CONNECT_DELAY;
        delayTime = delayTime >= MAX_RETRY_CONNECT_DELAY ? MAX_RETRY_CONNECT_DELAY : delayTime;
        return delayTime;
    }

    private void connect() {
        Intent serviceIntent = new Intent();
        // Binds explicitly to the configured component, passing the caller's package name as an
        // extra.
        serviceIntent.setComponent(new ComponentName(mPackageName, mServiceName));
        serviceIntent.putExtra("clientPackageName", mContext.getPackageName());
        final boolean ret = mContext.bindService(
                serviceIntent, mConn, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "connect to " + mPackageName + "/" + mServiceName + " : " + ret);
        // A false result from bindService means no connection callback will follow, so a retry is
        // posted; on success the code waits for onServiceConnected.
        if (!ret) {
            mRetryTimes++;
            final int delayMillis = calculateRetryDelay();
            mHandler.sendEmptyMessageDelayed(MSG_CONNECT, delayMillis);
        }
    }

    /**
     * 主动与目标 service 断开连接，并重置重连次数。
     */
    private void disConnect() {
        Log.d(TAG, "disConnect: ");
        mHandler.removeMessages(MSG_CONNECT);
        mContext.unbindService(mConn);
        mRetryTimes = 0;
    }

    /**
     * Uses the default service package and class.
     */
    public VcbNotificationManager(@NonNull Context context) {
        this(context, DEFAULT_PACKAGE_NAME, DEFAULT_SERVICE_NAME);
    }

    public VcbNotificationManager(@NonNull Context context,
                                  @NonNull String packageName,
                                  @NonNull String serviceName) {
        mContext = context;
        mPackageName = packageName;
        mServiceName = serviceName;
        // A main-looper Handler, so connect and queue draining run on the main thread whatever
        // thread raises events.
        mHandler = new Handler(context.getMainLooper(), this);

        mNotificationQueue.clear();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Log.d(TAG, "handleMessage: msg = " + msg);
        switch (msg.what) {
            case MSG_CONNECT:
                connect();
                break;
            case MSG_NOTIFY:
                boolean emptyFlag = mNotificationQueue.isEmpty();
                while (!emptyFlag) {
                    // With no notifier the rest of the queue stays in place and MSG_CONNECT starts
                    // a bind; onServiceConnected later posts MSG_NOTIFY again.
                    if (null == mNotifier) {
                        Log.w(TAG, "handleMessage: notifier is null, connect to service...");
                        mHandler.sendEmptyMessage(MSG_CONNECT);
                        return false;
                    }
                    final Notification notification = mNotificationQueue.poll();
                    if (null == notification){
                        Log.w(TAG, "handleMessage: notification is null");
                        continue;
                    } else {
                        try {
                            // The timestamp is taken when the notification is sent, not when it
                            // was queued, so a queued event carries its delivery time.
                            mNotifier.notify(System.currentTimeMillis(),
                                    notification.uuid, notification.event);
                            Log.d(TAG, " handleMessage: notify ---> " + notification);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.w(TAG, "handleMessage: notify : " + e.getMessage());
                        }
                    }
                    emptyFlag = mNotificationQueue.isEmpty();
                }
                break;

        }
        return false;
    }

    public void notifyEvent(@NonNull String uuid,String event) {
        Log.d(TAG, "notifyEvent: uuid = " + uuid + " event = " + event);
        final Notification notification = new Notification(uuid, event);
        // A notification raised while unbound, or while earlier ones still wait, is queued behind
        // them. MSG_NOTIFY sends it, or requests a bind when unbound.
        if (null == mNotifier || !mNotificationQueue.isEmpty()) {
            Log.w(TAG, "notifyEvent: notifier is null or queue is not empty");
            mNotificationQueue.add(notification);
            Log.d(TAG, "notifyEvent: add notification to queue");
            mHandler.sendEmptyMessage(MSG_NOTIFY);
        } else {
            try {
                // On the direct path the event is sent at once on the calling thread; a
                // RemoteException is logged and the event is dropped.
                mNotifier.notify(System.currentTimeMillis(), uuid, event);
                Log.d(TAG, "notifyEvent: notification = " + notification);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(TAG, "notifyEvent: " + e.getMessage());
            }
        }
    }

    private final ServiceConnection mConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: name = " + name + " service = " + service);
            // A service in the same process gives its own object; otherwise this yields a proxy.
            mNotifier = IBridgeNotifier.Stub.asInterface(service);

            // cancel pending reconnects
            mHandler.removeMessages(MSG_CONNECT);
            // Reset so that the next failed bind starts from the 5000 ms delay again.
            mRetryTimes = 0;

            // send queued notifications
            mHandler.sendEmptyMessage(MSG_NOTIFY);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: name = " + name);
            // Clearing the notifier sends new events to the queue until MSG_CONNECT has bound
            // again.
            mNotifier = null;
            mHandler.sendEmptyMessage(MSG_CONNECT);
        }
    };

    /**
     * An immutable pair of uuid and event, held in the queue.
     */
    private static class Notification {

        private final String uuid;
        private final String event;

        public Notification(String uuid, String event) {
            this.uuid = uuid;
            this.event = event;
        }
    }
}
