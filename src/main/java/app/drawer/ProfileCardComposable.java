/*
 * Re-invokes UserHeader with the user, two resource ids, the version name and code, the plus-user
 * flag and the action callback, all captured at construction. When it is called with a Composer
 * and an int, the int is read but ignored, and flags derived from the captured changed value are
 * passed on instead.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.user_domain.User;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProfileCardComposable implements Function2 {
    public final User $user;
    public final int $underWeekLimitResId;
    public final int $underHourLimitResId;
    public final String $versionName;
    public final String $versionCode;
    public final boolean $isPlusUser;
    public final Function1 $onAction;
    public final int $changed;

    public ProfileCardComposable(User user, int i, int i2, String str, String str2, boolean z, Function1 function1, int i3) {
        this.$user = user;
        this.$underWeekLimitResId = i;
        this.$underHourLimitResId = i2;
        this.$versionName = str;
        this.$versionCode = str2;
        this.$isPlusUser = z;
        this.$onAction = function1;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs in bit 1 before updating, so a captured value of 6 reaches updateChangedFlags as 7,
        // and a captured 0 as 1.
        int changedFlags = ComposeHelpers.updateChangedFlags(this.$changed | 1);
        UserHeaderKt.UserHeader(this.$user, this.$underWeekLimitResId, this.$underHourLimitResId, this.$versionName, this.$versionCode, this.$isPlusUser, this.$onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
