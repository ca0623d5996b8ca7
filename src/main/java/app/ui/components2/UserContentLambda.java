/*
 * Calls DrawerScaffoldKt.DrawerScaffold with a User, item list, selection, titles and a scope
 * captured at construction. The call is skipped when the incoming integer and the Composer
 * together allow it. It returns z_2.a in both cases.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.user_domain.User;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.drawer.DrawerScaffoldKt;

import p7.z_2;

public final class UserContentLambda implements Function2 {
    public final User user;
    public final List items;
    public final boolean enabled;
    public final int selectedIndex;
    public final int count;
    public final String title;
    public final String subtitle;
    public final CoroutineScope scope;

    public UserContentLambda(User user, List items, boolean enabled, int selectedIndex, int count, String title, String subtitle, CoroutineScope scope) {
        this.user = user;
        this.items = items;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed and the composer allows it
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            // Only the low two bits are tested: 2 or 6 reach this branch when composer.y() is
            // true, while 0, 1 or 3 always make the call.
            composer.e();
        } else {
            // The flag argument is User.$stable, not a value derived from the incoming integer.
            DrawerScaffoldKt.DrawerScaffold(this.user, this.items, this.enabled, this.selectedIndex, this.count, this.title, this.subtitle, this.scope, composer, User.$stable);
        }
        return z_2.a;
    }
}
