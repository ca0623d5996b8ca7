/*
 * Calls drawer.AppDrawer.AppDrawerScaffold again with values captured at construction, plus the
 * Composer given to invoke, returning Unit. These are a drawer state, scope, item list, selection
 * data, titles, a User and two content slots. Unlike UserContentLambda, invoke always makes the
 * call and never tests the incoming integer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui.support.AppUiSupport;

import com.obletro.core_domain.user_domain.User;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import compose.ComposeHelpers;

import composables.ComposableContent;

import kotlin.Unit;

public final class UserCardLambda implements Function2 {
    public final androidx.compose.material3.DrawerState drawerState;
    public final CoroutineScope scope;
    public final List items;
    public final boolean enabled;
    /**
     * Forwarded as is alongside count; this class does no bounds check against items.
     */
    public final int selectedIndex;
    public final int count;
    public final String title;
    public final String subtitle;
    public final User user;
    public final ComposableContent content;
    public final ComposableContent bottomContent;
    public final int changed;

    public UserCardLambda(androidx.compose.material3.DrawerState drawerState, CoroutineScope scope, List items, boolean enabled, int selectedIndex, int count, String title, String subtitle, User user, ComposableContent content, ComposableContent bottomContent, int changed) {
        this.drawerState = drawerState;
        this.scope = scope;
        this.items = items;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.user = user;
        this.content = content;
        this.bottomContent = bottomContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // content is cast to Function2 and bottomContent to Function3, so the two
        // ComposableContent objects must implement those interfaces or invoke throws
        // ClassCastException. The mask is changed with bit 0 set (10 becomes 11) through
        // ComposeHelpers.updateFlags, and the last argument is always 0.
        drawer.AppDrawer.AppDrawerScaffold(this.drawerState, this.scope, this.items, this.enabled, this.selectedIndex, this.count, this.title, this.subtitle, this.user, (Function2) this.content, (kotlin.jvm.functions.Function3) this.bottomContent, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
