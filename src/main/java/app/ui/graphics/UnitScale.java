/*
 * Holds one shared Density whose density and font scale are both 1.
 */
package app.ui.graphics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class UnitScale {
   public static final Density identityScale = DensityKt.Density(1.0F, 1.0F);
}
