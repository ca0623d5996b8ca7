package app.settings;

import N0.i_2;

import android.support.v4.media.session.a_2;

import androidx.compose.material3.g3_2;
import androidx.compose.ui.text.I;

public abstract class AppTypography {
   public static final g3_2 typography;

   static {
      // Each style pairs a size with a line height. For example, text16 is 16 over 23, while
      // text16Compact is 16 over 22.
      i_2 baseWeight = i_2.e;
      I text20 = new I(0L, a_2.G(20), baseWeight, 0L, 0, a_2.G(28), 16646105);
      I text18 = new I(0L, a_2.G(18), baseWeight, 0L, 0, a_2.G(28), 16646105);
      I text16 = new I(0L, a_2.G(16), baseWeight, 0L, 0, a_2.G(23), 16646105);
      I text14 = new I(0L, a_2.G(14), baseWeight, 0L, 0, a_2.G(24), 16646105);
      I text18Compact = new I(0L, a_2.G(18), baseWeight, 0L, 0, a_2.G(22), 16646105);
      I text16Compact = new I(0L, a_2.G(16), baseWeight, 0L, 0, a_2.G(22), 16646105);
      i_2 titleWeight = i_2.l;
      I title28 = new I(0L, a_2.G(28), titleWeight, 0L, 0, a_2.G(32), 16646105);
      I title20 = new I(0L, a_2.G(20), titleWeight, 0L, 0, a_2.G(22), 16646105);
      I text20Loose = new I(0L, a_2.G(20), baseWeight, 0L, 0, a_2.G(32), 16646105);
      // Position decides which slot each style fills, so swapping two arguments silently swaps
      // those styles.
      typography = new g3_2(null, text18Compact, text16Compact, title28, title20, text20Loose, text20, text18, text16, null, text14, 12737);
   }
}
