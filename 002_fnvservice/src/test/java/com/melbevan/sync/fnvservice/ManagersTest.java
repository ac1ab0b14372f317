/*
 * Drives each manager through its public calls against sub-services registered with fnv.serve,
 * which returns the registered object so a test can seed it before connecting and inspect it
 * afterwards. Every listener callback appends to heard in arrival order, and last() reads the
 * newest entry. The assertion right after a call therefore checks the callback that call produced
 * by the time it returned. The closing tests cover calls with no sub-service served, release
 * dropping earlier listeners, and null builder arguments.
 */
package com.melbevan.sync.fnvservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melbevan.sync.fnvservice.bezel.BezelDiagnosticsManager;
import com.melbevan.sync.fnvservice.bezel.EcgBezelDiagnosticData;
import com.melbevan.sync.fnvservice.bezel.TcuBezelDiagnosticData;
import com.melbevan.sync.fnvservice.ccs.CcsAuthorizationStateChangeData;
import com.melbevan.sync.fnvservice.ccs.CcsManager;
import com.melbevan.sync.fnvservice.ccs.EntitySettingViewDescriptorChangeData;
import com.melbevan.sync.fnvservice.ccs.ICcsEventListener;
import com.melbevan.sync.fnvservice.ccs.ICcsShareStateListener;
import com.melbevan.sync.fnvservice.ccs.ISecuritySettingListener;
import com.melbevan.sync.fnvservice.ccs.SynchronizationStateReadData;
import com.melbevan.sync.fnvservice.ccs.UfmStringsData;
import com.melbevan.sync.fnvservice.ccs.UserPromptRequestData;
import com.melbevan.sync.fnvservice.ccs.VehicleConnectStatusData;
import com.melbevan.sync.fnvservice.common.CbzMapDataResponseData;
import com.melbevan.sync.fnvservice.common.CommonConstants;
import com.melbevan.sync.fnvservice.common.CommonManager;
import com.melbevan.sync.fnvservice.common.ICommonEventListener;
import com.melbevan.sync.fnvservice.diagnostics.DiagnosticsManager;
import com.melbevan.sync.fnvservice.diagnostics.EventInfos;
import com.melbevan.sync.fnvservice.diagnostics.FnvAnalyticsEventSeverity;
import com.melbevan.sync.fnvservice.diagnostics.FnvAnalyticsEventType;
import com.melbevan.sync.fnvservice.diagnostics.FnvAnalyticsStatus;
import com.melbevan.sync.fnvservice.ippt.IpptEventListener;
import com.melbevan.sync.fnvservice.ippt.IpptManager;
import com.melbevan.sync.fnvservice.ippt.RequestConfiguration;
import com.melbevan.sync.fnvservice.ippt.TokenResponseData;
import com.melbevan.sync.fnvservice.wfhs.DeviceInfoData;
import com.melbevan.sync.fnvservice.wfhs.DeviceListRspData;
import com.melbevan.sync.fnvservice.wfhs.IWfhsEventListener;
import com.melbevan.sync.fnvservice.wfhs.MacAddressRspData;
import com.melbevan.sync.fnvservice.wfhs.RemoveDeviceRspData;
import com.melbevan.sync.fnvservice.wfhs.SecurityTypeRspData;
import com.melbevan.sync.fnvservice.wfhs.WfhsConstants;
import com.melbevan.sync.fnvservice.wfhs.WfhsManager;
import com.melbevan.sync.fnvservice.wfhs.WifiInfoRspData;
import com.melbevan.sync.stubs.fnvservice.BezelStandIn;
import com.melbevan.sync.stubs.fnvservice.CcsStandIn;
import com.melbevan.sync.stubs.fnvservice.CommonStandIn;
import com.melbevan.sync.stubs.fnvservice.CrossProcessBinder;
import com.melbevan.sync.stubs.fnvservice.DiagnosticsStandIn;
import com.melbevan.sync.stubs.fnvservice.IpptStandIn;
import com.melbevan.sync.stubs.fnvservice.WfhsStandIn;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Each manager's calls run to its sub-service stand-in across a process boundary
 * and back; then the rules those calls rest on.
 */
public class ManagersTest extends FnvTestBase {
    /**
     * Holds objects of mixed types, so readers cast through last().
     */
    private final List<Object> heard = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T last() {
        // Throws IndexOutOfBoundsException when nothing has been heard. The unchecked cast fails
        // only where the caller uses the result as the wrong type.
        return (T) heard.get(heard.size() - 1);
    }

    @Test
    public void cbzMapDataRequestIsAnsweredThroughTheListener() throws Exception {
        // The value set on the served object is what the expiration-date request must echo back.
        fnv.serve(FnvConstants.COMMON_SERVICE, new CommonStandIn()).expirationDate = "2031-06-30";
        CommonManager manager = connect(CommonManager::init);
        manager.registerCommonEventListener(new ICommonEventListener.Stub() {
            @Override
            public void onCbzMapDataRspCallback(CbzMapDataResponseData data) {
                heard.add(data);
            }
        });

        // A true return only means the request was accepted. The answer travels through
        // onCbzMapDataRspCallback and is already in heard when the call returns.
        assertTrue(manager.onCbzMapDataReq(CommonConstants.EXPIRATION_DATE_REQ));
        CbzMapDataResponseData response = last();
        assertEquals(CommonConstants.EXPIRATION_DATE_REQ, response.getDataType());
        assertEquals(CommonConstants.SUCCESS, response.getResult());
        assertEquals("2031-06-30", response.getExpirationDate());
    }

    @Test
    public void bezelDiagnosticsComeFromTheService() {
        // Beans seeded on the bezel object are read back field by field, so each set value must
        // survive the trip to the manager intact.
        BezelStandIn bezel = fnv.serve(FnvConstants.BEZEL_SERVICE, new BezelStandIn());
        bezel.ecg = new EcgBezelDiagnosticData();
        bezel.ecg.setEcgEsn("ESN-7");
        bezel.ecg.setEcgHomeUrl("https://home");
        bezel.tcu = new TcuBezelDiagnosticData();
        bezel.tcu.setTcuImeiSv("IMEI-1");
        bezel.tcu.setTcuVmcuBootloaderPartNumber("VB-9");
        BezelDiagnosticsManager manager = connect(BezelDiagnosticsManager::init);

        EcgBezelDiagnosticData ecg = manager.getEcgInfoBean();
        assertEquals("ESN-7", ecg.getEcgEsn());
        assertEquals("https://home", ecg.getEcgHomeUrl());
        TcuBezelDiagnosticData tcu = manager.getTcuInfoBean();
        assertEquals("IMEI-1", tcu.getTcuImeiSv());
        assertEquals("VB-9", tcu.getTcuVmcuBootloaderPartNumber());
    }

    @Test
    public void ccsRequestsAnswerWithAResultAndTheDataReachTheListeners() throws Exception {
        CcsStandIn ccs = fnv.serve(FnvConstants.CCS_SERVICE, new CcsStandIn());
        // Seeds what the reads below must echo: synchronization state 4, and one UFM text keyed by
        // language and string id joined with a colon.
        ccs.synchronization.synchronizationState = 4;
        ccs.ufmTexts.put("en:M1", "Sharing is on");
        CcsManager manager = connect(CcsManager::init);
        assertTrue(manager.registerCcsEventListener(new CcsEvents()));
        assertTrue(manager.registerSecuritySettingListener(new ISecuritySettingListener.Stub() {
            @Override
            public void AuthConnectStatusChange(CcsAuthorizationStateChangeData auth, VehicleConnectStatusData status) {
                heard.add("security " + auth.authorizationStatus);
            }
        }));
        // Wrapping the listener with asInterface over a CrossProcessBinder hands the manager a
        // proxy, so share-state callbacks reach it through the binder rather than as a direct
        // call.
        assertTrue(manager.registerShareStateListener(ICcsShareStateListener.Stub.asInterface(
                new CrossProcessBinder(new ICcsShareStateListener.Stub() {
                    @Override
                    public void OnShareStateChange(VehicleConnectStatusData state) {
                        heard.add(state);
                    }
                }))));

        // An authorization change reaches the security-setting listener first. The read that
        // follows then delivers the full authorization data through the CCS event listener.
        ccs.changeAuthorization((byte) 2);
        assertEquals("security 2", last());
        assertEquals(CcsStandIn.OK, manager.readCcsAuthorizationStatus());
        assertEquals(2, this.<CcsAuthorizationStateChangeData>last().authorizationStatus);
        ccs.changeShareState(true);
        assertTrue(this.<VehicleConnectStatusData>last().mIsConnect);
        assertEquals(CcsStandIn.OK, manager.readCcsSynchronizationState());
        assertEquals(4, this.<SynchronizationStateReadData>last().synchronizationState);
        // Correlation id 7 comes back on the UfmStringsData, and id M1 in language en is resolved
        // to the text seeded under en:M1.
        assertEquals(CcsStandIn.OK, manager.readCcsUfmStrings(7, "en", List.of("M1")));
        UfmStringsData ufm = last();
        assertEquals(7, ufm.correlationId);
        assertEquals(List.of("Sharing is on"), ufm.ufmStrings);

        UserPromptRequestData prompt = new UserPromptRequestData();
        prompt.correlationId = 11;
        // A prompt pushed from the service reaches OnCcsUserPromptRequest. Answering with the same
        // correlation id 11 stores response 1 under key 11 in promptResponses.
        ccs.promptUser(prompt);
        assertEquals(11, this.<UserPromptRequestData>last().correlationId);
        assertEquals(CcsStandIn.OK, manager.sendCcsUserPromptResponse(11, (byte) 1));
        assertEquals(Byte.valueOf((byte) 1), ccs.promptResponses.get(11));

        // last() is read only after both calls; the entity data it returns carries category 3,
        // instance 5 and the disallowed flag from this request.
        assertEquals(CcsStandIn.OK, manager.sendCcsEntitySettingsChangeRequest((byte) 3, 5, true, true));
        assertEquals(CcsStandIn.OK, manager.sendCcsmPopupConfirmationStatus(true));
        EntitySettingViewDescriptorChangeData entity = last();
        assertEquals(3, entity.entityCategory);
        assertEquals(5, entity.entityInstance);
        assertTrue(entity.disallowedEntity);
        // Reading the descriptor again returns the stored instance 5.
        assertEquals(CcsStandIn.OK, manager.readCcsEntitySettingViewDescriptor());
        assertEquals(5, this.<EntitySettingViewDescriptorChangeData>last().entityInstance);
    }

    /**
     * Records each CCS event object as it arrives; OnResponseIndication records only the
     * indication byte.
     */
    private class CcsEvents extends ICcsEventListener.Stub {
        @Override
        public void OnUpdataCcsAuthorizationStatus(CcsAuthorizationStateChangeData data) {
            heard.add(data);
        }

        @Override
        public void OnUpdataCcsEntitySettingsViewDescriptor(EntitySettingViewDescriptorChangeData data) {
            heard.add(data);
        }

        @Override
        public void OnUpdataCcsSynchronizationState(SynchronizationStateReadData data) {
            heard.add(data);
        }

        @Override
        public void OnCcsUserPromptRequest(UserPromptRequestData data) {
            heard.add(data);
        }

        @Override
        public void OnReadUfmStrings(UfmStringsData data) {
            heard.add(data);
        }

        @Override
        public void OnResponseIndication(byte ind, byte result, String liveOnInfo) {
            heard.add(ind);
        }
    }

    @Test
    public void ipptTokenRequestIsAnsweredUnderItsCorrelationId() throws Exception {
        fnv.serve(FnvConstants.IPPT_SERVICE, new IpptStandIn());
        IpptManager manager = connect(IpptManager::init);
        // The client name given here becomes the prefix of the token the request returns.
        manager.initClient("com.example.app");
        manager.registerIpptEventListener(new IpptEventListener() {
            @Override
            public void OnTokenResponse(String correlationId, String status, TokenResponseData token) {
                heard.add(correlationId);
                heard.add(token);
            }

            @Override
            public void OnTokenRevocation(String revocationId) {
                heard.add("revoked " + revocationId);
            }
        });

        // The returned int is the request's correlation id. The listener hears it back as a
        // String, and the token is the client name, '@', the authority, '#', then that id.
        int id = manager.sendTokenRequest("auth.example", true,
                List.of(new RequestConfiguration(IpptStandIn.REDIRECT_URL, "app://done")), List.of("profile", "vehicle"));
        TokenResponseData token = last();
        // heard.get(0) holds the correlation id because OnTokenResponse adds it before the token.
        assertEquals(String.valueOf(id), heard.get(0));
        assertEquals(List.of("profile", "vehicle"), token.getScope());
        assertEquals("app://done", token.getRedirectUrl());
        assertEquals("com.example.app@auth.example#" + id, token.getToken());

        // Revocation returns a further id greater than the token request's, and the listener hears
        // the revoked id.
        assertTrue(manager.sendTokenRevocationResult(String.valueOf(id), 0, "done") > id);
        assertEquals("revoked " + id, last());
    }

    @Test
    public void wfhsRequestsAreAnsweredThroughTheListener() throws Exception {
        WfhsStandIn wfhs = fnv.serve(FnvConstants.WFHS_SERVICE, new WfhsStandIn());
        wfhs.mac = "02:00:00:00:00:01";
        DeviceInfoData phone = new DeviceInfoData();
        phone.setMac("aa:bb");
        wfhs.connected.add(phone);
        WfhsManager manager = connect(WfhsManager::init);
        manager.registerWfhsEventListener(IWfhsEventListener.Stub.asInterface(new CrossProcessBinder(new WfhsEvents())));

        // Each setter returns true when accepted. Only visibility is checked directly on the
        // served object; SSID, password and band are checked through getWifiInfo below.
        assertTrue(manager.setWfhsEnabled(WfhsConstants.ENABLEMENT_ON));
        assertTrue(manager.setVisibility(WfhsConstants.VISIBILITY_OFF));
        assertTrue(manager.setFrequencyBand(WfhsConstants.FREQUENCY_BAND_2));
        assertTrue(manager.setSsid("car"));
        assertTrue(manager.setPassword("secret"));
        assertTrue(manager.setSecurity());
        assertTrue(manager.onTcuHotspotStatusInd());
        assertEquals(WfhsConstants.VISIBILITY_OFF, wfhs.visibility);

        // onWifiInfoRsp carries back the SSID, password and band set above, with the band reported
        // through getWifiRes.
        assertTrue(manager.getWifiInfo());
        WifiInfoRspData info = last();
        assertEquals("car", info.getSsid());
        assertEquals("secret", info.getPassword());
        assertEquals(WfhsConstants.FREQUENCY_BAND_2, info.getWifiRes());
        assertTrue(manager.getSecurity());
        assertEquals(WfhsStandIn.SECURITY_WPA2, this.<SecurityTypeRspData>last().getSecurityType());
        assertTrue(manager.getMacAddressReq());
        assertEquals("02:00:00:00:00:01", this.<MacAddressRspData>last().getMac());
        // The connected list holds the one device seeded before connecting.
        assertTrue(manager.getDeviceListReq(WfhsConstants.DEVICE_LIST_CONNECTED));
        assertEquals("aa:bb", this.<DeviceListRspData>last().getDeviceList().getDeviceInfoData().get(0).getMac());
        // Removing that device answers with CES_OK and the list as it stands after removal, now
        // empty.
        assertTrue(manager.removeDevice(WfhsConstants.DEVICE_LIST_CONNECTED, "aa:bb"));
        RemoveDeviceRspData removed = last();
        assertEquals(WfhsStandIn.CES_OK, removed.getRemoveCes());
        assertTrue(removed.getDeviceList().getDeviceInfoData().isEmpty());
    }

    /**
     * Records each WFHS response object so last() can read it back.
     */
    private class WfhsEvents extends IWfhsEventListener.Stub {
        @Override
        public void onDeviceListRsp(DeviceListRspData data) {
            heard.add(data);
        }

        @Override
        public void onRemoveDeviceRsp(RemoveDeviceRspData data) {
            heard.add(data);
        }

        @Override
        public void onWifiInfoRsp(WifiInfoRspData data) {
            heard.add(data);
        }

        @Override
        public void onSecurityTypeRsp(SecurityTypeRspData data) {
            heard.add(data);
        }

        @Override
        public void onMacAddressRsp(MacAddressRspData data) {
            heard.add(data);
        }
    }

    @Test
    public void builtEventsAreSentAndReported() throws Exception {
        // diagnostics.sent keeps one list of key=value strings per delivered event, in send order.
        DiagnosticsStandIn diagnostics = fnv.serve(FnvConstants.DIAGNOSTICS_SERVICE, new DiagnosticsStandIn());
        DiagnosticsManager manager = connect(DiagnosticsManager::init);

        EventInfos analytics = new EventInfos();
        // The chain adds category, action, one attribute and a severity. build() then send() fills
        // analytics with the delivery status and a generated geid.
        manager.getAnalyticsEventBuilder("media", "play").addAttribute("source", "usb")
                .setSeverity(FnvAnalyticsEventSeverity.FNVASEVWARNING).build().send(analytics);
        assertEquals(FnvAnalyticsStatus.FNVADELIVERED, analytics.status);
        assertNotNull(analytics.geid);
        // Fields reach the service in the order category, action, attributes, severity, with
        // FNVASEVWARNING sent as severity=3.
        assertEquals(List.of("category=media", "action=play", "source=usb", "severity=3"), diagnostics.sent.get(0));

        EventInfos diagnosis = new EventInfos();
        // appendTo links this diagnosis to the earlier event's geid, yet the diagnosis is still
        // given a geid of its own.
        manager.getDiagnosticsEventBuilder(FnvAnalyticsEventType.LW_EVENT_SYNC_ANR).addLogs(List.of("logcat"))
                .appendTo(analytics.geid).build().send(diagnosis);
        assertNotEquals(analytics.geid, diagnosis.geid);
        assertEquals(List.of("type=" + FnvAnalyticsEventType.LW_EVENT_SYNC_ANR, "logs=[logcat]",
                "appendTo=" + analytics.geid), diagnostics.sent.get(1));
    }

    @Test
    public void callsWithoutTheSubServiceReturnTheirFailureValues() throws Exception {
        // With no fnv.serve for a sub-service, each call returns its failure value: false, null,
        // -1, or 0x03 for the CCS read. Listener registration returns false as well.
        assertFalse(this.<CommonManager>connect(CommonManager::init).onCbzMapDataReq(CommonConstants.EXPIRATION_DATE_REQ));
        assertNull(this.<BezelDiagnosticsManager>connect(BezelDiagnosticsManager::init).getEcgInfoBean());
        assertFalse(this.<WfhsManager>connect(WfhsManager::init).getWifiInfo());
        assertEquals(-1, this.<IpptManager>connect(IpptManager::init).sendTokenRequest("a", false, List.of(), List.of()));
        CcsManager ccs = connect(CcsManager::init);
        assertEquals(0x03, ccs.readCcsSynchronizationState());
        assertFalse(ccs.registerCcsEventListener(new CcsEvents()));
    }

    @Test
    public void releaseDropsTheListenersOfEarlierInits() {
        Connection first = new Connection();
        DiagnosticsManager.init(app, first);
        idle();
        ((DiagnosticsManager) first.manager).release();
        Connection second = new Connection();
        DiagnosticsManager.init(app, second);
        idle();
        // Both counts stay at 1, which shows the second connection was not reported to the first
        // Connection's listener.
        assertEquals(1, first.connects);
        assertEquals(1, second.connects);
    }

    @Test
    public void nullCategoryOrActionGivesNoBuilder() throws Exception {
        DiagnosticsStandIn diagnostics = fnv.serve(FnvConstants.DIAGNOSTICS_SERVICE, new DiagnosticsStandIn());
        DiagnosticsManager manager = connect(DiagnosticsManager::init);
        // A null category or a null action gives no builder, and nothing is sent to the service.
        assertNull(manager.getAnalyticsEventBuilder(null, "play"));
        assertNull(manager.getAnalyticsEventBuilder("media", null));
        assertTrue(diagnostics.sent.isEmpty());
    }
}
