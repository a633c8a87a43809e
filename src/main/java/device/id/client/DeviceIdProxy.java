/*
 * Binder proxy for a remote identifier service. Each call marshals its arguments into a request
 * parcel, sends a numbered transaction to the remote binder and reads the reply. Transaction 2
 * sends a boolean and reads back a boolean result. Transaction 1 returns a string.
 */
package device.id.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public final class DeviceIdProxy implements IInterface {
    public final IBinder remote;

    public DeviceIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public boolean setTrackingLimited(boolean z) throws RemoteException {
        // Both parcels are recycled in finally, so they go back to the pool even when transact or
        // readException throws.
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(JSONToken.q1(new char[]{233, 19, 212, '\'', '{', 'T', '_', 10, 156, '~', '\\', 236, 135, 147, 'J', '=', 205, '/', 135, 10, 204, 197, 28, 13, 'H', 'x', 140, 254, 220, 'o', 127, 'I', 218, 30, 'E', 143, 6, 'j', 202, 31, '+', 'o', 255, 'J', 173, 228, 221, 233, 'e', 's', ';', '~', 26, 180, 'X', 136, 186, 222, 139, 249, 185, 't', '%', ']', 'm', 20, 232, 202}, ""));
            boolean result = true;
            // Booleans cross the binder as ints. True is written as 1, and any nonzero reply int
            // is read as true.
            obtain.writeInt(z ? 1 : 0);
            this.remote.transact(2, obtain, obtain2, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the result is read.
            obtain2.readException();
            if (obtain2.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public String getDeviceId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(JSONToken.q1(new char[0], ""));
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
