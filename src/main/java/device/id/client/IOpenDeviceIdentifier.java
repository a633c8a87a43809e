/*
 * Binder interface for an identifier service with two calls. getOaid sends transaction 1 and reads
 * a string. isSupported sends transaction 2 and reads an int flag. Both proxy methods write the
 * same interface descriptor, rethrow remote exceptions through readException and recycle both
 * parcels in finally.
 */
package device.id.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenDeviceIdentifier extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    abstract class Stub extends Binder implements IOpenDeviceIdentifier {
        public static final int TRANSACTION_code = 0;

        /**
         * IdentifierHelper.queryIdentifier uses this proxy when the binder has no local
         * implementation, as happens when the service runs in another process.
         */
        public static class Proxy implements IOpenDeviceIdentifier {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    boolean z = false;
                    // The transact result is not checked, so the reply is parsed either way.
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_code;
                    }
                    obtain2.readException();
                    // Any nonzero int counts as true, for example 1 or -1. Only 0 gives false.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // As in isSupported, a false return from transact does not stop the reply from
                    // being read.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_code;
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
