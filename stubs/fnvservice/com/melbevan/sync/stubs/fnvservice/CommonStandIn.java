package com.melbevan.sync.stubs.fnvservice;

import android.os.RemoteException;

import com.melbevan.sync.fnvservice.common.CbzMapDataResponseData;
import com.melbevan.sync.fnvservice.common.CommonConstants;
import com.melbevan.sync.fnvservice.common.ICommonEventListener;
import com.melbevan.sync.fnvservice.common.ICommonManager;

/**
 * Stands in for the FNV service's common sub-service (ICommonManager): answers CBZ map data
 * requests through the registered listeners from the expiration date it holds.
 */
public class CommonStandIn extends ICommonManager.Stub {
    public String expirationDate;
    private final Listeners<ICommonEventListener> mListeners = new Listeners<>();

    @Override
    public void registerCommonEventListener(ICommonEventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unregisterCommonEventListener(ICommonEventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean onCbzMapDataReq(int dataType) throws RemoteException {
        if (dataType > CommonConstants.REQUEST_MAX) {
            return false;
        }
        CbzMapDataResponseData response = new CbzMapDataResponseData();
        response.setDataType(dataType);
        if (dataType == CommonConstants.EXPIRATION_DATE_REQ) {
            response.setResult(CommonConstants.SUCCESS);
            response.setExpirationDate(expirationDate);
        } else {
            response.setResult(CommonConstants.ERRORBADREQ);
        }
        mListeners.call(l -> l.onCbzMapDataRspCallback(response));
        return true;
    }
}
