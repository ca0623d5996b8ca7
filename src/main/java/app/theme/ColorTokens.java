/*
 * Exposes Material's static colors local (its default is lightColors()).
 */
package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorTokens {
    public static final ProvidableCompositionLocal<Colors> tokens = ColorsKt.getLocalColors();
}
