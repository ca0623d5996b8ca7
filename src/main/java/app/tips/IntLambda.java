/*
 * Recomposition callback that redraws TipsScreen.TipCard with the width, height, color and flags
 * captured at creation. It uses the composer passed to invoke and ignores changedArg.
 */
package app.tips;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntLambda implements Function2 {
  public IntLambda(int width, int height, long color, int changed) {

    this.width = width;
    this.height = height;
    this.color = color;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is set on the captured flags before updateChangedFlags adapts them, e.g. 4 becomes 5.
    TipsScreen.TipCard(this.width, this.height, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

    public final int width;

    public final int height;

    public final long color;

    public final int changed;
}
