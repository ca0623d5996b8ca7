/*
 * Single shared action that counts both as a BaseAction and as a NavigationAction; since it has no
 * fields, compare it by reference to instance.
 */
package app.dashboard;

import com.obletro.core.base.NavigationAction;

public final class NavigationTarget extends BaseAction implements NavigationAction {
    public static final NavigationTarget instance = new NavigationTarget();
}
