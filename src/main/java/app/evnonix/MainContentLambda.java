package app.evnonix;

import app.selratro.ScreenContent;
import androidx.navigation.NavHostController;
import app.bridatia.landing.ChipsRowContent;
import app.reel.screen.ShortsViewModel;
import app.reel.screen.ReelScreenContent;
import app.shorts.ui.AnswerSectionLambda;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.F1_2;
import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.user_domain.User;
import com.obletro.mini.EvnoNixActivity;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import app.navigation2.ExternalNavigator;
import lazylayout.ExamRepository;
import drawer.AppDrawer;
import theme.AppTheme;
import loading.ContentBox;
import e.g_2;

/** Composable content lambdas of the main screen; {@code kind} selects which one runs. */
public final class MainContentLambda implements Function2 {
    /**
     * Set only by the chosen constructor: 0, 1 or 2. It decides how the Object fields below are
     * cast.
     */
    public final int kind;

    /**
     * The real type of each of these fields depends on kind, as the trailing notes list. invoke
     * casts to match, so a mismatch throws ClassCastException.
     */
    public final Object owner; // EvnoNixActivity | g_2
    public final Object navigator; // m0_2 | m_2
    public final Object uiState; // CoroutineScope | g_2
    public final MutableState userState;
    public final Object drawerState; // MutableState | ShortsViewModel
    public final ExternalNavigator settings;
    public final boolean hasLevelTestFlag;
    public final Object session; // NavHostController | ExamRepository

    public MainContentLambda(EvnoNixActivity owner, // kind 0
        m0_2 navigator,
        CoroutineScope uiState,
        MutableState userState,
        NavHostController session,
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

    /**
     * The parameter order differs from the kind 0 constructor, so overload resolution picks the
     * kind from the argument types alone.
     */
    public MainContentLambda(MutableState userState, // kind 1
        EvnoNixActivity owner,
        m0_2 navigator,
        CoroutineScope uiState,
        MutableState drawerState,
        NavHostController session,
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

    /**
     * For kind 2, drawerState holds a ShortsViewModel and session holds an ExamRepository.
     */
    public MainContentLambda(ShortsViewModel drawerState, // kind 2
        androidx.activity.ComponentActivity navigator,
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
        // If the low two changed bits equal 2 and composable.y() returns true, composable.e() runs
        // and nothing else is emitted.
        if ((((Number) changedObj).intValue() & 3) == 2 && composable.getSkipping()) {
            composable.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        switch (kind) {
            case 0:
                // Reading the MutableState during composition ties this content to later changes
                // of the user. The value must be a User, or the cast throws.
                User user = (User) userState.getValue();
                AppDrawer.AppDrawerScaffold((m0_2) navigator,
                    (CoroutineScope) uiState,
                    ((EvnoNixActivity) owner).getCoreAppData().getDrawerSections(),
                    ((EvnoNixActivity) owner).getCoreAppData().getHasLevelTest(),
                    ((EvnoNixActivity) owner).getCoreAppData().getLogoLight(),
                    ((EvnoNixActivity) owner).getCoreAppData().getLogoDark(),
                    ((EvnoNixActivity) owner).getCoreAppData().getAppName(),
                    ((EvnoNixActivity) owner).getCoreAppData().getAppNameExtended(),
                    user,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-833922400, true,
                        new AnswerSectionLambda((EvnoNixActivity) owner,
                            (NavHostController) session,
                            settings,
                            hasLevelTestFlag,
                            (MutableState) drawerState),
                        composable, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1636929749, true,
                        new ChipsRowContent(1, hasLevelTestFlag),
                        composable, 54),
                    composable,
                    (User.$stable << 24) | 0x30000000, 0);
                return kotlin.Unit.INSTANCE;

            case 1: {
                Composer composer2 = composable;

                // In kind 1, userState must hold a Boolean, because it is cast to Boolean here.
                // drawerState must hold a User, because the nested kind 0 reads it as one.
                ContentBox.LoadingScreen(null, (Boolean) userState.getValue(), composer2, 0, 1);

                // The nested kind-0 lambda takes drawerState as its user state and userState as its drawer state.
                AppTheme.apply(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1120481314, true,
                    new MainContentLambda((EvnoNixActivity) owner,
                        (m0_2) navigator,
                        (CoroutineScope) uiState,
                        (MutableState) drawerState,
                        (NavHostController) session,
                        settings,
                        hasLevelTestFlag,
                        userState),
                    composer2, 54), composer2, 6);
                return kotlin.Unit.INSTANCE;
            }

            default: { // 2
                Composer composer2 = composable;

                // Kind 2 passes all its fields unchanged to ReelScreenContent and a subset to
                // ScreenContent.
                F1_2.a(
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1213798115, true,
                        new ScreenContent(settings,
                            (g_2) owner,
                            (androidx.activity.ComponentActivity) navigator,
                            (g_2) uiState,
                            userState,
                            4),
                        composer2, 54),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1137588248, true,
                        new ReelScreenContent((ShortsViewModel) drawerState,
                            (androidx.activity.ComponentActivity) navigator,
                            userState,
                            (g_2) owner,
                            (g_2) uiState,
                            settings,
                            (ExamRepository) session,
                            hasLevelTestFlag),
                        composer2, 54),
                    composer2,
                    805306416,
                    509);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
