// Stand-in for the head unit's TnC service (com.melbevan.sync.tspservice / .service.TncService),
// which is not rebuilt here. It keeps the TncInfo set per feature, the acceptances and valid days
// per feature and openId, and the registered listeners, and answers every call from that state.
package com.melbevan.sync.stubs.tnc;

import android.os.RemoteException;

import com.melbevan.sync.tspsdk.ICallBack;
import com.melbevan.sync.tspsdk.ITncListener;
import com.melbevan.sync.tspsdk.ITncManager;
import com.melbevan.sync.tspsdk.TncInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TncServiceStandIn extends ITncManager.Stub {
    public static final int FEEDBACK_OK = 0;
    public static final int FEEDBACK_EMPTY = 1;

    private final Map<String, TncInfo> mInfos = new HashMap<>();
    /** llId accepted, keyed by feature and openId. */
    private final Map<String, String> mAccepted = new HashMap<>();
    private final Map<String, Integer> mValidDays = new HashMap<>();
    private final Map<String, List<ITncListener>> mListeners = new LinkedHashMap<>();

    /** What the service's TnC store holds for info.mFeature. */
    public void putTncInfo(TncInfo info) {
        mInfos.put(info.mFeature, info);
    }

    private static String key(String feature, String openId) {
        return feature + "/" + openId;
    }

    @Override
    public synchronized void registerTncListener(String packageName, ITncListener listener) {
        mListeners.computeIfAbsent(packageName, p -> new ArrayList<>()).add(listener);
    }

    @Override
    public synchronized void unregisterTncListener(String packageName, ITncListener listener) {
        List<ITncListener> listeners = mListeners.get(packageName);
        if (listeners != null) {
            listeners.removeIf(l -> l.asBinder() == listener.asBinder());
        }
    }

    @Override
    public TncInfo getTncInfo(String feature) {
        return mInfos.get(feature);
    }

    @Override
    public void setTncAccepted(String feature, String llId, String openId) throws RemoteException {
        mAccepted.put(key(feature, openId), llId);
        notifyChanged(feature, llId);
    }

    @Override
    public boolean isTncAccepted(String feature, String openId) {
        return mAccepted.containsKey(key(feature, openId));
    }

    @Override
    public void uploadFeedbackContent(String voiceText, String feedbackId, ICallBack callBack) throws RemoteException {
        if (voiceText == null || voiceText.isEmpty()) {
            callBack.onFail(FEEDBACK_EMPTY, "empty voice text for " + feedbackId);
        } else {
            callBack.onSuccess(FEEDBACK_OK, feedbackId);
        }
    }

    @Override
    public void setTncValidTime(String feature, int days, String openId) {
        mValidDays.put(key(feature, openId), days);
    }

    @Override
    public void withdrawTncAccept(String feature, String llId, String openId) throws RemoteException {
        mAccepted.remove(key(feature, openId));
        notifyChanged(feature, llId);
    }

    @Override
    public int getTncValidTime(String feature, String openId) {
        return mValidDays.getOrDefault(key(feature, openId), 0);
    }

    private synchronized void notifyChanged(String feature, String llId) throws RemoteException {
        TncInfo info = mInfos.get(feature);
        if (info == null) {
            info = new TncInfo();
            info.mFeature = feature;
            info.mLlId = llId;
        }
        for (List<ITncListener> listeners : mListeners.values()) {
            for (ITncListener listener : listeners) {
                listener.onTncChanged(info);
            }
        }
    }
}
