package app.shorts.ui;


import fonts.FontWeightValues;

/**
 * Sizes run largest first: 48 bold, 36 and 28 regular, then 24, 20 and 18 medium, 16 semibold, 14
 * normal, 12 regular and 10 light.
 */
public abstract class TextStyles {
    public static final androidx.compose.material3.Typography titleStyle;

    static {
        final FontWeightValues bold = FontWeightValues.Bold;
        final androidx.compose.ui.text.TextStyle i  = new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(48), bold, 0L, 0, 0L, 16777209);
        final FontWeightValues regular = FontWeightValues.Regular;
        final androidx.compose.ui.text.TextStyle i2 = new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(36), regular, 0L, 0, 0L, 16777209);
        final androidx.compose.ui.text.TextStyle i3 = new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(28), regular, 0L, 0, 0L, 16777209);
        final FontWeightValues medium = FontWeightValues.Medium;
        final androidx.compose.ui.text.TextStyle i4 = new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), medium, 0L, 0, 0L, 16777209);
        final androidx.compose.ui.text.TextStyle i5 = new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), medium, 0L, 0, 0L, 16777209);
        // The ninth slot is null. Only the 16 style sets a second value (23), and it uses mask
        // 16646137 where all the others use 16777209.
        titleStyle = new androidx.compose.material3.Typography(i, i2, i3, i4, i5, new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), medium, 0L, 0, 0L, 16777209), new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeightValues.SemiBold, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(23), 16646137), new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeightValues.Normal, 0L, 0, 0L, 16777209), null, new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), regular, 0L, 0, 0L, 16777209), new androidx.compose.ui.text.I(0L, androidx.compose.ui.unit.TextUnitKt.getSp(10), FontWeightValues.Light, 0L, 0, 0L, 16777209), 10688);
    }
}
