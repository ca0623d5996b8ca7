/*
 * Unpacks incoming binder transactions for an account callback and passes each one to a typed
 * method. Code 1 reads an Account from the parcel and calls zzb with it. Code 2 reads an int and
 * calls zzc with true for any nonzero value, so 0 gives false and 1 or -1 give true. Any other
 * code returns false, which marks the transaction as not handled.
 */
package app.account.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzb;
import com.google.android.gms.internal.auth.zzc;

public abstract class AccountCallbackStub extends zzb implements com.google.android.gms.auth.account.zzb {
    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int readInt = parcel.readInt();
            zzc.zzb(parcel);
            zzc(readInt != 0);
            return true;
        }
        Account account = (Account) zzc.zza(parcel, Account.CREATOR);
        zzc.zzb(parcel);
        zzb(account);
        return true;
    }

    public AccountCallbackStub(String descriptor) {
        super(descriptor);
    }
}
