/*
 * Material 3 Shapes keeping the default extraSmall and extraLarge, with small, medium and large
 * from CornerShapes.dp 8, 16 and 24.
 */
package app.settings;

import shapes.CornerShapes;
import androidx.compose.material3.Shapes;

public abstract class DefaultDimens {
    public static final Shapes defaultSpacing = new Shapes(new Shapes().getExtraSmall(), CornerShapes.dp(8), CornerShapes.dp(16), CornerShapes.dp(24), new Shapes().getExtraLarge());
}
