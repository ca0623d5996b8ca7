/*
 * Re-invokes DrawerScaffold with the user, the item list, the plus-user flag, two resource ids,
 * the version name and code, and a CoroutineScope, all captured when the object is built. The
 * Composer comes from the first argument; the second argument, an int, is read and ignored, and
 * flags derived from the captured change value are passed on instead.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.user_domain.User;

import compose.ComposeHelpers;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class UserHeaderComposable implements Function2 {
    public final User $user;
    public final List $items;
    public final boolean $isPlusUser;
    public final int $underWeekLimitResId;
    public final int $underHourLimitResId;
    public final String $versionName;
    public final String $versionCode;
    public final CoroutineScope $coroutineScope;
    /**
     * Captured change flags; invoke ORs in 1 before updating them, so a stored 0 becomes 1 and a
     * stored 4 becomes 5.
     */
    public final int $$changed;

    public UserHeaderComposable(User user, List list, boolean z, int i, int i2, String str, String str2, CoroutineScope coroutineScope, int i3) {
        this.$user = user;
        this.$items = list;
        this.$isPlusUser = z;
        this.$underWeekLimitResId = i;
        this.$underHourLimitResId = i2;
        this.$versionName = str;
        this.$versionCode = str2;
        this.$coroutineScope = coroutineScope;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        DrawerScaffoldKt.DrawerScaffold(this.$user, this.$items, this.$isPlusUser, this.$underWeekLimitResId, this.$underHourLimitResId, this.$versionName, this.$versionCode, this.$coroutineScope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
