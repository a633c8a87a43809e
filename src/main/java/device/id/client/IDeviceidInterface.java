/*
 * Binder interface with one call that returns a device identifier string. The nested proxy sends
 * transaction 1 with only the interface descriptor, rethrows any remote exception and reads a
 * string reply.
 */
package device.id.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceidInterface extends IInterface {
    String getUdid() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceidInterface {
        public static final int TRANSACTION_code = 0;

        public static class Proxy implements IDeviceidInterface {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getUdid() throws RemoteException {
                // The parcels come from the shared pool and are recycled in finally whether or not
                // the call throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The boolean result of transact is not acted on, so the reply is read even
                    // when transact returns false.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_code;
                    }
                    // Any exception the service wrote into the reply is rethrown here, before
                    // readString.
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
