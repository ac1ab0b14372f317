package com.melbevan.sync.stubs.fnvservice;

import android.os.RemoteException;

import com.melbevan.sync.fnvservice.wfhs.DeviceInfoData;
import com.melbevan.sync.fnvservice.wfhs.DeviceListData;
import com.melbevan.sync.fnvservice.wfhs.DeviceListRspData;
import com.melbevan.sync.fnvservice.wfhs.IWfhsEventListener;
import com.melbevan.sync.fnvservice.wfhs.IWfhsManager;
import com.melbevan.sync.fnvservice.wfhs.MacAddressRspData;
import com.melbevan.sync.fnvservice.wfhs.RemoveDeviceRspData;
import com.melbevan.sync.fnvservice.wfhs.SecurityTypeRspData;
import com.melbevan.sync.fnvservice.wfhs.WfhsConstants;
import com.melbevan.sync.fnvservice.wfhs.WifiInfoRspData;

import java.util.ArrayList;

/**
 * Stands in for the FNV service's Wi-Fi hotspot sub-service (IWfhsManager): keeps the hotspot
 * settings and device lists and answers the get requests through the registered listeners.
 */
public class WfhsStandIn extends IWfhsManager.Stub {
    public static final int CES_OK = 0;
    public static final int CES_NOT_FOUND = 1;
    /** The security type setSecurity applies. */
    public static final int SECURITY_WPA2 = 2;

    public int enablement;
    public int visibility;
    public int band;
    public int securityType;
    public String ssid;
    public String password;
    public String mac;
    public final ArrayList<DeviceInfoData> connected = new ArrayList<>();
    public final ArrayList<DeviceInfoData> blocked = new ArrayList<>();
    private final Listeners<IWfhsEventListener> mListeners = new Listeners<>();

    private ArrayList<DeviceInfoData> list(int deviceList) {
        return deviceList == WfhsConstants.DEVICE_LIST_CONNECTED ? connected
                : deviceList == WfhsConstants.DEVICE_LIST_BLOCKED ? blocked : null;
    }

    private DeviceListData deviceListData(int deviceList) {
        DeviceListData data = new DeviceListData();
        data.setType(deviceList);
        data.setListSize(list(deviceList).size());
        data.setTotalNum(connected.size() + blocked.size());
        data.setDeviceInfoData(new ArrayList<>(list(deviceList)));
        return data;
    }

    @Override
    public boolean setWfhsEnabled(int wfhs) {
        enablement = wfhs;
        return true;
    }

    @Override
    public boolean setVisibility(int visibility) {
        this.visibility = visibility;
        return true;
    }

    @Override
    public boolean getDeviceListReq(int deviceList) throws RemoteException {
        if (list(deviceList) == null) {
            return false;
        }
        DeviceListRspData response = new DeviceListRspData();
        response.setDeviceListCes(CES_OK);
        response.setDeviceList(deviceListData(deviceList));
        mListeners.call(l -> l.onDeviceListRsp(response));
        return true;
    }

    @Override
    public boolean removeDevice(int deviceList, String macId) throws RemoteException {
        if (list(deviceList) == null) {
            return false;
        }
        boolean removed = list(deviceList).removeIf(device -> device.getMac().equals(macId));
        RemoveDeviceRspData response = new RemoveDeviceRspData();
        response.setRemoveCes(removed ? CES_OK : CES_NOT_FOUND);
        response.setDeviceList(deviceListData(deviceList));
        mListeners.call(l -> l.onRemoveDeviceRsp(response));
        return true;
    }

    @Override
    public boolean setFrequencyBand(int frequency) {
        band = frequency;
        return true;
    }

    /** The answer carries the frequency band as its result value. */
    @Override
    public boolean getWifiInfo() throws RemoteException {
        WifiInfoRspData response = new WifiInfoRspData();
        response.setWifiCes(CES_OK);
        response.setWifiRes(band);
        response.setSsid(ssid);
        response.setPassword(password);
        mListeners.call(l -> l.onWifiInfoRsp(response));
        return true;
    }

    @Override
    public boolean setSsid(String ssid) {
        this.ssid = ssid;
        return true;
    }

    @Override
    public boolean setPassword(String password) {
        this.password = password;
        return true;
    }

    @Override
    public boolean getSecurity() throws RemoteException {
        SecurityTypeRspData response = new SecurityTypeRspData();
        response.setSecurityCes(CES_OK);
        response.setSecurityType(securityType);
        mListeners.call(l -> l.onSecurityTypeRsp(response));
        return true;
    }

    @Override
    public boolean setSecurity() {
        securityType = SECURITY_WPA2;
        return true;
    }

    @Override
    public boolean getMacAddressReq() throws RemoteException {
        MacAddressRspData response = new MacAddressRspData();
        response.setMacCes(CES_OK);
        response.setMac(mac);
        mListeners.call(l -> l.onMacAddressRsp(response));
        return true;
    }

    @Override
    public boolean onTcuHotspotStatusInd() {
        return enablement == WfhsConstants.ENABLEMENT_ON;
    }

    @Override
    public void registerWfhsEventListener(IWfhsEventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unregisterWfhsEventListener(IWfhsEventListener listener) {
        mListeners.remove(listener);
    }
}
