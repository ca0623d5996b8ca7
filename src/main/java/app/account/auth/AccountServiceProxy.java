package app.account.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.account.zzb;
import com.google.android.gms.auth.account.zze;
import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class AccountServiceProxy extends zza implements zze {
    public AccountServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void B(zzb callback, String str) {
        Parcel parcel = zza();
        // The callback is written first, and the receiver must read in this same order.
        zzc.zzd(parcel, callback);
        parcel.writeString(str);
        zzc(2, parcel);
    }

    @Override
    public final void F(zzb callback, Account account) {
        Parcel parcel = zza();
        zzc.zzd(parcel, callback);
        zzc.zzc(parcel, account);
        zzc(3, parcel);
    }

    @Override
    public final void z(boolean z) {
        Parcel parcel = zza();
        int unused = zzc.zza;
        // The boolean is sent as the int 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        zzc(1, parcel);
    }
}
