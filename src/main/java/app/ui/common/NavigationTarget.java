/*
 * Back and Home are two shared instances with no fields, so code tells them apart by reference.
 */
package app.ui.common;

import com.obletro.core.base.NavigationAction;

/**
 * Navigation actions a screen can dispatch.
 */
public final class NavigationTarget extends BaseAction implements NavigationAction {
	public static final NavigationTarget Back = new NavigationTarget();
	public static final NavigationTarget Home = new NavigationTarget();
}
