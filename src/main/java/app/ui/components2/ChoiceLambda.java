/*
 * Holds the arguments for one of three composable calls and makes that call later, when invoked
 * with a Composer and an integer. The kind field picks the call: 0 calls
 * AppUtils.UserAvatarButton, 1 calls AppUtils.UserImage, and any other value calls
 * StarRatingKt.ClickableRatingBar. The seven-argument constructor takes kind from its caller,
 * while the six-argument one always sets it to 2. The shared Object and Function fields hold
 * whichever payload that kind needs, and invoke casts them back to the exact types of the chosen
 * call.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obletro.core_domain.user_domain.User;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import common.AppUtils;
import runtime.ComposeHelpers;

public final class ChoiceLambda implements Function2 {
    public final Modifier scopeHolder;

    public final float launcher;

    /**
     * Holds a User for kind 0, a String for kind 1 and an Arrangement.Horizontal for kind 2. A
     * payload that does not match kind throws ClassCastException in invoke.
     */
    public final Object preQuizRepository;

    /**
     * Holds a Function0 for kinds 0 and 1 and a Function1 for kind 2, and invoke casts it to
     * match.
     */
    public final Function onClick;

    /**
     * For kinds 0 and 1 this is the changed mask that goes into updateChangedFlags. For kind 2 it
     * is passed as the fourth argument of ClickableRatingBar.
     */
    public final int size;

    /**
     * For kinds 0 and 1 this is passed as the final int. For kind 2 it is the changed mask
     * instead, so the two ints swap roles between constructors.
     */
    public final int color;

    public final int kind;

    public ChoiceLambda(Modifier themeRepository, float state, Object options, Function0 selectedIndex, int changed, int defaults, int illustrations) {
        this.kind = illustrations;
        this.scopeHolder = themeRepository;
        this.launcher = state;
        this.preQuizRepository = options;
        this.onClick = selectedIndex;
        this.size = changed;
        this.color = defaults;
    }

    /**
     * Always sets kind to 2, so instances built here always take the rating-bar branch.
     */
    public ChoiceLambda(Modifier solutions, float viewModel, Arrangement.Horizontal solutions2, int changed, Function1 options, int defaults) {
        this.kind = 2;
        this.scopeHolder = solutions;
        this.launcher = viewModel;
        this.preQuizRepository = solutions2;
        this.size = changed;
        this.onClick = options;
        this.color = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                Composer imageComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing with 1 makes bit 0 always set before the helper runs; for example, a
                // stored 6 reaches updateChangedFlags as 7.
                int imageFlags = ComposeHelpers.updateChangedFlags(this.size | 1);
                Function0 modifier = (Function0) onClick;
                int avatarWithBadge = color;

                AppUtils.UserImage(scopeHolder, launcher, (String) preQuizRepository, modifier, imageComposer, imageFlags, avatarWithBadge);
                return Unit.INSTANCE;
            // Covers kind 2 and also any value other than 0 or 1, so an unexpected kind draws the
            // rating bar.
            default:
                Composer ratingComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int ratingFlags = ComposeHelpers.updateChangedFlags(color | 1);
                int ratingSize = size;
                Function1 composableContent = (Function1) onClick;

                StarRatingKt.ClickableRatingBar(scopeHolder, launcher, (Arrangement.Horizontal) preQuizRepository, ratingSize, composableContent, ratingComposer, ratingFlags);
                return Unit.INSTANCE;
            case 0:
                Composer avatarComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int avatarFlags = ComposeHelpers.updateChangedFlags(size | 1);
                Function0 onClick = (Function0) this.onClick;
                int defaults = color;

                AppUtils.UserAvatarButton((Modifier) scopeHolder, launcher, (User) preQuizRepository, onClick, avatarComposer, avatarFlags, defaults);
                return Unit.INSTANCE;
        }
    }
}
