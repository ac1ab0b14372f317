package com.melbevan.sync.stubs.fnvservice;

import android.os.RemoteException;

import com.melbevan.sync.fnvservice.ippt.IIpptEventListener;
import com.melbevan.sync.fnvservice.ippt.IIpptManager;
import com.melbevan.sync.fnvservice.ippt.RequestConfiguration;
import com.melbevan.sync.fnvservice.ippt.TokenResponseData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for the FNV service's IPPT sub-service (IIpptManager): answers each token request
 * under a new correlation id with a token built from the request, and confirms revocations of the
 * tokens it issued.
 */
public class IpptStandIn extends IIpptManager.Stub {
    public static final String REDIRECT_URL = "redirect_url";

    private final Listeners<IIpptEventListener> mListeners = new Listeners<>();
    private final Set<String> mIssued = new HashSet<>();
    private String mClient;
    private int mLastId;

    @Override
    public void initClient(String packageName) {
        mClient = packageName;
    }

    @Override
    public void registerIpptEventListener(IIpptEventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unregisterIpptEventListener(IIpptEventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public int sendTokenRequest(String issuingAuthority, boolean isDynamicRegistrationType, List<RequestConfiguration> requestConfig, List<String> requestScopes) throws RemoteException {
        String correlationId = String.valueOf(++mLastId);
        TokenResponseData token = new TokenResponseData();
        token.setToken(mClient + "@" + issuingAuthority + "#" + correlationId);
        token.setTokenType(isDynamicRegistrationType ? "dynamic" : "static");
        token.setScope(requestScopes);
        for (RequestConfiguration entry : requestConfig) {
            if (REDIRECT_URL.equals(entry.name)) {
                token.setRedirectUrl(entry.value);
            }
        }
        mIssued.add(correlationId);
        String status = mClient == null ? "NO_CLIENT" : "SUCCESS";
        mListeners.call(l -> l.OnTokenResponse(correlationId, status, token));
        return mLastId;
    }

    @Override
    public int sendTokenRevocationResponse(String correlationId, int operationResult, String message) throws RemoteException {
        if (!mIssued.remove(correlationId)) {
            return -1;
        }
        mListeners.call(l -> l.OnTokenRevocation(correlationId));
        return ++mLastId;
    }
}
