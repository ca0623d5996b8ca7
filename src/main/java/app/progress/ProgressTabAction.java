package app.progress;

import com.obletro.core.base.Action;

/**
 * One of the fixed actions that app.dispatch.ActionInvoker sends; no screen in the build handles it
 * yet. Instances hold no state, so only reference identity tells them apart.
 */
public final class ProgressTabAction implements Action {
    public static final ProgressTabAction second = new ProgressTabAction();
    public static final ProgressTabAction third = new ProgressTabAction();
}
