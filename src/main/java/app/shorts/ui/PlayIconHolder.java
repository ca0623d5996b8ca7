package app.shorts.ui;

public abstract class PlayIconHolder {
    /**
     * Built once at class load and shared by every use of the play icon.
     */
    public static final Y.a_2 playIconComposable =
            new Y.a_2(798523134, PlayArrowIcon.INSTANCE, false);
}
