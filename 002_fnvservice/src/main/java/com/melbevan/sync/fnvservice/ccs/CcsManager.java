/*
 * Gives app code one shared handle on the CCS remote service and tells registered callbacks when
 * that service comes and goes. init records a ServiceConnectListener and creates the single
 * instance, whose constructor starts binding. setBinder then looks up the CCS binder through
 * IFordFnv and notifies the stored listeners, and unbind notifies them of the loss. The instance,
 * the connected flag and the listener list are static and shared by all callers; init and release
 * change them under the class lock. Each read, send and register method forwards to the remote
 * ICcsManager and turns a missing service or a RemoteException into a status value.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melbevan.sync.fnvservice.BaseManager;
import com.melbevan.sync.fnvservice.FnvConstants;
import com.melbevan.sync.fnvservice.IFordFnv;
import com.melbevan.sync.fnvservice.ServiceConnectListener;

import java.util.ArrayList;
import java.util.List;

public class CcsManager extends BaseManager{

	public static final String TAG = "CcsManager";
	
	/**
	 * Set by init when none exists and cleared only by release on this same instance; it is the
	 * manager handed to listeners on connection.
	 */
	private static CcsManager sCcsManager = null;
	
	/**
	 * True between a successful setBinder and the next unbind or release, so an init made in that
	 * window reports the connection at once.
	 */
	private static boolean sIsServiceConnected = false;
	
	/**
	 * Stays null until the lookup in setBinder succeeds, and each forwarding method checks it
	 * before calling. unbind leaves it unchanged, so calls keep going to the last proxy.
	 */
	private ICcsManager mCcsManagerService = null;
	
	/**
	 * Shared by every init caller; a listener passed twice is stored once because init checks
	 * contains first.
	 */
	private static List<ServiceConnectListener> sServiceListener = new ArrayList<ServiceConnectListener>();

	private static final byte ERRORNOTINITIALIED = 0x03;		//service not initialized.
    private static final byte ERROROTHER = 0x08;				//other error.
	
	/**
	 * Only the init that builds the instance reaches this constructor, so later init calls do not
	 * start another bind.
	 */
	protected CcsManager(Context context) {
		super(context);
		bindService();
	}
	
	/**
	 * A null context or listener returns at once with nothing stored. When already connected,
	 * every stored listener is told again, not only the new one: with A stored and the service
	 * connected, init with B calls onServiceConnected on both A and B.
	 */
	public synchronized static void init(Context context, ServiceConnectListener listener) {
        if (null == context || null == listener) {
            Log.e(TAG, "Param is null");
            return;
        }
        if (!sServiceListener.contains(listener)) {
        	sServiceListener.add(listener);
        }
        if (null == sCcsManager) {
        	sCcsManager = new CcsManager(context);
        }
        if (sIsServiceConnected) {
        	onServiceConnected();
        }
    }

	@Override
	protected void setBinder(IBinder binder) {
		// A failed lookup is not reported as a connection; listeners hear of the service once it
		// connects again.
		IFordFnv fordFnv = IFordFnv.Stub.asInterface(binder);
		try {
			mCcsManagerService = ICcsManager.Stub.asInterface(fordFnv.getService(FnvConstants.CCS_SERVICE));
		} catch (RemoteException ex) {
			ex.printStackTrace();
			return;
		}
		// The proxy is stored before listeners run, so a listener can call the read methods from
		// its callback.
		sIsServiceConnected = true;
		onServiceConnected();
	}
	
	@Override
	protected void unbind() {
		// The flag is cleared before listeners run, so an init made from here on waits for the
		// next setBinder before reporting a connection.
		sIsServiceConnected = false;
		onServiceDisconnected();
	}
	
	@SuppressLint("NewApi")
	private static void onServiceConnected() {
		// Walks the list by index and catches per listener, so an exception from one callback does
		// not keep the rest from hearing of the connection.
		for (int i = 0; i < sServiceListener.size(); i ++) {
			try {
				ServiceConnectListener tempListener = sServiceListener.get(i);
				if (null != tempListener) {
					tempListener.onServiceConnected(sCcsManager);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@SuppressLint("NewApi")
	private static void onServiceDisconnected() {
		// Same per-listener isolation; no manager reference is passed here.
		for (int i = 0; i < sServiceListener.size(); i ++) {
			try {
				ServiceConnectListener tempListener = sServiceListener.get(i);
				if (null != tempListener) {
					tempListener.onServiceDisconnected();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Unbinds, connected or not. Clearing the singleton makes the next init build a new instance
	 * and bind again; the stored listeners are dropped, so that instance tells only the listeners
	 * of later init calls. An instance already released leaves the shared state to the newer one.
	 */
	public void release() {
		synchronized (CcsManager.class) {
			// Unbinding runs even for an instance already released; only the reset of shared state
			// below depends on identity.
			unbindService();
			if (sCcsManager == this) {
				sIsServiceConnected = false;
				sCcsManager = null;
				sServiceListener.clear();
			}
		}
	}
	
	/**
	 * Returns ERRORNOTINITIALIED (0x03) before any connection and ERROROTHER (0x08) when the
	 * remote call throws; otherwise the value comes from the service as is.
	 */
	public byte readCcsAuthorizationStatus() {
		if (null == mCcsManagerService) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.readCcsAuthorizationStatus();
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
	
	public byte readCcsEntitySettingViewDescriptor() {
		if (null == mCcsManagerService) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.readCcsEntitySettingViewDescriptor();
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
	
	public byte readCcsSynchronizationState() {
		if (null == mCcsManagerService) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.readCcsSynchronizationState();
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
	
	/**
	 * Returns false for a null listener, a missing service or a RemoteException; otherwise the
	 * result comes from the service.
	 */
	public boolean registerSecuritySettingListener(ISecuritySettingListener listener) {
		boolean ret = false;
		if (null != listener && null != mCcsManagerService) {
			try {
				ret = mCcsManagerService.registerSecuritySettingListener(listener);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	public boolean unregisterSecuritySettingListener(ISecuritySettingListener listener) {
		boolean ret = false;
		if (null != mCcsManagerService && null != listener) {
			try {
				ret = mCcsManagerService.unregisterSecuritySettingListener(listener);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	public boolean registerShareStateListener(ICcsShareStateListener listener) {
		boolean ret = false;
		if (null != listener && null != mCcsManagerService) {
			try {
				ret = mCcsManagerService.registerShareStateListener(listener);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	public boolean unregisterShareStateListener(ICcsShareStateListener listener) {
		boolean ret = false;
		if (null != mCcsManagerService && null != listener) {
			try {
				ret = mCcsManagerService.unregisterShareStateListener(listener);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	public boolean registerCcsEventListener(ICcsEventListener listener) {
		boolean ret = false;
		if (null != listener && null != mCcsManagerService) {
			try {
				ret = mCcsManagerService.registerCcsEventListener(listener);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	public boolean unregisterCcsEventListener(ICcsEventListener listener) {
		boolean ret = false;
		if (null != listener && null != mCcsManagerService) {
			try {
				ret = mCcsManagerService.unregisterCcsEventListener(listener);
			} catch (RemoteException ex) {
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	/**
	 * A null language or message list yields the same ERRORNOTINITIALIED code as a missing
	 * service, so the result alone does not tell these cases apart.
	 */
	public byte readCcsUfmStrings(int reqCorrelationId, String language, List<String> msgCodeList) {
		if (null == mCcsManagerService || null == language || null == msgCodeList) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.readCcsUfmStrings(reqCorrelationId, language, msgCodeList);
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
	
	public byte sendCcsUserPromptResponse(int reqCorrelationId, byte userResponseChoice) {
		if (null == mCcsManagerService) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.sendCcsUserPromptResponse(reqCorrelationId, userResponseChoice);
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
	
	/**
	 * All four arguments go to the service unchanged; no range check on entityCategory or
	 * entityInstance is done here.
	 */
	public byte sendCcsEntitySettingsChangeRequest(byte entityCategory, int entityInstance, boolean disallowedEntity, boolean ccsmConfirmationPopupRequired ) {
		if (null == mCcsManagerService) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.sendCcsEntitySettingsChangeRequest(entityCategory, entityInstance, disallowedEntity, ccsmConfirmationPopupRequired);
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
	
	public byte sendCcsmPopupConfirmationStatus(boolean disallowResponse) {
		if (null == mCcsManagerService) {
			return ERRORNOTINITIALIED;
		}
		else {
			try {
				return mCcsManagerService.sendCcsmPopupConfirmationStatus(disallowResponse);
			} catch (RemoteException ex) {
				ex.printStackTrace();
				return ERROROTHER;
			}
		}
	}
}
