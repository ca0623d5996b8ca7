/*
 * Effects of the reading landing without fields of their own, exposed as shared constants; each is a distinct object.
 */
package app.reading;

import com.obletro.core.base.Effect;

public final class LearningEffectsHolder implements Effect {
    public static final LearningEffectsHolder INSTANCE = new LearningEffectsHolder();
    public static final LearningEffectsHolder SECOND_INSTANCE = new LearningEffectsHolder();
    public static final LearningEffectsHolder THIRD_INSTANCE = new LearningEffectsHolder();
    public static final LearningEffectsHolder FIFTH_INSTANCE = new LearningEffectsHolder();
}
