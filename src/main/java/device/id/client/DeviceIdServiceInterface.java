/*
 * Fetches one device identifier string from a remote service over Binder. Callers wrap the IBinder
 * they get from a service connection in Stub.Proxy and then call getDeviceId. That call sends
 * transaction code 1 with the interface token and no arguments, and reads a single string back.
 * The Proxy holds no state besides the remote binder.
 */
package device.id.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdServiceInterface extends IInterface {

    String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdServiceInterface {

        public static final int version = 0;

        public static class Proxy implements DeviceIdServiceInterface {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Both parcels come from the platform pool and go back in the finally block, so
                // they are recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    // The remote side checks this token before it handles the request, so it must
                    // match the descriptor the service was built with.
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    boolean success = remote.transact(1, data, reply, 0);
                    if (!success) {
                        int stubVersion = Stub.version;
                    }
                    // Rethrows any exception the service wrote into the reply, so a remote failure
                    // reaches the caller as an exception before any string is read.
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }

    }

}
