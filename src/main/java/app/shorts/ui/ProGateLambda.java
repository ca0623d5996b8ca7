/*
 * Composes the user area in two forms, and the whole body skips when the flags report no change.
 * Collapsed, it reads the current user from the ShortsState and shows a sign-in button when there
 * is none, an upgrade button in the accent colour for a non-pro user, or the unlimited badge for a
 * pro user. Expanded, it shows the user start section with a LaunchTask over the coroutine scope
 * and DrawerState, kept in the remembered slot.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.user_domain.User;

import compose.ComposerDefaults;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.LaunchTask;

import app.ui.components2.ExerciseComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reel.screen.ShortsState;
import app.reel.screen.ShortsStateFields;

public final class ProGateLambda implements Function2 {
    /**
     * Read on each pass for the user and the accent colour, so the shown button follows its
     * current values.
     */
    public final ShortsState user;
    public final Function0 onLogin;
    public final Function0 onUpgrade;
    public final CoroutineScope viewModel;
    public final androidx.compose.material3.DrawerState colors;
    public final boolean expanded;

    public ProGateLambda(final boolean expanded, final ShortsState user, final Function0 onLogin, final Function0 onUpgrade, final CoroutineScope viewModel, final androidx.compose.material3.DrawerState colors) {
        this.expanded = expanded;
        this.user = user;
        this.onLogin = onLogin;
        this.onUpgrade = onUpgrade;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // May be null; the collapsed branch checks it, while the expanded branch hands it on
            // as read.
            final User currentUser = this.user.getUser();
            if (!this.expanded) {
                composer.startReplaceGroup(407789117);
                if (currentUser == null) {
                    composer.startReplaceGroup(1537177055);
                    UserStatusButtons.SignInButton(this.onLogin, composer, 0);
                    composer.endReplaceGroup();
                }
                else if (!currentUser.isPro()) {
                    composer.startReplaceGroup(1537179255);
                    final Function0 function0 = this.onUpgrade;
                    final long colorAccent = ShortsStateFields.colorAccent(this.user);
                    UserStatusButtons.UpgradeButton(colorAccent, function0, composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(1537181743);
                    UserStatusButtons.UnlimitedBadge(composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                // The outer group separates the expanded branch from the collapsed one; the inner
                // group holds only the cached callback.
                composer.startReplaceGroup(408050385);
                composer.startReplaceGroup(1537187163);
                // Uses | so both comparisons run and record: viewModel by identity, colors by
                // equality. A change in either builds a new LaunchTask.
                final boolean changed = composer.changedInstance(viewModel) | composer.changed(colors);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerDefaults.Empty) {
                    remembered = new LaunchTask(3, viewModel, colors);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                ExerciseComposables.userStartSection(currentUser, (Function0)remembered, composer, User.$stable);
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
