/*
 * Three effects of the quizzes landing without fields of their own, exposed as shared constants; each is a distinct object.
 */
package app.quiz2;

import com.obletro.core.base.Effect;

public final class FeatureEffectsHolder implements Effect {
    public static final FeatureEffectsHolder INSTANCE = new FeatureEffectsHolder();
    public static final FeatureEffectsHolder SECOND_INSTANCE = new FeatureEffectsHolder();
    public static final FeatureEffectsHolder THIRD_INSTANCE = new FeatureEffectsHolder();
}
