/*
 * Captures the arguments for one ArcadeHelpers.SolutionTextField call and replays them whenever it
 * is invoked with a Composer. It passes Q.d_2.O(1) as the last argument instead of the incoming
 * value.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import app.ui.arcade.ArcadeHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {

    public final long color;

    public final String label;

    public final String description;

    public final boolean isVisible;

    public final Function1 onClick;

    /**
     * The trailing int is not stored; only the first five arguments reach the call.
     */
    public ActionButtonComposable(long color, String label, String description, boolean isVisible, Function1 onClick, int arcadeContentKt_RestartButton_LambdaImpl1) {

        this.color = color;

        this.label = label;
        this.description = description;

        this.isVisible = isVisible;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int $composableName$imm = 1;
        Composer $composerIntf0 = (Composer) p1;
        // p2 is unboxed but unused, so a null p2 throws NullPointerException before the call.
        int $compilerIntf1 = (Integer) p2;
        ArcadeHelpers.SolutionTextField(color, label, description, isVisible, onClick, $composerIntf0, Q.d_2.O($composableName$imm));
        return p7.z_2.a;
    }
}
