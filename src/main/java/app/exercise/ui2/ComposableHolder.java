package app.exercise.ui2;

import Y.a_2;

public abstract class ComposableHolder {
    /**
     * Built once when the class loads, so every user shares the same wrapper around
     * PaddedContentLambda.INSTANCE.
     */
    public static final a_2 paddedContent = new a_2(-237405010, PaddedContentLambda.INSTANCE, false);
}
