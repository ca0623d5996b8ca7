package app.actions;

public final class UiEffect extends BaseEffect {
    // Distinct singleton effects of the same type; they are told apart by identity.
    public static final UiEffect INSTANCE = new UiEffect();
    public static final UiEffect SECOND_INSTANCE = new UiEffect();
    public static final UiEffect THIRD_INSTANCE = new UiEffect();
    public static final UiEffect FOURTH_INSTANCE = new UiEffect();
    public static final UiEffect FIFTH_INSTANCE = new UiEffect();

    /**
     * Because equals is not overridden, only the five shared instances can match, and only by
     * reference.
     */
    public UiEffect() {
    }
}
