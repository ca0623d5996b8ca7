/*
 * Abstract service-side base that passes a null descriptor to its superclass; VERSION is fixed at
 * 0.
 */
package app.account.auth;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.internal.auth.zzb;

public abstract class AccountServiceStub extends zzb implements zze {
    public static final int VERSION = 0;

    protected AccountServiceStub() {
        super(null);
    }
}
