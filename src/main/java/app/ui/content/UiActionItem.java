package app.ui.content;

/**
 * The instances carry no fields, so only identity tells them apart. TopicStateSupplier sends
 * NavigateToChallenges.
 */
public final class UiActionItem extends UiActionBase {
    public static final UiActionItem OpenLogin;
    public static final UiActionItem ScreenLoaded;
    public static final UiActionItem NavigateToChallenges;
    public static final UiActionItem Carousel;
    public static final UiActionItem TapOnRetry;

    static {
        OpenLogin = new UiActionItem();
        ScreenLoaded = new UiActionItem();
        NavigateToChallenges = new UiActionItem();
        Carousel = new UiActionItem();
        TapOnRetry = new UiActionItem();
    }
}
