/*
 * Receiving-side token listener whose two callbacks do nothing, so registering it means every
 * event is ignored.
 */
package com.melbevan.sync.fnvservice.ippt;

import android.os.RemoteException;

public class IpptEventListener extends IIpptEventListener.Stub {
    public IpptEventListener(){
        super();
    }

    @Override
    public void OnTokenResponse(String correlationId, String status, TokenResponseData tokenResponse) throws RemoteException {

    }

    @Override
    public void OnTokenRevocation(String revocationId) throws RemoteException {

    }
}
