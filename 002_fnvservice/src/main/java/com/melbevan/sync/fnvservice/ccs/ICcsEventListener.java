/*
 * Defines the Binder contract through which the CCS service delivers events to a client:
 * authorization, entity-setting view, synchronization state, user prompts, UFM strings and
 * response indications. On the sending side, Stub.Proxy writes each call into a Parcel with the
 * interface token and a numeric code and transacts it over the remote IBinder. On the receiving
 * side, Stub.onTransact checks the token, rebuilds the arguments, calls the implementer's method
 * and writes the argument back into the reply, which the proxy copies into the caller's object.
 * Both sides must agree on the transaction numbers and on the field order each Parcelable writes.
 */
package com.melbevan.sync.fnvservice.ccs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICcsEventListener extends IInterface {
	public abstract class Stub extends Binder implements ICcsEventListener {
		/**
		 * Written first by every proxy call and checked by enforceInterface on receipt, so a
		 * transaction carrying another interface's token is refused with an exception.
		 */
		private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.ccs.ICcsEventListener";

		/**
		 * Codes 1 to 6 name the method on the wire; renumbering them breaks any peer that still
		 * uses the old values.
		 */
		static final int TRANSACTION_OnUpdataCcsAuthorizationStatus = 1;
		static final int TRANSACTION_OnUpdataCcsEntitySettingsViewDescriptor = 2;
		static final int TRANSACTION_OnUpdataCcsSynchronizationState = 3;
		static final int TRANSACTION_OnCcsUserPromptRequest = 4;
		static final int TRANSACTION_OnReadUfmStrings = 5;
		static final int TRANSACTION_OnResponseIndication = 6;

		/**
		 * Registering this object as the local interface for DESCRIPTOR is what lets asInterface
		 * hand it back directly within the same process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null. A binder living in this process yields the object itself, so
		 * calls skip parceling entirely; a remote one is wrapped in a Proxy.
		 */
		public static ICcsEventListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ICcsEventListener))) {
				return ((ICcsEventListener)iin);
			}
			return new ICcsEventListener.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
		throws RemoteException {
			switch (code) {
			// Each Parcelable argument is preceded by a presence flag: 0 passes null to the
			// method, any other value means the object is rebuilt from the bytes that follow.
			case TRANSACTION_OnUpdataCcsAuthorizationStatus: {
				data.enforceInterface(DESCRIPTOR);
				CcsAuthorizationStateChangeData _arg0;
				if ((0 != data.readInt())) {
					_arg0 = CcsAuthorizationStateChangeData.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.OnUpdataCcsAuthorizationStatus(_arg0);
				// After the method returns, the argument, possibly changed by the implementer, is
				// written back with the same flag scheme; PARCELABLE_WRITE_RETURN_VALUE marks it
				// as a result rather than a call argument.
				reply.writeNoException();
				if (_arg0 != null) {
					reply.writeInt(1);
					_arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_OnUpdataCcsEntitySettingsViewDescriptor: {
				data.enforceInterface(DESCRIPTOR);
				EntitySettingViewDescriptorChangeData _arg0;
				if ((0 != data.readInt())) {
					_arg0 = EntitySettingViewDescriptorChangeData.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.OnUpdataCcsEntitySettingsViewDescriptor(_arg0);
				reply.writeNoException();
				if (_arg0 != null) {
					reply.writeInt(1);
					_arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_OnUpdataCcsSynchronizationState: {
				data.enforceInterface(DESCRIPTOR);
				SynchronizationStateReadData _arg0;
				if ((0 != data.readInt())) {
					_arg0 = SynchronizationStateReadData.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.OnUpdataCcsSynchronizationState(_arg0);
				reply.writeNoException();
				if (_arg0 != null) {
					reply.writeInt(1);
					_arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_OnCcsUserPromptRequest: {
				data.enforceInterface(DESCRIPTOR);
				UserPromptRequestData _arg0;
				if ((0 != data.readInt())) {
					_arg0 = UserPromptRequestData.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.OnCcsUserPromptRequest(_arg0);
				reply.writeNoException();
				if (_arg0 != null) {
					reply.writeInt(1);
					_arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_OnReadUfmStrings: {
				data.enforceInterface(DESCRIPTOR);
				UfmStringsData _arg0;
				if ((0 != data.readInt())) {
					_arg0 = UfmStringsData.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.OnReadUfmStrings(_arg0);
				reply.writeNoException();
				if (_arg0 != null) {
					reply.writeInt(1);
					_arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			// Unlike the other five cases, this one carries plain values read in the order byte,
			// byte, string, and the reply holds only the exception header.
			case TRANSACTION_OnResponseIndication: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0;
				byte _arg1;
				String _arg2;
				_arg0 = data.readByte();
				_arg1 = data.readByte();
				_arg2 = data.readString();
				this.OnResponseIndication(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}
			// Answers the standard descriptor query so a peer can check which interface this
			// binder implements.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			}
			// Any other code is handed to Binder's own handling rather than to a method of this
			// interface.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ICcsEventListener {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void OnUpdataCcsAuthorizationStatus(
					CcsAuthorizationStateChangeData pCbData)
			throws RemoteException {
				// Both parcels come from the shared pool and are recycled in the finally block on
				// every path, including the early return to the default implementation.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((pCbData != null)) {
						_data.writeInt(1);
						pCbData.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// Flags 0 make this a two-way call that blocks until the reply arrives.
					boolean _status =
							mRemote.transact(Stub.TRANSACTION_OnUpdataCcsAuthorizationStatus,
									_data, _reply, 0);
					// transact returns false when the receiver did not handle the code; only then,
					// and only if setDefaultImpl installed one, does the local default take the
					// call instead.
					if (!_status
					&& (ICcsEventListener.Stub.getDefaultImpl() != null)) {
						ICcsEventListener.Stub.getDefaultImpl()
						.OnUpdataCcsAuthorizationStatus(pCbData);
						return;
					}
					// Throws here when the receiver reported an exception instead of
					// writeNoException.
					_reply.readException();
					// A 1 means the receiver sent the argument back, and it is read into pCbData
					// in place. A null pCbData sends 0, the receiver then replies 0, so
					// readFromParcel is never reached with null.
					if (0 != _reply.readInt()) {
						pCbData.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void OnUpdataCcsEntitySettingsViewDescriptor(
					EntitySettingViewDescriptorChangeData pCbData)
			throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((pCbData != null)) {
						_data.writeInt(1);
						pCbData.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean _status =
							mRemote.transact(Stub.TRANSACTION_OnUpdataCcsEntitySettingsViewDescriptor,
									_data, _reply, 0);
					if (!_status
					&& (ICcsEventListener.Stub.getDefaultImpl() != null)) {
						ICcsEventListener.Stub.getDefaultImpl()
						.OnUpdataCcsEntitySettingsViewDescriptor(pCbData);
						return;
					}
					_reply.readException();
					if (0 != _reply.readInt()) {
						pCbData.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void OnUpdataCcsSynchronizationState(
					SynchronizationStateReadData pCbData)
			throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((pCbData != null)) {
						_data.writeInt(1);
						pCbData.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean _status =
							mRemote.transact(Stub.TRANSACTION_OnUpdataCcsSynchronizationState,
									_data, _reply, 0);
					if (!_status
					&& (ICcsEventListener.Stub.getDefaultImpl() != null)) {
						ICcsEventListener.Stub.getDefaultImpl()
						.OnUpdataCcsSynchronizationState(pCbData);
						return;
					}
					_reply.readException();
					if (0 != _reply.readInt()) {
						pCbData.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void OnCcsUserPromptRequest(UserPromptRequestData pCbData)
			throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((pCbData != null)) {
						_data.writeInt(1);
						pCbData.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean _status =
							mRemote.transact(Stub.TRANSACTION_OnCcsUserPromptRequest, _data,
									_reply, 0);
					if (!_status
					&& (ICcsEventListener.Stub.getDefaultImpl() != null)) {
						ICcsEventListener.Stub.getDefaultImpl()
						.OnCcsUserPromptRequest(pCbData);
						return;
					}
					_reply.readException();
					if (0 != _reply.readInt()) {
						pCbData.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void OnReadUfmStrings(UfmStringsData pCbData)
			throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((pCbData != null)) {
						_data.writeInt(1);
						pCbData.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean _status =
							mRemote.transact(Stub.TRANSACTION_OnReadUfmStrings, _data, _reply,
									0);
					if (!_status
					&& (ICcsEventListener.Stub.getDefaultImpl() != null)) {
						ICcsEventListener.Stub.getDefaultImpl().OnReadUfmStrings(pCbData);
						return;
					}
					_reply.readException();
					if (0 != _reply.readInt()) {
						pCbData.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Values go out as byte, byte, string to match the order the receiving case reads, and
			 * nothing is read back.
			 */
			@Override
			public void OnResponseIndication(byte ind, byte result, String liveOnInfo)
			throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(ind);
					_data.writeByte(result);
					_data.writeString(liveOnInfo);
					boolean _status =
							mRemote.transact(Stub.TRANSACTION_OnResponseIndication, _data,
									_reply, 0);
					if (!_status
					&& (ICcsEventListener.Stub.getDefaultImpl() != null)) {
						ICcsEventListener.Stub.getDefaultImpl()
						.OnResponseIndication(ind, result, liveOnInfo);
						return;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Process-wide fallback shared by every Proxy, installed through setDefaultImpl.
			 */
			public static ICcsEventListener sDefaultImpl;
		}

		/**
		 * Throws IllegalStateException once a default exists; a null impl returns false and leaves
		 * it unset, so a later call can still install one. Example: setDefaultImpl(A) returns
		 * true, then setDefaultImpl(B) throws.
		 */
		public static boolean setDefaultImpl(ICcsEventListener impl) {
			if ((ICcsEventListener.Stub.Proxy.sDefaultImpl != null)) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if ((impl != null)) {
				ICcsEventListener.Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static ICcsEventListener getDefaultImpl() {
			return ICcsEventListener.Stub.Proxy.sDefaultImpl;
		}
	}

	/**
	 * Called on the receiving side; changes made to pCbData travel back into the caller's object
	 * when the call crosses processes.
	 */
	public void OnUpdataCcsAuthorizationStatus(
			CcsAuthorizationStateChangeData pCbData) throws RemoteException;

	public void OnUpdataCcsEntitySettingsViewDescriptor(
			EntitySettingViewDescriptorChangeData pCbData) throws RemoteException;

	public void OnUpdataCcsSynchronizationState(
			SynchronizationStateReadData pCbData) throws RemoteException;

	public void OnCcsUserPromptRequest(UserPromptRequestData pCbData)
			throws RemoteException;

	public void OnReadUfmStrings(UfmStringsData pCbData) throws RemoteException;

	public void OnResponseIndication(byte ind, byte result, String liveOnInfo)
			throws RemoteException;

	/**
	 * Ignores every event and has no binder; usable as a local no-op listener or as the fallback
	 * given to setDefaultImpl.
	 */
	public static class Default implements ICcsEventListener {
		@Override
		public void OnUpdataCcsAuthorizationStatus(
				CcsAuthorizationStateChangeData pCbData) throws RemoteException {
		}

		@Override
		public void OnUpdataCcsEntitySettingsViewDescriptor(
				EntitySettingViewDescriptorChangeData pCbData)
				throws RemoteException {
		}

		@Override
		public void OnUpdataCcsSynchronizationState(
				SynchronizationStateReadData pCbData) throws RemoteException {
		}

		@Override
		public void OnCcsUserPromptRequest(UserPromptRequestData pCbData)
				throws RemoteException {
		}

		@Override
		public void OnReadUfmStrings(UfmStringsData pCbData)
				throws RemoteException {
		}

		@Override
		public void OnResponseIndication(byte ind, byte result,
				String liveOnInfo) throws RemoteException {
		}

		@Override
		public IBinder asBinder() {
			return null;
		}
	}
	
}
