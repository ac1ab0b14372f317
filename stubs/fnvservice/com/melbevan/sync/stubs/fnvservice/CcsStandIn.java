package com.melbevan.sync.stubs.fnvservice;

import android.os.RemoteException;

import com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData;
import com.melbevan.sync.fnvservice.ccs.EntitySettingViewDescriptorChangeData;
import com.melbevan.sync.fnvservice.ccs.ICcsEventListener;
import com.melbevan.sync.fnvservice.ccs.ICcsManager;
import com.melbevan.sync.fnvservice.ccs.ICcsShareStateListener;
import com.melbevan.sync.fnvservice.ccs.ISecuritySettingListener;
import com.melbevan.sync.fnvservice.ccs.SynchronizationStateReadData;
import com.melbevan.sync.fnvservice.ccs.UfmStringsData;
import com.melbevan.sync.fnvservice.ccs.UserPromptRequestData;
import com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the FNV service's CCS sub-service (ICcsManager). Requests answer with a result
 * byte and the data it holds go to the registered listeners. The change and prompt methods play
 * the vehicle's side.
 */
public class CcsStandIn extends ICcsManager.Stub {
    public static final byte OK = 0x00;
    public static final byte REJECTED = 0x01;

    public final CcsAuthorizationStateChangeData authorization = new CcsAuthorizationStateChangeData();
    public final SynchronizationStateReadData synchronization = new SynchronizationStateReadData();
    public final EntitySettingViewDescriptorChangeData entity = new EntitySettingViewDescriptorChangeData();
    public final VehicleConnectStatusData shareState = new VehicleConnectStatusData();
    /** UFM texts by language + ":" + message code. */
    public final Map<String, String> ufmTexts = new HashMap<>();
    /** The user's choice for each answered prompt, by correlation id. */
    public final Map<Integer, Byte> promptResponses = new HashMap<>();

    private final Listeners<ICcsEventListener> mEventListeners = new Listeners<>();
    private final Listeners<ISecuritySettingListener> mSecurityListeners = new Listeners<>();
    private final Listeners<ICcsShareStateListener> mShareListeners = new Listeners<>();
    private final List<Integer> mOpenPrompts = new ArrayList<>();
    private EntitySettingViewDescriptorChangeData mPendingChange;

    public void changeAuthorization(byte status) throws RemoteException {
        authorization.authorizationStatus = status;
        readCcsAuthorizationStatus();
        mSecurityListeners.call(l -> l.AuthConnectStatusChange(authorization, shareState));
    }

    public void changeShareState(boolean connected) throws RemoteException {
        shareState.mIsConnect = connected;
        mShareListeners.call(l -> l.OnShareStateChange(shareState));
    }

    public void promptUser(UserPromptRequestData prompt) throws RemoteException {
        mOpenPrompts.add(prompt.correlationId);
        mEventListeners.call(l -> l.OnCcsUserPromptRequest(prompt));
    }

    @Override
    public byte readCcsAuthorizationStatus() throws RemoteException {
        mEventListeners.call(l -> l.OnUpdataCcsAuthorizationStatus(authorization));
        return OK;
    }

    @Override
    public byte readCcsEntitySettingViewDescriptor() throws RemoteException {
        mEventListeners.call(l -> l.OnUpdataCcsEntitySettingsViewDescriptor(entity));
        return OK;
    }

    @Override
    public byte readCcsSynchronizationState() throws RemoteException {
        mEventListeners.call(l -> l.OnUpdataCcsSynchronizationState(synchronization));
        return OK;
    }

    @Override
    public boolean registerSecuritySettingListener(ISecuritySettingListener listener) {
        return mSecurityListeners.add(listener);
    }

    @Override
    public boolean unregisterSecuritySettingListener(ISecuritySettingListener listener) {
        return mSecurityListeners.remove(listener);
    }

    @Override
    public boolean registerShareStateListener(ICcsShareStateListener listener) {
        return mShareListeners.add(listener);
    }

    @Override
    public boolean unregisterShareStateListener(ICcsShareStateListener listener) {
        return mShareListeners.remove(listener);
    }

    @Override
    public boolean registerCcsEventListener(ICcsEventListener listener) {
        return mEventListeners.add(listener);
    }

    @Override
    public boolean unregisterCcsEventListener(ICcsEventListener listener) {
        return mEventListeners.remove(listener);
    }

    @Override
    public byte readCcsUfmStrings(int reqCorrelationId, String language, List<String> msgCodeList) throws RemoteException {
        UfmStringsData data = new UfmStringsData();
        data.correlationId = reqCorrelationId;
        data.language = language;
        data.msgCodeList = msgCodeList;
        data.ufmStrings = new ArrayList<>();
        for (String code : msgCodeList) {
            data.ufmStrings.add(ufmTexts.get(language + ":" + code));
        }
        mEventListeners.call(l -> l.OnReadUfmStrings(data));
        return OK;
    }

    @Override
    public byte sendCcsUserPromptResponse(int reqCorrelationId, byte userResponseChoice) {
        if (!mOpenPrompts.remove((Integer) reqCorrelationId)) {
            return REJECTED;
        }
        promptResponses.put(reqCorrelationId, userResponseChoice);
        return OK;
    }

    /** A change that needs the CCSM popup waits for sendCcsmPopupConfirmationStatus. */
    @Override
    public byte sendCcsEntitySettingsChangeRequest(byte entityCategory, int entityInstance, boolean disallowedEntity, boolean ccsmConfirmationPopupRequired) throws RemoteException {
        EntitySettingViewDescriptorChangeData change = new EntitySettingViewDescriptorChangeData();
        change.entityCategory = entityCategory;
        change.entityInstance = entityInstance;
        change.disallowedEntity = disallowedEntity;
        mPendingChange = change;
        return ccsmConfirmationPopupRequired ? OK : sendCcsmPopupConfirmationStatus(disallowedEntity);
    }

    /** Applies the waiting change with the disallowance the popup confirmed. */
    @Override
    public byte sendCcsmPopupConfirmationStatus(boolean disallowResponse) throws RemoteException {
        if (mPendingChange == null) {
            return REJECTED;
        }
        entity.entityCategory = mPendingChange.entityCategory;
        entity.entityInstance = mPendingChange.entityInstance;
        entity.disallowedEntity = disallowResponse;
        mPendingChange = null;
        return readCcsEntitySettingViewDescriptor();
    }
}
