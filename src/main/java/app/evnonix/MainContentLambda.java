/*
 * Renders one of three pieces of the main screen, chosen by which constructor was used. Kind 0
 * builds the app drawer scaffold from the activity's core app data. Kind 1 shows a loading screen
 * and then the theme around a nested kind-0 lambda. Kind 2 hands a screen-content lambda and a
 * reel-screen lambda to F1_2.a. The Object fields are shared slots whose runtime type depends on
 * kind, and invoke casts them to match. Before any branch runs, invoke may skip the work entirely
 * based on the changed flags.
 */
package app.evnonix;

import app.selratro.ScreenContent;
import analytics.AnalyticsLogger;
import app.bridatia.landing.ChipsRowContent;
import app.reel.screen.ShortsViewModel;
import app.reel.screen.ReelScreenContent;
import app.shorts.ui.AnswerSectionLambda;

import androidx.activity.m_2;
import androidx.compose.material3.F1_2;
import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.user_domain.User;
import com.obletro.mini.EvnoNixActivity;

import kotlin.jvm.functions.Function2;

import p7.z_2;

import scope.CoroutineScopeHolder;
import app.navigation2.ExternalNavigator;
import lazylayout.ExamRepository;
import app.ui.support.AppUiSupport;
import theme.AppTheme;
import loading.ContentBox;
import e.g_2;

/** Composable content lambdas of the main screen; {@code kind} selects which one runs. */
public final class MainContentLambda implements Function2 {
    public final int kind;

    /**
     * In each pair the first type applies to kinds 0 and 1 and the second to kind 2. The typed
     * constructors fix this, and invoke casts by kind.
     */
    public final Object owner; // EvnoNixActivity | g_2
    public final Object navigator; // m0_2 | m_2
    public final Object uiState; // CoroutineScopeHolder | g_2
    /**
     * Holds a User for kind 0 and a Boolean for kind 1, as the casts in invoke show. For kind 2 it
     * is only passed along.
     */
    public final MutableState userState;
    public final Object drawerState; // MutableState | ShortsViewModel
    public final ExternalNavigator settings;
    public final boolean hasLevelTestFlag;
    public final Object session; // AnalyticsLogger | ExamRepository

    public MainContentLambda(EvnoNixActivity owner, // kind 0
        m0_2 navigator,
        CoroutineScopeHolder uiState,
        MutableState userState,
        AnalyticsLogger session,
        ExternalNavigator settings,
        boolean hasLevelTestFlag,
        MutableState drawerState) {
        this.kind = 0;
        this.owner = owner;
        this.navigator = navigator;
        this.uiState = uiState;
        this.userState = userState;
        this.session = session;
        this.settings = settings;
        this.hasLevelTestFlag = hasLevelTestFlag;
        this.drawerState = drawerState;
    }

    public MainContentLambda(MutableState userState, // kind 1
        EvnoNixActivity owner,
        m0_2 navigator,
        CoroutineScopeHolder uiState,
        MutableState drawerState,
        AnalyticsLogger session,
        ExternalNavigator settings,
        boolean hasLevelTestFlag) {
        this.kind = 1;
        this.userState = userState;
        this.owner = owner;
        this.navigator = navigator;
        this.uiState = uiState;
        this.drawerState = drawerState;
        this.session = session;
        this.settings = settings;
        this.hasLevelTestFlag = hasLevelTestFlag;
    }

    public MainContentLambda(ShortsViewModel drawerState, // kind 2
        m_2 navigator,
        MutableState userState,
        g_2 owner,
        g_2 uiState,
        ExternalNavigator settings,
        ExamRepository session,
        boolean hasLevelTestFlag) {
        this.kind = 2;
        this.drawerState = drawerState;
        this.navigator = navigator;
        this.userState = userState;
        this.owner = owner;
        this.uiState = uiState;
        this.settings = settings;
        this.session = session;
        this.hasLevelTestFlag = hasLevelTestFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer composable = (Composer) composer;
        // Skips building content when the two lowest bits of the changed value equal 2 and
        // composable.y() returns true. For changed 6, 6 & 3 = 2, so composable.e() is called and
        // nothing below runs. For changed 0 or 1 the branch is built.
        if ((((Number) changedObj).intValue() & 3) == 2 && composable.y()) {
            composable.e();
            return z_2.a;
        }

        switch (kind) {
            case 0:
                // Reading the state inside invoke lets Compose re-run this lambda when the stored
                // User changes.
                User user = (User) userState.getValue();
                // All six core-data values come from the same owner activity. The two trailing
                // content lambdas are wrapped by Y.f.b with fixed integer keys and this composer.
                AppUiSupport.AppDrawerScaffold((m0_2) navigator,
                    (CoroutineScopeHolder) uiState,
                    ((EvnoNixActivity) owner).getCoreAppData().getDrawerSections(),
                    ((EvnoNixActivity) owner).getCoreAppData().getHasLevelTest(),
                    ((EvnoNixActivity) owner).getCoreAppData().getLogoLight(),
                    ((EvnoNixActivity) owner).getCoreAppData().getLogoDark(),
                    ((EvnoNixActivity) owner).getCoreAppData().getAppName(),
                    ((EvnoNixActivity) owner).getCoreAppData().getAppNameExtended(),
                    user,
                    Y.f.b(-833922400,
                        new AnswerSectionLambda((EvnoNixActivity) owner,
                            (AnalyticsLogger) session,
                            settings,
                            hasLevelTestFlag,
                            (MutableState) drawerState),
                        composable),
                    Y.f.b(1636929749,
                        new ChipsRowContent(1, hasLevelTestFlag),
                        composable),
                    composable,
                    (User.$stable << 24) | 0x30000000);
                return z_2.a;

            case 1: {
                Composer composer2 = composable;

                // The loading screen receives the Boolean held by userState, with null as its
                // first argument.
                ContentBox.LoadingScreen(null, (Boolean) userState.getValue(), composer2, 0, 1);

                // The nested kind-0 lambda takes drawerState as its user state and userState as its drawer state.
                AppTheme.apply(Y.f.b(1120481314,
                    new MainContentLambda((EvnoNixActivity) owner,
                        (m0_2) navigator,
                        (CoroutineScopeHolder) uiState,
                        (MutableState) drawerState,
                        (AnalyticsLogger) session,
                        settings,
                        hasLevelTestFlag,
                        userState),
                    composer2), composer2, 6);
                return z_2.a;
            }

            default: { // 2
                Composer composer2 = composable;

                // Only the second and tenth arguments are content lambdas. Both share settings,
                // owner, navigator, uiState and userState, and the reel lambda also gets the view
                // model, the repository and the flag.
                F1_2.a(
                    null,
                    Y.f.b(-1213798115,
                        new ScreenContent(settings,
                            (g_2) owner,
                            (m_2) navigator,
                            (g_2) uiState,
                            userState,
                            4),
                        composer2),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    Y.f.b(-1137588248,
                        new ReelScreenContent((ShortsViewModel) drawerState,
                            (m_2) navigator,
                            userState,
                            (g_2) owner,
                            (g_2) uiState,
                            settings,
                            (ExamRepository) session,
                            hasLevelTestFlag),
                        composer2),
                    composer2,
                    805306416,
                    509);
                return z_2.a;
            }
        }
    }
}
