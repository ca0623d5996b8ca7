package app.ui.common;

/**
 * Actions a screen can dispatch that do not lead to navigation.
 */
public final class ScreenAction extends BaseAction {
	/**
	 * These four instances hold no state, so only reference identity tells them apart.
	 */
	public static final ScreenAction Refresh = new ScreenAction();
	public static final ScreenAction Retry = new ScreenAction();
	public static final ScreenAction Dismiss = new ScreenAction();
	public static final ScreenAction Confirm = new ScreenAction();
}
