/*
 * Gives an app one object that talks to a bridge service named by package and class: sendRequest
 * calls the service directly once it is bound, and otherwise queues the request. A Handler on the
 * main looper runs every connect and every queue drain. A MSG_SEND that finds no bridge posts
 * MSG_CONNECT, whose bindService either succeeds and later fires onServiceConnected, or fails and
 * reschedules itself with a growing delay. onServiceConnected stores the bridge, resets the retry
 * count, drains the queue and registers the stored listener, while onServiceDisconnected clears
 * the bridge and binds again. No bind starts until a request arrives while unbound or the service
 * disconnects.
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

    private static final String TAG = "VcbClientManager";

    /**
     * Failures below this count use the base delay; from this count on, the delay grows.
     */
    private static final int DEFAULT_FAST_RETRY_CONNECT_COUNT = 3;
    private static final int DEFAULT_RETRY_CONNECT_DELAY = 5 * 1000;
    private static final int MAX_RETRY_CONNECT_DELAY = 30 * 1000;

    /**
     * Message codes for handleMessage; pending MSG_CONNECT retries are removed when a connection
     * arrives and in disConnect.
     */
    private static final int MSG_CONNECT = 0x1001;
    private static final int MSG_SEND = 0x1002;

    private final Context mContext;
    private final Handler mHandler;
    private final String mPackageName;
    private final String mServiceName;
    /**
     * Holds requests made while no bridge is bound; handleMessage drains them in FIFO order once
     * the bridge is set.
     */
    private final ConcurrentLinkedQueue<Request> mRequestQueue = new ConcurrentLinkedQueue<>();

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; a null value is what
     * sends requests to the queue.
     */
    private IBridge mBridge;
    /**
     * The last listener passed to setBridgeListener, registered again on each new connection.
     */
    private IBridgeListener mBridgeListener;

    /**
     * Raised only by a failed bindService and reset by a connection and by disConnect.
     */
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
        // Because connect raises the count before calling this, the first two failures wait 5000
        // ms. The third waits 3 × 5000 = 15000 ms, the fourth 20000 and the fifth 25000, and the
        // sixth and later are capped at 30000.
        int delayTime = DEFAULT_RETRY_CONNECT_DELAY;
        if (mRetryTimes < DEFAULT_FAST_RETRY_CONNECT_COUNT) {
            return delayTime;
        }

        delayTime = mRetryTimes * DEFAULT_RETRY_CONNECT_DELAY;
        delayTime = delayTime >= MAX_RETRY_CONNECT_DELAY ? MAX_RETRY_CONNECT_DELAY : delayTime;
        return delayTime;
    }

    /**
     * 连接目标 Service
     */
    private void connect() {
        Log.d(TAG, "connect: ");
        Intent serviceIntent = new Intent();
        // Binds explicitly to the configured component and adds the caller's own package name as
        // an extra that the service can read.
        serviceIntent.setComponent(new ComponentName(mPackageName, mServiceName));
        serviceIntent.putExtra("clientPackageName", mContext.getPackageName());
        final boolean ret = mContext.bindService(
                serviceIntent, mConn, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "connect to " + mPackageName + "/" + mServiceName + " : " + ret);
        // On failure nothing is bound and no callback will come, so the next attempt is posted
        // with the backoff delay; on success the count changes only when onServiceConnected resets
        // it.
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

    public VcbClientManager(@NonNull Context context, @NonNull String packageName,
                            @NonNull String serviceName) {
        mContext = context;
        mPackageName = packageName;
        mServiceName = serviceName;
        // With a Handler on the main looper, handleMessage, and with it connect and queue
        // draining, runs on the main thread whatever thread called sendRequest.
        mHandler = new Handler(context.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Log.d(TAG, "handleMessage: msg = " + msg);
        switch (msg.what) {
            case MSG_CONNECT:
                connect();
                break;
            case MSG_SEND:
                // Loops until the queue is empty, so one MSG_SEND sends every request queued so
                // far.
                boolean emptyFlag = mRequestQueue.isEmpty();
                while (!emptyFlag) {
                    // The bridge is checked before polling, so an unsent request stays at the head
                    // of the queue for the next MSG_SEND.
                    if (null == mBridge) {
                        Log.w(TAG, "handleMessage: bridge is null, connect to service...");
                        // The bind is started through the Handler, and the queue keeps its
                        // contents for the MSG_SEND that onServiceConnected posts.
                        mHandler.sendEmptyMessage(MSG_CONNECT);
                        return false;
                    }
                    final Request request = mRequestQueue.poll();
                    if (null == request) {
                        Log.w(TAG, "handleMessage: request is null");
                        continue;
                    } else {
                        // send request
                        try {
                            // The reply to a queued request is dropped, since the caller already
                            // got null from sendRequest.
                            mBridge.sendRequest(request.uuid, request.msg);
                            Log.d(TAG, "handleMessage: send request ---> " + request);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.w(TAG, "handleMessage: send request : " + e.getMessage());
                        }
                    }
                    emptyFlag = mRequestQueue.isEmpty();
                }
                break;
            default:
                // no-op
        }
        return false;
    }

    /**
     * Returns the service's reply when bound; returns null when the request is queued or the
     * remote call throws.
     */
    public String sendRequest(String uuid, String msg) {
        Log.d(TAG, "sendRequest: uuid = " + uuid + " msg = " + msg);
        String jsonResult = null;
        if (null == mBridge) {
            Log.w(TAG, "sendRequest: bridge is null");
            mRequestQueue.add(new Request(uuid, msg));
            // MSG_SEND requests a connect when still unbound, and sends the request if a
            // connection came up meanwhile.
            mHandler.sendEmptyMessage(MSG_SEND);
        } else {
            try {
                jsonResult = mBridge.sendRequest(uuid, msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return jsonResult;
    }

    /**
     * Stores the listener and registers it at once if bound; when unbound, registration waits for
     * onServiceConnected, and this call does not start a bind.
     */
    public void setBridgeListener(IBridgeListener bridgeListener) {
        Log.d(TAG, "setBridgeListener: bridgeListener = " + bridgeListener);
        // kept so it is registered once the service connects
        mBridgeListener = bridgeListener;
        if (null == mBridge) {
            Log.w(TAG, "sendRequest: bridge is null");
        } else {
            try {
                mBridge.registerBridgeListener(bridgeListener);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.w(TAG, "setBridgeListener: " + e.getMessage());
            }
        }
    }

    private final ServiceConnection mConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: name = " + name + " service = " + service);
            // connected
            mBridge = IBridge.Stub.asInterface(service);

            // cancel pending reconnects
            mHandler.removeMessages(MSG_CONNECT);
            // Reset so that a later bind failure starts again at the 5000 ms delay.
            mRetryTimes = 0;

            // send queued requests
            mHandler.sendEmptyMessage(MSG_SEND);

            // register bridge listener
            try {
                // Registers whatever setBridgeListener stored, which is null if it was never
                // called; Proxy sends null as a null binder.
                mBridge.registerBridgeListener(mBridgeListener);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.w(TAG, "onServiceConnected: " + e.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: name = " + name);
            // Clearing the bridge makes new sendRequest calls queue, and MSG_CONNECT calls
            // bindService again.
            mBridge = null;
            mHandler.sendEmptyMessage(MSG_CONNECT);
        }
    };

    /**
     * An immutable pair of request type and message, kept in the queue until a bridge is
     * available.
     */
    private static class Request {

        private final String uuid;
        private final String msg;

        public Request(String uuid, String msg) {
            this.uuid = uuid;
            this.msg = msg;
        }
    }
}
