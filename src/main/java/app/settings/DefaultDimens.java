package app.settings;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;

public abstract class DefaultDimens {
    /**
     * Built once from 8, 16 and 24 and shared by every caller.
     */
    public static final Shapes defaultSpacing = new Shapes(new Shapes().getExtraSmall(), RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(16), RoundedCornerShapeKt.RoundedCornerShape(24), new Shapes().getExtraLarge());
}
