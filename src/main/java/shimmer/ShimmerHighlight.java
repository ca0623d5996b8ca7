/*
 * Placeholder highlight that fades a band of one color in and out. alphaFor maps animation
 * progress to an alpha that peaks at progress 0.6. createBrush builds three-stop brush data from
 * the progress and the size. Equality, hashing and toString are based on the color and the
 * animation spec.
 */
package shimmer;

import animation.ScopedLambda;

import app.compose.util.ComposeUtils;

import app.executors.ReelComposables;

import app.ui.arcade.ArcadeHelpers;

import app.util2.AppUtils;

import com.google.accompanist.placeholder.PlaceholderHighlight;

import geometry.SizeUtils;

import graphics.ColorValue;
import graphics.ListeningExerciseEvent;

import java.util.List;

import kotlin.collections.n_2;

public final class ShimmerHighlight implements PlaceholderHighlight {
  public final long highlightColor;
  public final ScopedLambda animationSpec;

  public ShimmerHighlight(long highlightColor, ScopedLambda animationSpec) {
    this.highlightColor = highlightColor;
    this.animationSpec = animationSpec;
  }

  // Rises from 0 to 1 up to progress 0.6, then falls back to 0.
  public final float alphaFor(float alpha) {
    float value;
    if (alpha <= 0.6F) {
      // Progress 0.3 gives a rising fraction of 0.3 / 0.6 = 0.5.
      value = ArcadeHelpers.lerpFloat(0.0F, 1.0F, alpha / 0.6F);
    } else {
      // 0.39999998F is the float value of 1 - 0.6. Progress 0.8 gives a falling fraction of 0.2 /
      // 0.4 = 0.5.
      value = ArcadeHelpers.lerpFloat(1.0F, 0.0F, (alpha - 0.6F) / 0.39999998F);
    }

    return value;
  }

  public final ListeningExerciseEvent createBrush(float alpha, long size) {
    long shimmerWidth = this.highlightColor;
    // The stops are transparent, full highlight color, then transparent again, all made from one
    // color with its alpha changed.
    List colors = n_2.G(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.0F, shimmerWidth)), new ColorValue(shimmerWidth), new ColorValue(ColorValue.withAlpha(0.0F, shimmerWidth))});
    // The variable is reused here to hold a packed offset of (0, 0).
    shimmerWidth = ComposeUtils.packFloatPair(0.0F, 0.0F);
    // Multiplies the larger side by twice the progress and passes 0.01 to maxFloat as the other
    // bound. A 100 by 50 size at progress 0.5 gives 100.
    float shimmerEnd = ReelComposables.maxFloat(Math.max(SizeUtils.width(size), SizeUtils.height(size)) * alpha * (float) 2, 0.01F);
    return new ListeningExerciseEvent(colors, shimmerWidth, shimmerEnd);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShimmerHighlight)) {
      return false;
    } else {
      ShimmerHighlight that = (ShimmerHighlight) other;
      long otherColor = that.highlightColor;
      if (!ColorValue.equalsValue(this.highlightColor, otherColor)) {
        return false;
      } else if (!this.animationSpec.equals(that.animationSpec)) {
        return false;
      } else {
        // The 0.6 peak is the same for every instance, so this final comparison always holds.
        return Float.compare(0.6F, 0.6F) == 0;
      }
    }
  }

  @Override
  public final int hashCode() {
    int hashSeed = ColorValue.hashSeed;
    int colorHash = Long.hashCode(this.highlightColor) * 31;
    int specHash = (this.animationSpec.hashCode() + colorHash) * 31;
    return Float.hashCode(0.6F) + specHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Shimmer(highlightColor=");
    AppUtils.appendLong(highlightColor, ", animationSpec=", builder);
    builder.append(this.animationSpec);
    builder.append(", progressForMaxAlpha=0.6)");
    return builder.toString();
  }
}
