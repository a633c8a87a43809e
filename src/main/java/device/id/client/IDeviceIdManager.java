/*
 * Binder interface whose nested proxy asks a remote service for an identifier, keyed by one string
 * argument. The proxy writes the interface descriptor and the argument, sends transaction code 4,
 * rethrows any remote exception and returns the reply string.
 */
package device.id.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
    String getIdentifier(String str) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdManager {
        public static final int TRANSACTION_code = 0;

        public static class Proxy implements IDeviceIdManager {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public String getIdentifier(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    obtain.writeString(str);
                    // A false return from transact changes nothing here, and the reply is read
                    // either way.
                    if (!this.remote.transact(4, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_code;
                    }
                    // A remote exception is rethrown here, so the reply string is read only after
                    // a normal remote return.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
