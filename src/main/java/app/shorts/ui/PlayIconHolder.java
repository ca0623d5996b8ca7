package app.shorts.ui;

public abstract class PlayIconHolder {
    /**
     * Built once at class load and shared by every use of the play icon.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda playIconComposable =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(798523134, false, PlayArrowIcon.INSTANCE);
}
