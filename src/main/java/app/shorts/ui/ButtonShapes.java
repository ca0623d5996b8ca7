package app.shorts.ui;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapeDefaults;

import shapes.CornerShapes;

/**
 * Button shapes configuration.
 */
public abstract class ButtonShapes {
    /**
     * One shared instance, so every user gets the same 8, 16 and 24 dp radii (the extra small and
     * extra large shapes keep material3's defaults).
     */
    public static final Shapes defaultShapes = new Shapes(
            ShapeDefaults.INSTANCE.getExtraSmall(),
            CornerShapes.dp(8),   // small corner radius
            CornerShapes.dp(16),  // medium corner radius
            CornerShapes.dp(24),  // large corner radius
            ShapeDefaults.INSTANCE.getExtraLarge()
    );
}
