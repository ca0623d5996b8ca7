package app.shorts.ui;

import androidx.compose.material3.I1_2;

import shapes.CornerShapes;

/**
 * Button shapes configuration.
 */
public abstract class ButtonShapes {
    /**
     * One shared instance, so every user gets the same 8, 16 and 24 dp radii.
     */
    public static final I1_2 defaultShapes = new I1_2(
            CornerShapes.dp(8),   // small corner radius
            CornerShapes.dp(16),  // medium corner radius
            CornerShapes.dp(24),  // large corner radius
            17
    );
}
