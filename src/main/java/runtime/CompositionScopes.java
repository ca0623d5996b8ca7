package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a composition, as rememberCoroutineScope makes it. */
public abstract class CompositionScopes {

    /** A scope that runs on the composition's frame clock and dispatcher. */
    public static CoroutineScope create(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
