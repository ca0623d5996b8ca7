/*
 * Client-side INotificationSideChannel that writes a notify call into a parcel and sends it
 * through the remote binder. The remote field must be set before notify is called, because notify
 * uses it without a check.
 */
package app.notify.channel;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

public abstract class NotificationSideChannelProxy implements INotificationSideChannel {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notify(String str, int id, String tag, Notification notification) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            obtain.writeString(str);
            obtain.writeInt(id);
            obtain.writeString(null);
            // The 1 marks that a Notification follows in the parcel.
            obtain.writeInt(1);
            notification.writeToParcel(obtain, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call passes no reply parcel and does not wait
            // for the other side.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // The parcel is recycled even if transact throws.
            obtain.recycle();
        }
    }
}
