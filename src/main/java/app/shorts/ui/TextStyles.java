/*
 * Builds one shared material3 Typography, titleStyle, once when the class loads. Its sizes come
 * from app.settings.TextStyles.textStyle, and the slots not set here come from a default
 * Typography.
 */
package app.shorts.ui;


import androidx.compose.ui.text.font.FontWeight;

public abstract class TextStyles {
    public static final androidx.compose.material3.Typography titleStyle;

    static {
        final FontWeight bold = FontWeight.Companion.getBold();
        final androidx.compose.ui.text.TextStyle i  = app.settings.TextStyles.textStyle(48, bold);
        final FontWeight regular = FontWeight.Companion.getNormal();
        final androidx.compose.ui.text.TextStyle i2 = app.settings.TextStyles.textStyle(36, regular);
        final androidx.compose.ui.text.TextStyle i3 = app.settings.TextStyles.textStyle(28, regular);
        final FontWeight medium = FontWeight.Companion.getMedium();
        final androidx.compose.ui.text.TextStyle i4 = app.settings.TextStyles.textStyle(24, medium);
        final androidx.compose.ui.text.TextStyle i5 = app.settings.TextStyles.textStyle(20, medium);
        // The title slots, bodySmall and labelMedium keep material3's defaults. Only the 16 style
        // sets a line height (23).
        final androidx.compose.material3.Typography defaults = new androidx.compose.material3.Typography();
        // In material3's slot order: display 48 bold, then 36 and 28 regular; headline 24, 20 and
        // 18 medium; bodyLarge 16 semibold; bodyMedium 14 normal; labelLarge 12 regular;
        // labelSmall 10 light.
        titleStyle = new androidx.compose.material3.Typography(i, i2, i3, i4, i5, app.settings.TextStyles.textStyle(18, medium), defaults.getTitleLarge(), defaults.getTitleMedium(), defaults.getTitleSmall(), app.settings.TextStyles.textStyle(16, FontWeight.Companion.getSemiBold(), 23), app.settings.TextStyles.textStyle(14, FontWeight.Companion.getNormal()), defaults.getBodySmall(), app.settings.TextStyles.textStyle(12, regular), defaults.getLabelMedium(), app.settings.TextStyles.textStyle(10, FontWeight.Companion.getLight()));
    }
}
