/*
 * Keeps one shared client that binds to a service and reaches the token service through it. init
 * creates the shared instance, whose constructor binds. setBinder, given the bound binder, looks
 * up the token service by a constant name, stores its interface and tells the latest listener.
 * unbind and release clear the connected flag, and release also drops the shared instance so the
 * next init binds anew. The request methods forward to the stored interface; the two send methods
 * return -1 when none is stored or the remote call throws.
 */
package com.melbevan.sync.fnvservice.ippt;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

import java.util.List;

public class IpptManager extends BaseManager {
    private static final String TAG = IpptManager.class.getSimpleName();
    /**
     * Guarded by the class lock in init and release.
     */
    private static IpptManager sIpptManager;
    private IIpptManager mIIpptManagerService;
    /**
     * Replaced on each init, so only the most recent caller's listener hears later connects and
     * disconnects.
     */
    private static ServiceConnectListener sServiceListener;
    private static boolean sIsServiceConnected = false;

    public IpptManager(Context context) {
        super(context);
        bindService();
    }

    /**
     * Called by Application to create the {@code IpptManager} instance and bind to the service.
     * The listener is notified with the instance once the service is connected.
     */
    public static synchronized void init(Context context, ServiceConnectListener listener) {
        sServiceListener = listener;
        // Repeated init calls reuse the instance rather than binding again.
        if (null == sIpptManager) {
            sIpptManager = new IpptManager(context);
        }
        // A listener given after the connection came up missed the earlier notice, so it is told
        // at once.
        if (sIsServiceConnected) {
            listener.onServiceConnected(sIpptManager);
        }
    }

    @Override
    protected void setBinder(IBinder binder) {
        IFordFnv fordFnv = IFordFnv.Stub.asInterface(binder);

        try {
            IBinder ipptBinder = fordFnv.getService(FnvConstants.IPPT_SERVICE);
            mIIpptManagerService =
                    IIpptManager.Stub.asInterface(ipptBinder);
        } catch (RemoteException ex) {
            // The service field keeps its earlier value and the connected flag is left unchanged.
            ex.printStackTrace();
            // Not reported as a connection; the listener hears of the service once it connects
            // again.
            return;
        }

        sIsServiceConnected = true;
        sServiceListener.onServiceConnected(sIpptManager);
    }

    @Override
    protected void unbind(){
        sIsServiceConnected = false;
        sServiceListener.onServiceDisconnected();
    }

    /**
     * Unbinds, connected or not. Clearing the shared instance makes the next init create and bind
     * a new one; an instance already released leaves the shared state to the newer one.
     */
    public void release(){
        synchronized (IpptManager.class) {
            unbindService();
            if (sIpptManager == this) {
                sIsServiceConnected = false;
                sIpptManager = null;
            }
        }
    }

    public void initClient(String packageName) throws RemoteException {
        mIIpptManagerService.initClient(packageName);
    }

    public void registerIpptEventListener(IpptEventListener ipptEventListener) throws RemoteException {
        mIIpptManagerService.registerIpptEventListener(ipptEventListener);
    }

    public void unregisterIpptEventListener(IpptEventListener ipptEventListener) throws RemoteException {
        mIIpptManagerService.unregisterIpptEventListener(ipptEventListener);
    }

    /**
     * Returns the id the service assigns, or -1 when no service interface is stored or the remote
     * call throws.
     */
    public int sendTokenRequest(String issuingAuthority, boolean isDynamicRegistrationType, List<RequestConfiguration> requestConfig, List<String> requestScopes) {
        int correlationId = -1;

        if (mIIpptManagerService == null) {
            return correlationId;
        }

        try {
            correlationId = mIIpptManagerService.sendTokenRequest(issuingAuthority, isDynamicRegistrationType, requestConfig, requestScopes);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return correlationId;
    }

    /**
     * Forwards to sendTokenRevocationResponse and returns its result, or -1 when no interface is
     * stored or the call throws.
     */
    public int sendTokenRevocationResult(String correlationId, int operationResult, String message) {
        int revocationId = -1;

        if (mIIpptManagerService == null) {
            return revocationId;
        }

        try {
            revocationId = mIIpptManagerService.sendTokenRevocationResponse(correlationId, operationResult, message);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return revocationId;
    }

}
