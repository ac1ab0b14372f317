/*
 * Connects a client app to a bridge service named by package and class, sends it string requests
 * keyed by a uuid, and gives it a listener for callbacks. Requests made while bound go straight
 * through and return the service's reply. Requests made while unbound are queued and return null.
 * MSG_SEND drains the queue on the main looper and posts MSG_CONNECT when no bridge is held, and a
 * successful bind posts MSG_SEND again. The bridge and listener fields are shared by the public
 * methods and the ServiceConnection callbacks.
 */
package com.melbevan.sync.voicecontrolbridge.client;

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

import com.melbevan.sync.voicecontrolbridge.IBridge;
import com.melbevan.sync.voicecontrolbridge.IBridgeListener;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VcbClientManager implements Handler.Callback {
    private static final String TAG = VcbClientManager.class.getSimpleName();

    /**
     * Milliseconds to wait before retrying a bind that bindService refused, so retries run every 5
     * s until one is accepted.
     */
    private static final int INTERVAL = 5000;
    private static final int MSG_CONNECT = 0x1001;
    private static final int MSG_SEND = 0x1002;

    private final ConcurrentLinkedQueue<Request> requestQueue = new ConcurrentLinkedQueue<>();

    private final String packageName;
    private final String serviceName;

    private final Context context;
    private final Handler handler;
    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected; while it is null, requests
     * are queued.
     */
    private IBridge bridge;
    /**
     * Kept so each new connection can register it again; it may still be null when the connection
     * comes up.
     */
    private IBridgeListener bridgeListener;

    /**
     * Sends the calling app's package name in the extra clientPackageName. Only a false return
     * from bindService schedules a retry; on success, onServiceConnected does the rest.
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
        Log.d(TAG, "disConnect: ");

        context.unbindService(conn);
    }

    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: name = " + name + " service = " + service);

            // MSG_SEND is posted before the listener is registered, but the handler runs on the
            // main looper, so the drain starts only after this callback returns.
            bridge = IBridge.Stub.asInterface(service);
            handler.sendEmptyMessage(MSG_SEND);

            try {
                bridge.registerBridgeListener(bridgeListener);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: name = " + name);
            // Queued requests wait for the next MSG_SEND; nothing here starts a reconnect.
            bridge = null;
        }
    };

    public VcbClientManager(@NonNull Context context, @NonNull String packageName
            , @NonNull String serviceName) {
        this.context = context;
        this.packageName = packageName;
        this.serviceName = serviceName;
        // Both messages are handled on the main thread, so connect runs there too. Constructing
        // the manager does not bind; the first bind follows the first sendRequest made while
        // unbound.
        this.handler = new Handler(context.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Log.d(TAG, "handleMessage: msg = " + msg);

        switch (msg.what) {
            case MSG_CONNECT: {
                connect();
            }
            break;
            case MSG_SEND: {
                boolean emptyFlag = requestQueue.isEmpty();

                while (!emptyFlag) {
                    // The bridge is checked before polling, so an unsent request stays at the head
                    // of the queue for the next MSG_SEND.
                    if (null == bridge) {
                        handler.sendEmptyMessage(MSG_CONNECT);
                        return false;
                    }

                    Request request = requestQueue.poll();
                    if (null == request) {
                        return false;
                    }

                    // The request has already been polled, so if this call throws it is logged and
                    // dropped, and the loop moves on to the next one.
                    try {
                        // For queued requests the service's reply is discarded, because the caller
                        // already got null.
                        bridge.sendRequest(request.uuid, request.msg);
                    } catch (RemoteException ex) {
                        ex.printStackTrace();
                        Log.w(TAG, "handleMessage: " + ex.getMessage());
                    }

                    emptyFlag = requestQueue.isEmpty();
                }
            }
            break;
            default:
                break;
        }

        return false;
    }

    /**
     * Returns the service's reply, or null when unbound, when the remote call throws, or when the
     * service itself returns null.
     */
    public String sendRequest(String uuid, String msg) {
        Log.d(TAG, "sendRequest: uuid = " + uuid + " msg = " + msg);

        if (null == bridge) {
            Log.w(TAG, "sendRequest: bridge is null");
            requestQueue.add(new Request(uuid, msg));
            // MSG_SEND requests a connect when still unbound, and sends the request if a
            // connection came up meanwhile.
            handler.sendEmptyMessage(MSG_SEND);
            return null;
        }

        String result = null;
        try {
            result = bridge.sendRequest(uuid, msg);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * The listener is kept, registered now when bound, and registered again on each later connect.
     */
    public void setBridgeListener(IBridgeListener bridgeListener) {
        Log.d(TAG, "setBridgeListener: bridgeListener = " + bridgeListener);

        this.bridgeListener = bridgeListener;

        if (null == bridge) {
            Log.w(TAG, "sendRequest: bridge is null");
            return;
        }

        try {
            bridge.registerBridgeListener(bridgeListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private static class Request {
        private final String uuid;
        private final String msg;

        public Request(String uuid, String msg) {
            this.uuid = uuid;
            this.msg = msg;
        }
    }
}
