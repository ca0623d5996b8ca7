/*
 * Builds the main screen from two nested composable lambdas that share one set of captured values.
 * A variant-1 instance sets the system bars from a Boolean state. It then wraps, in AppTheme, a
 * variant-0 instance whose two MutableState fields are swapped. The variant-0 instance lays out
 * the drawer scaffold from the activity's app config and the current User. It adds a
 * LevelTestContent as the content and a ScreenLambda2 in the three-argument slot. The two
 * constructors differ only in parameter order and the variant they set, so the order of arguments
 * decides which mode an instance runs in.
 */
package app.selratro;

import app.dispatch.ScreenLambda2;




import theme.AppTheme;

import widgets.ContentBox;

import drawer.AppDrawer;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.obletro.ai.AIAppMainActivity;
import com.obletro.core_domain.user_domain.User;

import kotlin.jvm.functions.Function2;


public final class MainScreenContent implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second. Nothing else changes it.
     */
    public final int variant;
    public final SelraTroViewModel callbacks;
    public final AIAppMainActivity activity;
    public final DrawerState drawerState;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final androidx.navigation.NavHostController screenParams;
    /**
     * Its role depends on variant. In variant 0 it is read as the Boolean for LevelTestContent,
     * and in variant 1 it is read as the User.
     */
    public final MutableState levelTestState;
    /**
     * In variant 0 it is read as the User, and in variant 1 it is read as the Boolean flag for the
     * system bars and level test.
     */
    public final MutableState userState;

    /**
     * Produces variant 0. userState must hold a User and levelTestState a Boolean.
     */
    public MainScreenContent(AIAppMainActivity activity, DrawerState drawerState, kotlinx.coroutines.CoroutineScope navigator, MutableState userState, androidx.navigation.NavHostController screenParams, MutableState levelTestState, SelraTroViewModel callbacks) {
        this.variant = 0;
        this.activity = activity;
        this.drawerState = drawerState;
        this.navigator = navigator;
        this.userState = userState;
        this.screenParams = screenParams;
        this.levelTestState = levelTestState;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the changed word's low two bits equal 2 and the
                // composer allows skipping. Otherwise the scaffold is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content slot gets LevelTestContent variant 0 over screenParams and
                    // levelTestState. The Function3 slot gets ScreenLambda2 variant 1 with
                    // callbacks and userState. Both lambdas are remembered under fixed keys, so
                    // recompositions reuse one instance and only refresh what it captures.
                    State<User> state = this.userState;
                    // The user is read from userState, so this variant needs the user there.
                    // Drawer settings come from the activity's app config on every run.
                    // User.$stable shifted left 24 sits in bits 24–27 while it is under 16, clear
                    // of 805306368 (0x30000000, bits 28 and 29).
                    // The scaffold takes eleven parameters, so Compose gives it a second changed
                    // word; 0 there leaves the content's state to be compared at run time.
                    AppDrawer.AppDrawerScaffold(this.drawerState, this.navigator, this.activity.getCoreAppData().getDrawerSections(), this.activity.getCoreAppData().getHasLevelTest(), this.activity.getCoreAppData().getLogoLight(), this.activity.getCoreAppData().getLogoDark(), this.activity.getCoreAppData().getAppName(), this.activity.getCoreAppData().getAppNameExtended(), state.getValue(), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(869065969, true, new LevelTestContent(this.screenParams, this.levelTestState, 0), composer, 54), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(156071260, true, new ScreenLambda2(1, this.callbacks, this.userState), composer, 54), composer, (User.$stable << 24) | 805306368, 0);
                }
                return kotlin.Unit.INSTANCE;
            // Handles every variant other than 0. The constructors only ever produce 1 here.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // In this variant userState holds the Boolean flag and levelTestState the user; they swap for the inner content
                    MutableState mutableState = this.userState;
                    // The trailing 1 is the default-parameter mask with bit 0 set. SystemBars
                    // therefore uses its own default for the first parameter instead of the null
                    // passed.
                    ContentBox.SystemBars(null, (Boolean) mutableState.getValue(), composer2, 0, 1);
                    // The inner lambda comes from the first constructor, so it runs variant 0.
                    // Rebuilding it on each pass is absorbed by rememberComposableLambda, which
                    // keeps one instance under key 1326038959.
                    AppTheme.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1326038959, true, new MainScreenContent(this.activity, this.drawerState, this.navigator, this.levelTestState, this.screenParams, mutableState, this.callbacks), composer2, 54), composer2, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Takes the same seven values as the first constructor in a different order, and that order
     * alone makes this variant 1. Callers must pass the Boolean state first and the User state
     * fifth.
     */
    public MainScreenContent(MutableState userState, AIAppMainActivity activity, DrawerState drawerState, kotlinx.coroutines.CoroutineScope navigator, MutableState levelTestState, androidx.navigation.NavHostController screenParams, SelraTroViewModel callbacks) {
        this.variant = 1;
        this.userState = userState;
        this.activity = activity;
        this.drawerState = drawerState;
        this.navigator = navigator;
        this.levelTestState = levelTestState;
        this.screenParams = screenParams;
        this.callbacks = callbacks;
    }
}
