package com.melbevan.sync.stubs.fnvservice003;

import android.os.RemoteException;

import com.melbevan.sync.fnvservice.autosave.ActivePassengerProfiles;
import com.melbevan.sync.fnvservice.autosave.AutoSaveFeatureStatus;
import com.melbevan.sync.fnvservice.autosave.AutoSavePrompt;
import com.melbevan.sync.fnvservice.autosave.AutoSaveReadyStates;
import com.melbevan.sync.fnvservice.autosave.AutoSaveSettings;
import com.melbevan.sync.fnvservice.autosave.IAutoSaveEventListener;
import com.melbevan.sync.fnvservice.autosave.IAutoSaveInitListener;
import com.melbevan.sync.fnvservice.autosave.IAutoSaveManager;
import com.melbevan.sync.stubs.fnvservice.Listeners;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the FNV service's AutoSave sub-service (IAutoSaveManager): keeps the feature
 * status, the settings per user, the ready state, the active passenger and the app's prompt
 * response, answers the get calls through the event listeners and tells each init listener on
 * registration that AutoSave is ready. askUser plays the vehicle's side.
 */
public class AutoSaveStandIn extends IAutoSaveManager.Stub {
    public int featureStatus;
    public final Map<Integer, AutoSaveSettings> settings = new HashMap<>();
    public boolean ready;
    public byte passenger;
    public AutoSavePrompt promptResponse;
    private final Listeners<IAutoSaveEventListener> mEventListeners = new Listeners<>();

    public void askUser(AutoSavePrompt prompt) throws RemoteException {
        mEventListeners.call(l -> l.onAutoSavePrompt(prompt));
    }

    @Override
    public void registerAutoSaveEventListener(IAutoSaveEventListener listener) {
        mEventListeners.add(listener);
    }

    @Override
    public void unregisterAutoSaveEventListener(IAutoSaveEventListener listener) {
        mEventListeners.remove(listener);
    }

    @Override
    public void registerAutoSaveInitListener(IAutoSaveInitListener listener) throws RemoteException {
        listener.onAutoSaveReady();
    }

    /** Nothing to drop: an init listener is told once, on registration. */
    @Override
    public void unregisterAutoSaveInitListener(IAutoSaveInitListener listener) {
    }

    @Override
    public void getAutoSaveFeatureStatus(AutoSaveFeatureStatus status) throws RemoteException {
        AutoSaveFeatureStatus answer = new AutoSaveFeatureStatus();
        answer.autoSaveFeatureStatus = featureStatus;
        answer.user = status.user;
        mEventListeners.call(l -> l.onAutoSaveFeatureStatus(answer));
    }

    @Override
    public void getAutoSaveSetting(AutoSaveSettings status) throws RemoteException {
        AutoSaveSettings answer = settings.getOrDefault(status.user, status);
        mEventListeners.call(l -> l.onAutoSaveSetting(answer));
    }

    @Override
    public void setAutoSaveSetting(AutoSaveSettings status) {
        settings.put(status.user, status);
    }

    @Override
    public void setAutoSaveReadyState(AutoSaveReadyStates status) {
        ready = status.autosaveState;
    }

    @Override
    public void setActivePassengerProfileBroadcast(ActivePassengerProfiles status) {
        passenger = status.passengerPersId;
    }

    @Override
    public void setAutoSavePrompt(AutoSavePrompt status) {
        promptResponse = status;
    }
}
