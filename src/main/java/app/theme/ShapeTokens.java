/*
 * Exposes Material's static shapes local (its default is Shapes()).
 */
package app.theme;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ShapeTokens {
    public static final ProvidableCompositionLocal<Shapes> shapes = ShapesKt.getLocalShapes();
}
