/*
 * Delivers events, each tagged with a uuid and a timestamp, to a notifier service bound by package
 * and class, by default NotifyService in DEFAULT_PACKAGE_NAME. An event is sent at once only when
 * the notifier is bound and nothing is waiting. Otherwise it joins a queue that MSG_NOTIFY drains
 * on the main looper. When draining finds no notifier it posts MSG_CONNECT, whose bind is retried
 * every 5 s when refused, and a completed connection posts MSG_NOTIFY to flush the backlog.
 * Delivery is one-way: a RemoteException is logged and the event is not resent.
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
    private static final String TAG = VcbNotificationManager.class.getSimpleName();

    private static final String DEFAULT_PACKAGE_NAME = "com.melbevan.sync.voicecontrolservice";
    private static final String DEFAULT_SERVICE_NAME = DEFAULT_PACKAGE_NAME + ".NotifyService";

    /**
     * Milliseconds to wait before retrying a bind that bindService refused.
     */
    private static final int INTERVAL = 5000;
    private static final int MSG_CONNECT = 0x1001;
    private static final int MSG_NOTIFY = 0x1002;

    /**
     * Events waiting for delivery, oldest first; notifyEvent checks it so that a new event does
     * not overtake waiting ones.
     */
    private final ConcurrentLinkedQueue<Notification> notificationQueue = new ConcurrentLinkedQueue<>();

    private final String packageName;
    private final String serviceName;

    private final Context context;
    private final Handler handler;
    /**
     * Null until bound and again after a disconnect; it decides whether notifyEvent may send
     * directly.
     */
    private IBridgeNotifier notifier;

    /**
     * Sends the calling app's package in clientPackageName. A false return from bindService
     * schedules another attempt after INTERVAL; on success, onServiceConnected takes over.
     */
    private void connect() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, serviceName));
        intent.putExtra("clientPackageName", context.getPackageName());

        boolean ret = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "connect to " + packageName + "/" + serviceName + " : " + ret);
        if (!ret) {
            handler.sendEmptyMessageDelayed(MSG_CONNECT, INTERVAL);
        }
    }

    private void disConnect() {
        context.unbindService(conn);
    }

    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: name = " + name + " service = " + service);

            notifier = IBridgeNotifier.Stub.asInterface(service);
            // Drops any retry still pending, so a delayed MSG_CONNECT does not bind again once the
            // connection is up.
            handler.removeMessages(MSG_CONNECT);
            handler.sendEmptyMessage(MSG_NOTIFY);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: name = " + name);
            // Later events are queued, and the MSG_NOTIFY they post asks for a reconnect.
            notifier = null;
        }
    };

    public VcbNotificationManager(@NonNull Context context) {
        // Targets DEFAULT_SERVICE_NAME in DEFAULT_PACKAGE_NAME. No bind happens here; the first
        // bind follows the first event queued.
        this(context, DEFAULT_PACKAGE_NAME, DEFAULT_SERVICE_NAME);
    }

    public VcbNotificationManager(@NonNull Context context, @NonNull String packageName
            , @NonNull String serviceName) {
        this.context = context;
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.handler = new Handler(context.getMainLooper(), this);

        notificationQueue.clear();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Log.d(TAG, "handleMessage: msg = " + msg);

        switch (msg.what) {
            case MSG_CONNECT: {
                connect();
            }
            break;
            case MSG_NOTIFY: {
                boolean emptyFlag = notificationQueue.isEmpty();

                while (!emptyFlag) {
                    // Without a notifier, draining stops and a connect is requested. It is checked
                    // before polling, so an unsent event stays at the head of the queue.
                    if (null == notifier) {
                        handler.sendEmptyMessage(MSG_CONNECT);
                        return false;
                    }

                    Notification notification = notificationQueue.poll();
                    if (null == notification) {
                        return false;
                    }

                    // The event has already been polled, so if this call throws it is logged and
                    // dropped, and draining continues with the next one.
                    try {
                        // The timestamp is taken at delivery, so a queued event carries the time
                        // it left the queue, not the time notifyEvent was called.
                        notifier.notify(System.currentTimeMillis(), notification.uuid, notification.event);
                    } catch (RemoteException ex) {
                        ex.printStackTrace();
                        Log.w(TAG, "handleMessage: " + ex.getMessage());
                    }

                    emptyFlag = notificationQueue.isEmpty();
                }
            }
            break;
            default:
                break;
        }

        return false;
    }

    /**
     * When not bound, or while earlier events still wait in the queue, the event is queued behind
     * them. Queued events go out when MSG_NOTIFY is handled, which requests a connect when unbound.
     */
    public void notifyEvent(@NonNull String uuid, String event) {
        Log.d(TAG, "notifyEvent: event = " + event);

        if (null == notifier || !notificationQueue.isEmpty()) {
            Log.e(TAG, "notifyEvent: ");
            Notification notification = new Notification(uuid, event);
            notificationQueue.add(notification);
            handler.sendEmptyMessage(MSG_NOTIFY);
            return;
        }

        try {
            // This is the direct path: the notifier is bound and nothing is waiting, so the event
            // goes out on the caller's thread with the current time.
            notifier.notify(System.currentTimeMillis(), uuid, event);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            Log.e(TAG, "notifyEvent: " + ex.getMessage());
        }
    }

    private static class Notification {
        private final String uuid;
        private final String event;

        public Notification(String uuid, String event) {
            this.uuid = uuid;
            this.event = event;
        }
    }
}
