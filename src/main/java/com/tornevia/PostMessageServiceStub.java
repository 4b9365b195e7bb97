/*
 * Receives post-message Binder calls and forwards each one to the CustomTabsCallback binder passed
 * in the same transaction. Code 2 delivers a channel event; code 3 delivers a message together
 * with its string. Each handled call checks the token, reads the callback and then the optional
 * data, and replies with a no-exception marker only.
 */
package com.tornevia;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PostMessageServiceStub extends Binder implements IInterface {

    public PostMessageServiceStub() {
        attachInterface(this, "android.support.customtabs.IPostMessageService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Bundle bundle = null;
        // Code 3 reads the callback, the message string, then the bundle flag; code 2 reads the
        // callback, then the bundle flag.
        if (i != 2) {
            if (i != 3) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                // Answers the descriptor query with the interface name.
                parcel2.writeString("android.support.customtabs.IPostMessageService");
                return true;
            }
            parcel.enforceInterface("android.support.customtabs.IPostMessageService");
            CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
            String str = parcel.readString();
            callback.onMessage(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : bundle, str);
            parcel2.writeNoException();
            return true;
        }
        parcel.enforceInterface("android.support.customtabs.IPostMessageService");
        CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder())
                .onChannelEvent(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : bundle);
        parcel2.writeNoException();
        return true;
    }
}
