/*
 * Interaction source that discards everything. emit returns Unit without suspending and tryEmit
 * reports success. getInteractions is an empty flow, so collectors finish at once without
 * receiving anything.
 */
package app.shorts.ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.flow.Flow;

public final class NoOpInteractionSource implements MutableInteractionSource {

    @Override
    public Object emit(Interaction interaction, kotlin.coroutines.Continuation cc0) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return true;
    }

    @Override
    public Flow getInteractions() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
