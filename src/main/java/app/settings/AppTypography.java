/*
 * Builds the app's Material 3 Typography once, in a static initializer. Most roles get a style
 * from TextStyles.textStyle with weight W500; two use the light weight. The roles left unset copy
 * their styles from a default Typography instance.
 */
package app.settings;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTypography {
   public static final Typography typography;

   static {
      FontWeight baseWeight = FontWeight.Companion.getW500();
      TextStyle text20 = TextStyles.textStyle(20, baseWeight, 28);
      TextStyle text18 = TextStyles.textStyle(18, baseWeight, 28);
      TextStyle text16 = TextStyles.textStyle(16, baseWeight, 23);
      TextStyle text14 = TextStyles.textStyle(14, baseWeight, 24);
      TextStyle text18Compact = TextStyles.textStyle(18, baseWeight, 22);
      TextStyle text16Compact = TextStyles.textStyle(16, baseWeight, 22);
      FontWeight titleWeight = FontWeight.Companion.getLight();
      TextStyle title28 = TextStyles.textStyle(28, titleWeight, 32);
      TextStyle title20 = TextStyles.textStyle(20, titleWeight, 22);
      TextStyle text20Loose = TextStyles.textStyle(20, baseWeight, 32);
      Typography d = new Typography();
      // The arguments follow Material 3's constructor order. For example, title28 fills
      // headlineLarge, title20 fills headlineMedium, and text20 fills bodyLarge. displayLarge, the
      // three title roles, labelLarge and labelMedium keep their defaults.
      typography = new Typography(d.getDisplayLarge(), text18Compact, text16Compact, title28, title20, text20Loose, d.getTitleLarge(), d.getTitleMedium(), d.getTitleSmall(), text20, text18, text16, d.getLabelLarge(), d.getLabelMedium(), text14);
   }
}
