/*
 * Composed-modifier lambda that adds a click handler to a modifier. On each call it reads the
 * remembered MutableInteractionSource from the composer, creating it on first composition. It then
 * passes the modifier, that source and a new ClickHandler to foundation's clickable. The kind, chosen
 * by constructor argument order, selects the matching ClickHandler kind. Kind 0 loads data and
 * then sends TopicAction.fourth; kind 1 sends the save action and then launches its effect.
 */
package app.bridatia.landing;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import runtime.ComposerDefaults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


public final class ClickableModifier implements Function3 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 onEvent;
    public final androidx.compose.foundation.ScrollState state;

    /**
     * Passing onEvent first gives kind 1, which matches ClickHandler's own constructor order.
     */
    public ClickableModifier(Function1 onEvent, CoroutineScope coroutineScopeHolder, androidx.compose.foundation.ScrollState stateParam) {
        kind = 1;
        this.onEvent = onEvent;
        this.scope = coroutineScopeHolder;
        this.state = stateParam;
    }

    /**
     * Passing coroutineScopeHolder first gives kind 0.
     */
    public ClickableModifier(CoroutineScope coroutineScopeHolder, Function1 onEvent, androidx.compose.foundation.ScrollState stateParam) {
        kind = 0;
        this.scope = coroutineScopeHolder;
        this.onEvent = onEvent;
        this.state = stateParam;
    }

    @Override
    public final Object invoke(Object modifierParam, Object composerParam, Object changedParam) {
        MutableInteractionSource mutableInteractionSource;
        Modifier result;
        switch (kind) {
            case 0: {
                Modifier composed = (Modifier) modifierParam;
                Composer composer = (Composer) composerParam;
                // Receives the changed flags, the receiver modifier with its label and a fixed key
                // before the remembered slot is read.
                ((Number) changedParam).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composed, "$this$composed");
                        composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                // composer.g returns the stored slot value, which stays ComposerDefaults.EMPTY
                // until something has been remembered there.
                Object remembered = composer.rememberedValue();

                // Creates and remembers the interaction source on first composition.
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = AppUtils.rememberHolder(composer);
                }
                // The same source instance is reused on every recomposition, while the
                // ClickHandler below is rebuilt on every call.
                mutableInteractionSource = (MutableInteractionSource) remembered;
                composer.endReplaceGroup();

                // Builds the result from the receiver, the remembered source and the handler; the
                // other arguments are constants.
                result = AppUtils.clickable(
                        composed,
                        mutableInteractionSource,
                        null,
                        new ClickHandler(this.scope, this.onEvent, this.state)
                );

                // Second v call, following the one that closed the group opened by composer.G.
                composer.endReplaceGroup();
                break;
            } default: {
                Modifier composed = (Modifier) modifierParam;
                Composer composer = (Composer) composerParam;
                ((Number) changedParam).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composed, "$this$composed");
                        composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                Object remembered = composer.rememberedValue();

                // Creates and remembers the interaction source on first composition.
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = AppUtils.rememberHolder(composer);
                }
                mutableInteractionSource = (MutableInteractionSource) remembered;
                composer.endReplaceGroup();

                // Same as kind 0, except the ClickHandler is built with onEvent first, which gives
                // it kind 1.
                result = AppUtils.clickable(
                        composed,
                        mutableInteractionSource,
                        null,
                        new ClickHandler(onEvent, scope, state)
                );

                composer.endReplaceGroup();
                break;
            }

        }

        return result;
    }
}
