/*
 * Binder interface whose proxy requests an identifier from a remote service with three string
 * arguments, sent in order as transaction 1. The reply string is returned after any remote
 * exception has been rethrown.
 */
package device.id.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {
    String getOpenId(String str, String str2, String str3) throws RemoteException;

    abstract class Stub extends Binder implements IOpenID {
        public static final int TRANSACTION_code = 0;

        public static class Proxy implements IOpenID {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public String getOpenId(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    // The order of the writeString calls sets the wire layout. The service must
                    // read the arguments in the same order, so reordering them changes what it
                    // receives.
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // The boolean from transact does not change the flow, and the reply is read
                    // regardless.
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

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
