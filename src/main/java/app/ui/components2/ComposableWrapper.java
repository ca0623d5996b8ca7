/*
 * Defers a call to AppUtils.ImageSelectionItem. It captures the call's float, String, boolean and
 * Function1 arguments, and on invoke it supplies the Composer. The stored changed mask is ORed
 * with 1 and passed through ComposeHelpers.updateChangedFlags before the call.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import common.AppUtils;
import runtime.ComposeHelpers;

public final class ComposableWrapper implements Function2 {
    public final float viewModel;

    public final String state;

    public final boolean scopeHolder;

    public final Function1 theme;

    /**
     * The changed mask given by the caller. It is used only to build the flags in invoke.
     */
    public final int dialog;

    public ComposableWrapper(float themeRepository, String exerciseData, boolean stateFlow, Function1 visible, int changed) {
        this.viewModel = themeRepository;
        this.state = exerciseData;
        this.scopeHolder = stateFlow;
        this.theme = visible;
        this.dialog = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ComposeHelpers.updateChangedFlags(dialog | 1);

        AppUtils.ImageSelectionItem(viewModel, state, scopeHolder, theme, composer, flags);
        return Unit.INSTANCE;
    }
}
