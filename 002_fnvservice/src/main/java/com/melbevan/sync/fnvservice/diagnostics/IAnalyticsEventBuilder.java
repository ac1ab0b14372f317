/*
 * Defines a Binder interface that builds an analytics event one call at a time, with each setter
 * returning a builder and build returning an IAnalyticsEvent. Stub is the receiving side:
 * onTransact checks the interface token, reads arguments in the order Proxy wrote them, calls the
 * local implementation and writes the returned object back as a binder. Proxy is the calling side:
 * it packs arguments into a Parcel, sends them under a fixed transaction code, and turns the reply
 * binder back into an interface through asInterface. A single process-wide fallback, set at most
 * once through setDefaultImpl, is called by Proxy when the remote side reports the code as
 * unhandled. Default returns null from every method, including asBinder.
 */
package com.melbevan.sync.fnvservice.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Every mutator returns a builder so calls can chain; across processes each returned builder
 * arrives as a fresh Proxy around the binder the service wrote back, not as the caller's own
 * object.
 */
public interface IAnalyticsEventBuilder extends IInterface {
   /**
    * Across processes the finished event travels as a binder reference, so later calls on it are
    * further transactions rather than reads of local data.
    */
   IAnalyticsEvent build() throws RemoteException;

   IAnalyticsEventBuilder addAttribute(String key, String value) throws RemoteException;

   IAnalyticsEventBuilder addSensitiveDataAttribute(String key, String value, byte piiLevel) throws RemoteException;

   /**
    * The map is sent with Parcel.writeMap, so every key and value must be a type Parcel can write,
    * or the write throws before any transaction starts.
    */
   IAnalyticsEventBuilder addSensitiveDataAttributes(Map attributes, byte piiLevel) throws RemoteException;

   IAnalyticsEventBuilder addAttributes(Map attributes) throws RemoteException;

   IAnalyticsEventBuilder setDescription(String description) throws RemoteException;

   IAnalyticsEventBuilder setSeverity(byte severity) throws RemoteException;

   IAnalyticsEventBuilder setPiiLevel(byte piiLevel) throws RemoteException;

   IAnalyticsEventBuilder setSensitiveDataLevel(byte sensitiveDataLevel) throws RemoteException;

   IAnalyticsEventBuilder startTimer(String timerId) throws RemoteException;

   IAnalyticsEventBuilder stopTimer(String timerId) throws RemoteException;

   IAnalyticsEventBuilder resetTimer(String timerId) throws RemoteException;

   IAnalyticsEventBuilder addLabel(String label) throws RemoteException;

   abstract class Stub extends Binder implements IAnalyticsEventBuilder {
      /**
       * Written first into every request and checked by enforceInterface on arrival; both sides
       * must hold the identical string, or each call is rejected with a SecurityException.
       */
      private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.diagnostics.IAnalyticsEventBuilder";
      /**
       * Each code selects one method on the wire, and Proxy and onTransact must use the same
       * numbering; renumbering any of them breaks every peer compiled with the other numbering.
       */
      static final int TRANSACTION_build = 1;
      static final int TRANSACTION_addAttribute = 2;
      static final int TRANSACTION_addSensitiveDataAttribute = 3;
      static final int TRANSACTION_addSensitiveDataAttributes = 4;
      static final int TRANSACTION_addAttributes = 5;
      static final int TRANSACTION_setDescription = 6;
      static final int TRANSACTION_setSeverity = 7;
      static final int TRANSACTION_setPiiLevel = 8;
      static final int TRANSACTION_setSensitiveDataLevel = 9;
      static final int TRANSACTION_startTimer = 10;
      static final int TRANSACTION_stopTimer = 11;
      static final int TRANSACTION_resetTimer = 12;
      static final int TRANSACTION_addLabel = 13;

      /**
       * Registering this object under DESCRIPTOR lets queryLocalInterface in the same process
       * return it directly, which is what asInterface relies on to skip parceling.
       */
      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * A null binder gives null; a binder owned by this process yields the Stub itself, so calls
       * run as plain method calls; any other binder is wrapped in a new Proxy.
       */
      public static IAnalyticsEventBuilder asInterface(IBinder obj) {
         if(obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin != null && iin instanceof IAnalyticsEventBuilder?(IAnalyticsEventBuilder)iin:new Proxy(obj);
         }
      }

      /**
       * The Stub is itself the Binder, so handing it out needs no wrapper.
       */
      public IBinder asBinder() {
         return this;
      }

      /**
       * Every method case follows the same order: check the token, read the arguments in the order
       * Proxy wrote them, call the implementation, then write writeNoException followed by the
       * result. Returning true tells the binder layer the code was handled.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case TRANSACTION_build: {
            data.enforceInterface(DESCRIPTOR);
            IAnalyticsEvent _result = this.build();
            reply.writeNoException();
            // A null result is written as a null binder, which the caller's asInterface turns back
            // into null.
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_addAttribute: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            String _arg1 = data.readString();
            IAnalyticsEventBuilder _result = this.addAttribute(_arg0, _arg1);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_addSensitiveDataAttribute: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            String _arg1 = data.readString();
            byte _arg2 = data.readByte();
            IAnalyticsEventBuilder _result = this.addSensitiveDataAttribute(_arg0, _arg1, _arg2);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_addSensitiveDataAttributes: {
            data.enforceInterface(DESCRIPTOR);
            // The class loader is passed to readHashMap so that values of this package's own
            // classes inside the map can be rebuilt on this side.
            ClassLoader cl = this.getClass().getClassLoader();
            // readHashMap returns a HashMap, so the caller's key order does not survive the trip;
            // a map sent as null arrives as null.
            Map _arg0 = data.readHashMap(cl);
            byte _arg1 = data.readByte();
            IAnalyticsEventBuilder _result = this.addSensitiveDataAttributes(_arg0, _arg1);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_addAttributes: {
            data.enforceInterface(DESCRIPTOR);
            ClassLoader cl = this.getClass().getClassLoader();
            Map _arg0 = data.readHashMap(cl);
            IAnalyticsEventBuilder _result = this.addAttributes(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_setDescription: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            IAnalyticsEventBuilder _result = this.setDescription(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_setSeverity: {
            data.enforceInterface(DESCRIPTOR);
            byte _arg0 = data.readByte();
            IAnalyticsEventBuilder _result = this.setSeverity(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_setPiiLevel: {
            data.enforceInterface(DESCRIPTOR);
            byte _arg0 = data.readByte();
            IAnalyticsEventBuilder _result = this.setPiiLevel(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_setSensitiveDataLevel: {
            data.enforceInterface(DESCRIPTOR);
            byte _arg0 = data.readByte();
            IAnalyticsEventBuilder _result = this.setSensitiveDataLevel(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_startTimer: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            IAnalyticsEventBuilder _result = this.startTimer(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_stopTimer: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            IAnalyticsEventBuilder _result = this.stopTimer(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_resetTimer: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            IAnalyticsEventBuilder _result = this.resetTimer(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         case TRANSACTION_addLabel: {
            data.enforceInterface(DESCRIPTOR);
            String _arg0 = data.readString();
            IAnalyticsEventBuilder _result = this.addLabel(_arg0);
            reply.writeNoException();
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         }
         // Answers a descriptor query with the descriptor string and skips enforceInterface.
         case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
         default:
            // Codes outside this interface fall through to Binder.onTransact, which handles the
            // framework's own codes and returns false for the rest; a false result is what makes
            // Proxy try the default implementation.
            return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Calling-side wrapper whose only instance state is the remote binder; every method opens
       * two pooled parcels, makes one blocking transaction and recycles both parcels before
       * returning.
       */
      private static class Proxy implements IAnalyticsEventBuilder {
         private IBinder mRemote;
         /**
          * Static, so one fallback is shared by every Proxy of this interface in the process; it
          * is set through Stub.setDefaultImpl.
          */
         public static IAnalyticsEventBuilder sDefaultImpl;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         /**
          * Returns the remote binder rather than this wrapper, so passing the proxy into another
          * call sends the original binder back unchanged.
          */
         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Answered locally from the constant; no transaction is made.
          */
         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         public IAnalyticsEvent build() throws RemoteException {
            // Both parcels come from a shared pool and go back to it in the finally block, so
            // neither may be kept or read after the method returns.
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEvent _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Flags of 0 make this a synchronous call that blocks until the service has written
               // its reply.
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_build, _data, _reply, 0);
               // transact returns false when the remote side did not handle the code; only then,
               // and only if a fallback is set, is the fallback used, and otherwise the reply is
               // read as usual.
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  // If the service wrote an exception in place of writeNoException, readException
                  // rethrows it here, before the result binder is read.
                  _reply.readException();
                  // The result is converted with IAnalyticsEvent's own asInterface, so a null
                  // binder yields null and a remote one yields a proxy of that type.
                  IAnalyticsEvent _result = com.melbevan.sync.fnvservice.diagnostics.IAnalyticsEvent.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               // The fallback runs inside the try, so both parcels are recycled after it returns
               // or throws, just as on the normal path.
               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().build();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder addAttribute(String key, String value) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Key goes first, then value; the addAttribute case of onTransact reads them back in this
               // order.
               _data.writeString(key);
               _data.writeString(value);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_addAttribute, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               // Receives the same key and value the caller passed, since nothing was consumed
               // from them while writing the parcel.
               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().addAttribute(key, value);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder addSensitiveDataAttribute(String key, String value, byte piiLevel) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeString(key);
               _data.writeString(value);
               // The level is sent as a single byte after both strings, matching the readByte that
               // follows the two readString calls in onTransact.
               _data.writeByte(piiLevel);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_addSensitiveDataAttribute, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().addSensitiveDataAttribute(key, value, piiLevel);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder addSensitiveDataAttributes(Map attributes, byte piiLevel) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // A null map is written as a marker that readHashMap turns back into null, so null
               // reaches the implementation rather than failing here.
               _data.writeMap(attributes);
               // The map is written before the level byte, matching the read order in the
               // addSensitiveDataAttributes case.
               _data.writeByte(piiLevel);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_addSensitiveDataAttributes, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().addSensitiveDataAttributes(attributes, piiLevel);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder addAttributes(Map attributes) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Same path as addSensitiveDataAttributes but with no level byte after the map, so
               // the two codes must never be swapped: the reader would misread the extra byte.
               _data.writeMap(attributes);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_addAttributes, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().addAttributes(attributes);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder setDescription(String description) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // A null description survives the trip, because writeString and readString both
               // carry null.
               _data.writeString(description);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_setDescription, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().setDescription(description);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder setSeverity(byte severity) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Any byte from -128 to 127 is passed through unchanged; neither Proxy nor
               // onTransact checks the range.
               _data.writeByte(severity);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_setSeverity, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().setSeverity(severity);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder setPiiLevel(byte piiLevel) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Sent as one raw byte, like severity; the meaning of each value is left to the
               // implementation.
               _data.writeByte(piiLevel);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_setPiiLevel, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().setPiiLevel(piiLevel);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder setSensitiveDataLevel(byte sensitiveDataLevel) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Uses its own transaction code, separate from setPiiLevel, even though both carry
               // one byte, so the service can tell the two apart.
               _data.writeByte(sensitiveDataLevel);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_setSensitiveDataLevel, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().setSensitiveDataLevel(sensitiveDataLevel);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder startTimer(String timerId) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // The timer id is the only argument; start, stop and reset are three separate
               // transactions keyed by this same string.
               _data.writeString(timerId);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_startTimer, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().startTimer(timerId);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder stopTimer(String timerId) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Sent under its own code, so the service receives only the id; whether a matching
               // startTimer came first is for the implementation to decide.
               _data.writeString(timerId);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_stopTimer, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().stopTimer(timerId);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder resetTimer(String timerId) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // Like the other timer calls, only the id string crosses the boundary, read back
               // with readString in the resetTimer case.
               _data.writeString(timerId);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_resetTimer, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().resetTimer(timerId);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }

         public IAnalyticsEventBuilder addLabel(String label) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IAnalyticsEventBuilder _defaultResult;
            try {
               _data.writeInterfaceToken(DESCRIPTOR);
               // One label per call; adding several labels takes one transaction each.
               _data.writeString(label);
               boolean _status = this.mRemote.transact(Stub.TRANSACTION_addLabel, _data, _reply, 0);
               if(_status || IAnalyticsEventBuilder.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  IAnalyticsEventBuilder _result = IAnalyticsEventBuilder.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _defaultResult = IAnalyticsEventBuilder.Stub.getDefaultImpl().addLabel(label);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _defaultResult;
         }
      }

      /**
       * The fallback can be set only once per process: after a successful set, any further call
       * throws, even one passing null. Passing null while nothing is set returns false and leaves
       * the slot empty, so a later call may still set it.
       */
      public static boolean setDefaultImpl(IAnalyticsEventBuilder impl) {
         if(Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         } else if(impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      /**
       * Returns null until setDefaultImpl has succeeded; Proxy checks this on every call whose
       * transaction was not handled.
       */
      public static IAnalyticsEventBuilder getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }
   }

   /**
    * Every method returns null; set as the fallback, it makes unhandled Proxy calls return null
    * from here instead of reading an unanswered reply.
    */
   public static class Default implements IAnalyticsEventBuilder {
      public IAnalyticsEvent build() throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder addAttribute(String key, String value) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder addSensitiveDataAttribute(String key, String value, byte piiLevel) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder addSensitiveDataAttributes(Map attributes, byte piiLevel) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder addAttributes(Map attributes) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder setDescription(String description) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder setSeverity(byte severity) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder setPiiLevel(byte piiLevel) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder setSensitiveDataLevel(byte sensitiveDataLevel) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder startTimer(String timerId) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder stopTimer(String timerId) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder resetTimer(String timerId) throws RemoteException {
         return null;
      }

      public IAnalyticsEventBuilder addLabel(String label) throws RemoteException {
         return null;
      }

      /**
       * A null binder means that if a Stub implementation returns a Default, onTransact writes a
       * null binder and the caller receives null.
       */
      public IBinder asBinder() {
         return null;
      }
   }
}
