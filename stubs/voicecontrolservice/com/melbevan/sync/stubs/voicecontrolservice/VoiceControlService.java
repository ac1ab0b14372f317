package com.melbevan.sync.stubs.voicecontrolservice;

import android.os.RemoteException;

import com.melbevan.sync.voicecontrolbridge.IBridge;
import com.melbevan.sync.voicecontrolbridge.IBridgeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the head unit's voice control service that VcbClientManager binds (IBridge).
 * Keeps every request it gets and the registered listener, and answers from the request.
 */
public class VoiceControlService extends IBridge.Stub {

    public record Request(String uuid, String msg) {
    }

    public final List<Request> requests = new ArrayList<>();
    private IBridgeListener mListener;

    @Override
    public String sendRequest(String uuid, String msg) {
        requests.add(new Request(uuid, msg));
        return uuid + "/" + msg;
    }

    @Override
    public void registerBridgeListener(IBridgeListener bridgeListener) {
        mListener = bridgeListener;
    }

    /** Sends a message to the client through the registered listener. */
    public void push(String uuid, String msg) throws RemoteException {
        mListener.onBridgeCallback(uuid, msg);
    }
}
