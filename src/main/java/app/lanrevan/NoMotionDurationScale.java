/*
 * A stateless shared coroutine-context element that reports a motion duration scale of 0. It is
 * its own single element, so fold calls the function once with the initial value and this object,
 * while get, minusKey and plus hand the work to e_2.
 */
package app.lanrevan;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NoMotionDurationScale implements MotionDurationScale {
    public static final NoMotionDurationScale instance = new NoMotionDurationScale();

    @Override // androidx.compose.ui.MotionDurationScale
    public final float getScaleFactor() {
        // Zero scales animation durations down to nothing, so animations run under this context
        // finish at once.
        return 0.0f;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return MotionDurationScale.DefaultImpls.plus(this, coroutineContext);
    }
}
