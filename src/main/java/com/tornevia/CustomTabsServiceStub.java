/*
 * Receives Custom Tabs service calls over Binder and dispatches each transaction code to the
 * CustomTabsService$zf3 subclass or to its enclosing service (this$0). Every handled case checks
 * the interface token and reads its arguments in the exact order the caller wrote them. It then
 * replies with a no-exception marker followed by the result. Most session calls first turn the
 * extras Bundle into a PendingIntent via sET and refuse to go on when neither a callback nor that
 * PendingIntent exists. onTransact casts this to CustomTabsService$zf3, so only that subclass
 * works.
 */
package com.tornevia;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService$zf3;

public abstract class CustomTabsServiceStub extends Binder implements IInterface {
    public CustomTabsServiceStub() {
        // Registers this object under the service descriptor, so queryLocalInterface in the same
        // process returns it directly instead of a proxy.
        attachInterface(this, "android.support.customtabs.ICustomTabsService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 2: {
                // enforceInterface throws SecurityException when the token at the head of the
                // parcel does not match this descriptor.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                parcel.readLong();
                boolean result = ((CustomTabsService$zf3) this).this$0.Aw6();
                parcel2.writeNoException();
                // Booleans travel as ints: 1 for true, 0 for false.
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 3: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // The callback binder is wrapped through CallbackStub.asInterface, so a null
                // binder becomes a null callback. The second argument is null here, unlike code
                // 10, which passes the PendingIntent built from extras.
                boolean result = ((CustomTabsService$zf3) this).mle(CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder()), null);
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 4: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                // Optional parcelables follow the flag convention: a nonzero int comes before the
                // object and a zero stands alone. Reading the flag first keeps every later read
                // aligned.
                Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                parcel.createTypedArrayList(Bundle.CREATOR);
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                PendingIntent pendingIntent = CustomTabsService$zf3.sET(extras);
                // A session needs a callback, a PendingIntent, or both. With neither,
                // IllegalStateException is thrown before the service is called.
                if (callback == null && pendingIntent == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                boolean result = stub.this$0.AQA();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 5: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                parcel.readString();
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                // The reply Bundle is optional and is sent with the same flag convention, written
                // with flag 1, PARCELABLE_WRITE_RETURN_VALUE.
                Bundle result = ((CustomTabsService$zf3) this).this$0.zf3();
                parcel2.writeNoException();
                if (result != null) {
                    parcel2.writeInt(1);
                    result.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            }
            case 6: {
                // Code 6 layout: callback binder, then an optional Bundle.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                PendingIntent pendingIntent = CustomTabsService$zf3.sET(extras);
                if (callback == null && pendingIntent == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                boolean result = stub.this$0.i0F();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 7: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                // Code 7 reads no extras, so only a non-null callback passes the session check
                // here.
                if (callback == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                boolean result = stub.this$0.goK();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 8: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                parcel.readString();
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                PendingIntent pendingIntent = CustomTabsService$zf3.sET(extras);
                if (callback == null && pendingIntent == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                // Code 8 replies with the service's int result directly rather than a boolean
                // flag.
                int result = stub.this$0.sET();
                parcel2.writeNoException();
                parcel2.writeInt(result);
                return true;
            }
            case 9: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                // Code 9 layout: callback binder, an int, an optional Uri, then an optional
                // Bundle. Changing this order breaks every caller.
                parcel.readInt();
                Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                PendingIntent pendingIntent = CustomTabsService$zf3.sET(extras);
                if (callback == null && pendingIntent == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                boolean result = stub.this$0.h3s();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 10: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                // Code 10 hands mle the PendingIntent built from extras, which may be null,
                // without the callback-or-PendingIntent check used by the other session codes.
                boolean result = stub.mle(callback, CustomTabsService$zf3.sET(extras));
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 11: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                PendingIntent pendingIntent = CustomTabsService$zf3.sET(extras);
                if (callback == null && pendingIntent == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                // Code 11 reaches the same goK service method as code 7 but also accepts a
                // PendingIntent in place of a callback.
                boolean result = stub.this$0.goK();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            case 12: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                CustomTabsCallback callback = CustomTabsCallback.CallbackStub.asInterface(parcel.readStrongBinder());
                Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                // In code 12 the extra int comes after the Uri, whereas code 9 reads it before the
                // Uri.
                parcel.readInt();
                Bundle extras = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CustomTabsService$zf3 stub = (CustomTabsService$zf3) this;
                PendingIntent pendingIntent = CustomTabsService$zf3.sET(extras);
                if (callback == null && pendingIntent == null) {
                    throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
                }
                boolean result = stub.this$0.mle();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
            // Answers the descriptor query by writing the interface name, without a token check.
            case 1598968902:
                parcel2.writeString("android.support.customtabs.ICustomTabsService");
                return true;
            default:
                // Any other code goes to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
