/*
 * Four field-free instances; with no equals declared, code tells them apart by reference.
 */
package app.ui.common;

/**
 * Effects a screen can emit.
 */
public final class ScreenEffect extends BaseEffect {
	public static final ScreenEffect Open = new ScreenEffect();
	public static final ScreenEffect Close = new ScreenEffect();
	public static final ScreenEffect Select = new ScreenEffect();
	public static final ScreenEffect Clear = new ScreenEffect();
}
