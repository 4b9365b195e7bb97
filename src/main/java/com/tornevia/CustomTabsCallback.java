/*
 * Binder interface for callbacks sent to a Custom Tabs client. Its stub's asInterface hands back
 * either the local object or a Proxy2 that turns each call into a Binder transaction. Proxy2
 * writes the interface token and then the arguments in a fixed order. It sends code 4 for channel
 * events and code 5 for messages, and rethrows any exception the remote side reported. The
 * receiving side must read under the same codes in the same order.
 */
package com.tornevia;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    void onChannelEvent(Bundle bundle) throws RemoteException;

    void onMessage(Bundle bundle, String str) throws RemoteException;

    public abstract class CallbackStub extends Binder implements CustomTabsCallback {
        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        public static CustomTabsCallback asInterface(IBinder iBinder) {
            // A null binder gives a null callback, so callers must handle null.
            if (iBinder == null) {
                return null;
            }
            // A binder living in this process and attached under this descriptor returns its own
            // object, so calls skip parceling; any other binder is wrapped in a proxy.
            IInterface localInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
            if (localInterface != null && (localInterface instanceof CustomTabsCallback)) {
                return (CustomTabsCallback) localInterface;
            }
            return new Proxy2(iBinder);
        }

        public static final class Proxy2 implements CustomTabsCallback {
            public final IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onChannelEvent(Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    // A nullable Bundle travels as a flag int: 1 followed by the bundle, or 0
                    // alone. The reader checks the flag before unparceling.
                    if (bundle != null) {
                        parcelObtain.writeInt(1);
                        bundle.writeToParcel(parcelObtain, 0);
                    } else {
                        parcelObtain.writeInt(0);
                    }
                    if (!this.remote.transact(4, parcelObtain, parcelObtain2, 0)) {
                        int i = CallbackStub.defaultFlags;
                    }
                    // Rethrows an exception the remote side wrote into the reply.
                    parcelObtain2.readException();
                } finally {
                    // Both parcels come from the shared pool and go back to it in finally, even
                    // when transact or readException throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onMessage(Bundle bundle, String str) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    // The string goes before the bundle flag, and the reader must take them in
                    // this same order.
                    parcelObtain.writeString(str);
                    if (bundle != null) {
                        parcelObtain.writeInt(1);
                        bundle.writeToParcel(parcelObtain, 0);
                    } else {
                        parcelObtain.writeInt(0);
                    }
                    if (!this.remote.transact(5, parcelObtain, parcelObtain2, 0)) {
                        int i = CallbackStub.defaultFlags;
                    }
                    parcelObtain2.readException();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }
}
