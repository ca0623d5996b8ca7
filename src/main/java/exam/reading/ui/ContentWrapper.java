/*
 * Adapts ReadingSignsKt.signsContent into a lambda taking a Composer and an Int, forwarding the
 * captured screen state, scroll state, coroutine scope, time and event callback. Both branches of
 * invoke make the same call, so variant does not change what is rendered.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import brirarel.ui.ExamSimulationScreenState;
import androidx.compose.foundation.ScrollState;

public final class ContentWrapper implements Function2 {
    public final int variant;
    public final ScrollState scrollState;
    public final long time;
    public final Function1 onEvent;
    public final ExamSimulationScreenState screenState;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags are fixed at updateChangedFlags(1) rather than taken from the second
                // invoke argument, which is read and then dropped.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = onEvent;
                kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                ReadingSignsKt.signsContent(screenState, scrollState, coroutineScope, time, callback, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback2 = onEvent;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = scope;
                ReadingSignsKt.signsContent(screenState, scrollState, coroutineScope2, time, callback2, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * changed is accepted but not stored; only the five render inputs and variant are kept.
     */
    public ContentWrapper(ExamSimulationScreenState examSimulationScreenState, ScrollState scrollState, kotlinx.coroutines.CoroutineScope scope, long time, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.screenState = examSimulationScreenState;
        this.scrollState = scrollState;
        this.scope = scope;
        this.time = time;
        this.onEvent = onEvent;
    }
}
