/*
 * Effects of the use of English landing without fields of their own, exposed as shared constants; each is a distinct object.
 */
package almenia.landing;

import com.obletro.core.base.Effect;

public final class ProgressEffectsHolder implements Effect {
    public static final ProgressEffectsHolder INSTANCE = new ProgressEffectsHolder();
    public static final ProgressEffectsHolder SECOND_INSTANCE = new ProgressEffectsHolder();
    public static final ProgressEffectsHolder FOURTH_INSTANCE = new ProgressEffectsHolder();
    public static final ProgressEffectsHolder FIFTH_INSTANCE = new ProgressEffectsHolder();
}
