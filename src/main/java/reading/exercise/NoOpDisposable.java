/*
 * A disposal result whose dispose does nothing, for effects that have nothing to release.
 */
package reading.exercise;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
        //no op
    }
}
