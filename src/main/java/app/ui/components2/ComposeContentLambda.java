/*
 * Composable body with three shared instances. Variants 0 and 1 emit nothing, while any other
 * variant draws a Separator unless the composer can skip.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public static final ComposeContentLambda DEFAULT = new ComposeContentLambda(0);
   public static final ComposeContentLambda SECONDARY = new ComposeContentLambda(1);
   public static final ComposeContentLambda TERTIARY = new ComposeContentLambda(2);
   public final int variant;

   public ComposeContentLambda(int value) {
      this.variant = value;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
       Composer composer;
       int i;
      // Each branch reads the Composer and flags the same way, and only the last one has content
      // to emit.
      switch (this.variant) {
         case 0:
            composer = (Composer)p1;
            i = ((Number)p2).intValue();
            if ((i & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 1:
             composer = (Composer)p1;
             i = ((Number)p2).intValue();
             if ((i & 3) == 2 && composer.getSkipping()) {
                 composer.skipToGroupEnd();
             }

             return Unit.INSTANCE;
         default:
             composer = (Composer)p1;
             i = ((Number)p2).intValue();
             // Flags whose low two bits equal 2, with a skipping composer, skip the group, so the
             // separator is not redrawn. Flags 2 skip, while flags 0 draw.
             if ((i & 3) == 2 && composer.getSkipping()) {
                 composer.skipToGroupEnd();
             } else {
                 PagedListPartsKt.Separator(composer, 0);
             }

             return Unit.INSTANCE;
      }
   }
}
