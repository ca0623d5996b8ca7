/*
 * Client-side proxy that packs account-service calls into parcels and sends them over an IBinder.
 * Each method gets a parcel from zza(), writes its arguments in a fixed order, and sends it
 * through zzc with a fixed transaction code: 1 for zzf, 2 for zzd and 3 for zze. The receiving
 * side must read the fields in that same order.
 */
package app.account.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.account.zzb;
import com.google.android.gms.auth.account.zze;
import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class AccountServiceProxy extends zza implements zze {
    public AccountServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void zzd(zzb callback, String str) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, callback);
        parcel.writeString(str);
        zzc(2, parcel);
    }

    @Override
    public final void zze(zzb callback, Account account) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, callback);
        zzc.zzd(parcel, account);
        zzc(3, parcel);
    }

    @Override
    public final void zzf(boolean z) throws RemoteException {
        Parcel parcel = zza();
        // The boolean is sent as int 1 for true or 0 for false.
        parcel.writeInt(z ? 1 : 0);
        zzc(1, parcel);
    }
}
