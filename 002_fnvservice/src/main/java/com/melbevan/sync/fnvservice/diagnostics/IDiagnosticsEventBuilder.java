/*
 * Declares a chainable builder for diagnostics events that can be driven across process boundaries
 * through Android Binder. Each setter and adder returns a builder and build returns an
 * IDiagnosticsEvent, so a caller keeps chaining on whatever object comes back. Stub is the
 * receiving side: onTransact reads arguments from the incoming Parcel in a fixed order, calls the
 * abstract method a subclass provides, and writes the returned object back as a binder. Proxy is
 * the sending side: it writes the same arguments in the same order under the same transaction code
 * and turns the reply binder back into a builder through Stub.asInterface. Default answers every
 * call with null and can be registered through setDefaultImpl as the fallback a Proxy uses when
 * the remote side does not handle a code.
 */
package com.melbevan.sync.fnvservice.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Every method declares RemoteException because a call may cross into another process; a caller
 * holding a Stub subclass from its own process gets plain Java calls with no parceling.
 */
public interface IDiagnosticsEventBuilder extends IInterface {
    /**
     * On the remote path includeInFingerprint travels as an int, 1 or 0, and the receiving side
     * treats any non-zero int as true.
     */
    IDiagnosticsEventBuilder addAttribute(String key, String value, boolean includeInFingerprint) throws RemoteException;

    /**
     * The Map is raw; on the remote path it is written with Parcel.writeMap and arrives as a
     * HashMap, so its keys and values must be types a Parcel can write.
     */
    IDiagnosticsEventBuilder addAttributes(Map attrs) throws RemoteException;

    IDiagnosticsEventBuilder addLabel(String label) throws RemoteException;

    /**
     * On the remote path the receiver gets a new ArrayList built from the parcel, while a caller
     * in the same process hands over its own list object, so whether the two sides share one list
     * depends on which path the call took.
     */
    IDiagnosticsEventBuilder addLogSets(List<String> sets) throws RemoteException;

    IDiagnosticsEventBuilder addLogs(List<String> logs) throws RemoteException;

    /**
     * The level is a single byte, so only values from -128 to 127 can be expressed.
     */
    IDiagnosticsEventBuilder addSensitiveDataAttribute(String key, String value, byte level, boolean includeInFingerprint) throws RemoteException;

    IDiagnosticsEventBuilder addSensitiveDataAttributes(Map attrs, byte level) throws RemoteException;

    IDiagnosticsEventBuilder appendTo(String geid) throws RemoteException;

    /**
     * This is the only call that returns an event rather than a builder; the event crosses as a
     * binder and is wrapped again on the calling side.
     */
    IDiagnosticsEvent build() throws RemoteException;

    IDiagnosticsEventBuilder overrideCreatorId(String creatorId) throws RemoteException;

    IDiagnosticsEventBuilder resetTimer(String name) throws RemoteException;

    IDiagnosticsEventBuilder setDescription(String description) throws RemoteException;

    IDiagnosticsEventBuilder setEventFilter(int filter) throws RemoteException;

    IDiagnosticsEventBuilder setPiiLevel(byte level) throws RemoteException;

    IDiagnosticsEventBuilder setSensitiveDataLevel(byte level) throws RemoteException;

    IDiagnosticsEventBuilder setSeverity(byte level) throws RemoteException;

    /**
     * startTimer, stopTimer and resetTimer each send only the name string; the Stub passes it
     * straight through, so matching a stop with an earlier start is left to the implementing
     * subclass.
     */
    IDiagnosticsEventBuilder startTimer(String name) throws RemoteException;

    IDiagnosticsEventBuilder stopTimer(String name) throws RemoteException;

    /**
     * Implements every method by returning null, asBinder included, so chaining a further call on
     * any result throws NullPointerException; a subclass can override some methods and leave the
     * rest returning null.
     */
    public static class Default implements IDiagnosticsEventBuilder {
        public IDiagnosticsEventBuilder addAttribute(String key, String value, boolean includeInFingerprint) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder addAttributes(Map attrs) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder addLabel(String label) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder addLogSets(List<String> sets) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder addLogs(List<String> logs) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder addSensitiveDataAttribute(String key, String value, byte level, boolean includeInFingerprint) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder addSensitiveDataAttributes(Map attrs, byte level) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder appendTo(String geid) throws RemoteException {
            return null;
        }

        /**
         * Returns no event, so a caller falling back to this class must handle a null result from
         * build.
         */
        public IDiagnosticsEvent build() throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder overrideCreatorId(String creatorId) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder resetTimer(String name) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder setDescription(String description) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder setEventFilter(int filter) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder setPiiLevel(byte level) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder setSensitiveDataLevel(byte level) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder setSeverity(byte level) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder startTimer(String name) throws RemoteException {
            return null;
        }

        public IDiagnosticsEventBuilder stopTimer(String name) throws RemoteException {
            return null;
        }

        /**
         * With a null binder, any attempt to send this object through a Parcel would send a null
         * binder in its place.
         */
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Subclass this and implement the builder methods to receive calls; the constructor registers
     * the instance under DESCRIPTOR so that asInterface in the same process hands back the
     * instance itself.
     */
    public static abstract class Stub extends Binder implements IDiagnosticsEventBuilder {
        /**
         * Written as the interface token by every Proxy call and checked by enforceInterface in
         * every method case of onTransact, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsEventBuilder";
        /**
         * The codes run from 1 to 18 with each used once; Proxy and Stub share these constants,
         * and a peer numbering the calls differently would run the wrong method and misread its
         * arguments.
         */
        static final int TRANSACTION_addAttribute = 2;
        static final int TRANSACTION_addAttributes = 5;
        static final int TRANSACTION_addLabel = 18;
        static final int TRANSACTION_addLogSets = 13;
        static final int TRANSACTION_addLogs = 14;
        static final int TRANSACTION_addSensitiveDataAttribute = 3;
        static final int TRANSACTION_addSensitiveDataAttributes = 4;
        static final int TRANSACTION_appendTo = 15;
        /**
         * 1 equals IBinder.FIRST_CALL_TRANSACTION, the lowest code Binder leaves for user calls.
         */
        static final int TRANSACTION_build = 1;
        static final int TRANSACTION_overrideCreatorId = 16;
        static final int TRANSACTION_resetTimer = 12;
        static final int TRANSACTION_setDescription = 6;
        static final int TRANSACTION_setEventFilter = 17;
        static final int TRANSACTION_setPiiLevel = 8;
        static final int TRANSACTION_setSensitiveDataLevel = 9;
        static final int TRANSACTION_setSeverity = 7;
        static final int TRANSACTION_startTimer = 10;
        static final int TRANSACTION_stopTimer = 11;

        public Stub() {
            // Registers this object as the owner of DESCRIPTOR, which is what queryLocalInterface
            // looks up in asInterface.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder living in this process that was registered as this
         * interface is returned as is, so its calls skip parceling; any other binder is wrapped in
         * a new Proxy on each call.
         */
        public static IDiagnosticsEventBuilder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also sends to Proxy a local object that is registered under this
            // descriptor but does not implement this interface.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDiagnosticsEventBuilder)) {
                return new Proxy(obj);
            }
            return (IDiagnosticsEventBuilder) queryLocalInterface;
        }

        public IBinder asBinder() {
            // The Stub is its own binder, so the Binder framework delivers incoming transactions
            // to this object's onTransact.
            return this;
        }

        /**
         * Each method case checks the token, reads arguments in the order the matching Proxy
         * method wrote them, calls the subclass method, writes the no-exception marker before the
         * result binder, and returns true. binder starts as null and every case returns, so no
         * case sees a value left by another.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            IDiagnosticsEvent iDiagnosticsEvent;
            IBinder binder = null;
            switch (code) {
                case TRANSACTION_build:
                    data.enforceInterface(DESCRIPTOR);
                    // A null event from the subclass is sent as a null binder rather than failing
                    // the call.
                    iDiagnosticsEvent = build();
                    reply.writeNoException();
                    if (iDiagnosticsEvent != null) {
                        binder = iDiagnosticsEvent.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addAttribute:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads take key, value and
                    // then the flag, which must stay in step with the writes in
                    // Proxy.addAttribute.
                    IDiagnosticsEventBuilder addAttribute = addAttribute(data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    if (addAttribute != null) {
                        binder = addAttribute.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addSensitiveDataAttribute:
                    data.enforceInterface(DESCRIPTOR);
                    // The four reads run left to right: key and value strings, the level byte,
                    // then the flag int, mirroring the order Proxy writes them.
                    IDiagnosticsEventBuilder addSensitiveDataAttribute = addSensitiveDataAttribute(data.readString(), data.readString(), data.readByte(), 0 != data.readInt());
                    reply.writeNoException();
                    if (addSensitiveDataAttribute != null) {
                        binder = addSensitiveDataAttribute.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addSensitiveDataAttributes:
                    data.enforceInterface(DESCRIPTOR);
                    // readHashMap resolves parcelled value classes with this Stub's class loader;
                    // the map is read before the level byte because the Proxy writes the map
                    // first.
                    IDiagnosticsEventBuilder addSensitiveDataAttributes = addSensitiveDataAttributes(data.readHashMap(getClass().getClassLoader()), data.readByte());
                    reply.writeNoException();
                    if (addSensitiveDataAttributes != null) {
                        binder = addSensitiveDataAttributes.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addAttributes:
                    data.enforceInterface(DESCRIPTOR);
                    // The subclass receives a HashMap regardless of which Map type the remote
                    // caller passed.
                    IDiagnosticsEventBuilder addAttributes = addAttributes(data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    if (addAttributes != null) {
                        binder = addAttributes.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_setDescription:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder description = setDescription(data.readString());
                    reply.writeNoException();
                    // Whatever builder the subclass returns is sent back, whether this object or
                    // another one, and the caller continues chaining on that returned binder.
                    if (description != null) {
                        binder = description.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_setSeverity:
                    data.enforceInterface(DESCRIPTOR);
                    // Only one byte is read, matching the single byte the Proxy writes for the
                    // severity.
                    IDiagnosticsEventBuilder severity = setSeverity(data.readByte());
                    reply.writeNoException();
                    if (severity != null) {
                        binder = severity.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_setPiiLevel:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder piiLevel = setPiiLevel(data.readByte());
                    reply.writeNoException();
                    if (piiLevel != null) {
                        binder = piiLevel.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_setSensitiveDataLevel:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder sensitiveDataLevel = setSensitiveDataLevel(data.readByte());
                    reply.writeNoException();
                    if (sensitiveDataLevel != null) {
                        binder = sensitiveDataLevel.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_startTimer:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder startTimer = startTimer(data.readString());
                    reply.writeNoException();
                    if (startTimer != null) {
                        binder = startTimer.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_stopTimer:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder stopTimer = stopTimer(data.readString());
                    reply.writeNoException();
                    if (stopTimer != null) {
                        binder = stopTimer.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_resetTimer:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder resetTimer = resetTimer(data.readString());
                    reply.writeNoException();
                    if (resetTimer != null) {
                        binder = resetTimer.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addLogSets:
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList builds a fresh ArrayList from the parcel, so the
                    // subclass owns this list and changes to it do not reach the caller.
                    IDiagnosticsEventBuilder addLogSets = addLogSets(data.createStringArrayList());
                    reply.writeNoException();
                    if (addLogSets != null) {
                        binder = addLogSets.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addLogs:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder addLogs = addLogs(data.createStringArrayList());
                    reply.writeNoException();
                    if (addLogs != null) {
                        binder = addLogs.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_appendTo:
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read once and passed unchanged to the subclass, as in the
                    // other single-string cases.
                    IDiagnosticsEventBuilder appendTo = appendTo(data.readString());
                    reply.writeNoException();
                    if (appendTo != null) {
                        binder = appendTo.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_overrideCreatorId:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder overrideCreatorId = overrideCreatorId(data.readString());
                    reply.writeNoException();
                    if (overrideCreatorId != null) {
                        binder = overrideCreatorId.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_setEventFilter:
                    data.enforceInterface(DESCRIPTOR);
                    // The filter is read as a full 32-bit int, unlike the level arguments, which
                    // are single bytes.
                    IDiagnosticsEventBuilder eventFilter = setEventFilter(data.readInt());
                    reply.writeNoException();
                    if (eventFilter != null) {
                        binder = eventFilter.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_addLabel:
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnosticsEventBuilder addLabel = addLabel(data.readString());
                    reply.writeNoException();
                    if (addLabel != null) {
                        binder = addLabel.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                case INTERFACE_TRANSACTION:
                    // Answers with the interface descriptor.
                    reply.writeString(DESCRIPTOR);
                    // Handled without enforceInterface, unlike the method cases above.
                    return true;
                default:
                    // Codes not handled above go to Binder.onTransact, which returns false for
                    // codes it does not recognise; the calling Proxy sees that false status and
                    // may switch to the registered default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Each call obtains two Parcels, writes the token and arguments, transacts synchronously
         * with flags 0 so it waits for the reply, reads the result, and recycles both Parcels in
         * finally so they return to the pool even when transact or readException throws.
         */
        private static class Proxy implements IDiagnosticsEventBuilder {
            /**
             * Fallback shared by all Proxy instances in the process; within this interface it is
             * written only by Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IDiagnosticsEventBuilder sDefaultImpl = null;
            /**
             * Target of every transact made by this proxy, and the object asBinder hands back.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                // Answers locally from the shared constant without a remote call.
                return Stub.DESCRIPTOR;
            }

            /**
             * Wraps the reply binder with IDiagnosticsEvent.Stub.asInterface instead of this
             * interface's asInterface, because the Stub's build case writes an event binder here.
             */
            public IDiagnosticsEvent build() throws RemoteException {
                IDiagnosticsEvent iDiagnosticsEvent;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_build, data, reply, 0);
                    // The reply is parsed when transact succeeded and also when it failed with no
                    // fallback registered; the default implementation is used only for a false
                    // status while a fallback is registered.
                    if (status || Stub.getDefaultImpl() == null) {
                        // readException must come first because the Stub writes the no-exception
                        // marker before the binder; it rethrows an exception the remote side
                        // recorded in the reply.
                        reply.readException();
                        iDiagnosticsEvent = com.melbevan.sync.fnvservice.diagnostics.IDiagnosticsEvent.Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEvent = Stub.getDefaultImpl().build();
                    }
                    return iDiagnosticsEvent;
                } finally {
                    // Both Parcels are recycled only after the result has been read out, since
                    // they must not be touched after recycling.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Example: includeInFingerprint false is written as 0 and the Stub's check 0 !=
             * readInt() turns it back into false; true is written as 1 and read back as true.
             */
            public IDiagnosticsEventBuilder addAttribute(String key, String value, boolean includeInFingerprint) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    data.writeString(value);
                    data.writeInt(includeInFingerprint ? 1 : 0);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addAttribute, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        // The fallback receives the original Java arguments rather than the
                        // parcel, so it sees the same key, value and flag the caller passed.
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addAttribute(key, value, includeInFingerprint);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public IDiagnosticsEventBuilder addSensitiveDataAttribute(String key, String value, byte level, boolean includeInFingerprint) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Write order must match the reads in the Stub's addSensitiveDataAttribute case: key,
                    // value, level, flag.
                    data.writeString(key);
                    data.writeString(value);
                    data.writeByte(level);
                    data.writeInt(includeInFingerprint ? 1 : 0);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addSensitiveDataAttribute, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addSensitiveDataAttribute(key, value, level, includeInFingerprint);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The map is written before the level byte, in the order the Stub's
             * addSensitiveDataAttributes case reads them back.
             */
            public IDiagnosticsEventBuilder addSensitiveDataAttributes(Map attrs, byte level) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeMap records each entry with its value type so the Stub's readHashMap
                    // can rebuild it; a value a Parcel cannot write makes this call throw before
                    // anything is sent.
                    data.writeMap(attrs);
                    data.writeByte(level);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addSensitiveDataAttributes, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addSensitiveDataAttributes(attrs, level);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the map alone, so the Stub's addAttributes case reads exactly one map after
             * the token.
             */
            public IDiagnosticsEventBuilder addAttributes(Map attrs) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeMap(attrs);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addAttributes, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addAttributes(attrs);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null description is written as a null string and read back as null by the Stub's
             * readString.
             */
            public IDiagnosticsEventBuilder setDescription(String description) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(description);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_setDescription, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().setDescription(description);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The severity crosses as one byte; the Stub reads exactly one byte back in its
             * setSeverity case.
             */
            public IDiagnosticsEventBuilder setSeverity(byte level) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(level);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_setSeverity, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().setSeverity(level);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Shares its wire shape with setSeverity and setSensitiveDataLevel, a single byte, so
             * only the transaction code tells the three apart.
             */
            public IDiagnosticsEventBuilder setPiiLevel(byte level) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(level);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_setPiiLevel, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().setPiiLevel(level);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sets a level for the whole event in one byte, whereas the two addSensitiveData calls
             * carry a level alongside their attributes.
             */
            public IDiagnosticsEventBuilder setSensitiveDataLevel(byte level) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByte(level);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_setSensitiveDataLevel, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().setSensitiveDataLevel(level);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The timer name is the only argument; the Stub hands it to the subclass unchanged.
             */
            public IDiagnosticsEventBuilder startTimer(String name) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_startTimer, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().startTimer(name);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same one-string shape as startTimer and resetTimer, so the code is the only
             * thing on the wire that marks this as a stop.
             */
            public IDiagnosticsEventBuilder stopTimer(String name) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_stopTimer, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().stopTimer(name);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * resetTimer reuses the shape of the other timer calls, with code 12.
             */
            public IDiagnosticsEventBuilder resetTimer(String name) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_resetTimer, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().resetTimer(name);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * writeStringList keeps element order, so the Stub's createStringArrayList rebuilds
             * the list with the same strings in the same positions.
             */
            public IDiagnosticsEventBuilder addLogSets(List<String> sets) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(sets);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addLogSets, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addLogSets(sets);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent the same way as addLogSets; only the transaction code, 14 rather than 13, tells
             * the Stub which method to call.
             */
            public IDiagnosticsEventBuilder addLogs(List<String> logs) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringList(logs);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addLogs, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addLogs(logs);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The geid string is passed through as is; the Stub reads it with readString in its
             * appendTo case.
             */
            public IDiagnosticsEventBuilder appendTo(String geid) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(geid);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_appendTo, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().appendTo(geid);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends a single creator id string under code 16, read back by the Stub's
             * overrideCreatorId case.
             */
            public IDiagnosticsEventBuilder overrideCreatorId(String creatorId) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(creatorId);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_overrideCreatorId, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().overrideCreatorId(creatorId);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Example: a filter of -1 is written as a full 32-bit int and read back as -1 by the
             * Stub's readInt, whereas the level calls carry only one byte.
             */
            public IDiagnosticsEventBuilder setEventFilter(int filter) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(filter);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_setEventFilter, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().setEventFilter(filter);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses code 18, the highest code this interface defines.
             */
            public IDiagnosticsEventBuilder addLabel(String label) throws RemoteException {
                IDiagnosticsEventBuilder iDiagnosticsEventBuilder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(label);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_addLabel, data, reply, 0);
                    if (status || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        iDiagnosticsEventBuilder = Stub.asInterface(reply.readStrongBinder());
                    } else {
                        iDiagnosticsEventBuilder = Stub.getDefaultImpl().addLabel(label);
                    }
                    return iDiagnosticsEventBuilder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Through this method the fallback can be set only once: a second call throws
         * IllegalStateException even when impl is null, because the already-set check runs first,
         * and a null impl before anything is set returns false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(IDiagnosticsEventBuilder impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Returns null until setDefaultImpl has stored a fallback, which is why each Proxy method
         * checks for null before using the result.
         */
        public static IDiagnosticsEventBuilder getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
