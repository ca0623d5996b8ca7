/*
 * Composable body shared through INSTANCE that emits no UI and only returns Unit.
 */
package app.tips;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      composer = (Composer) composerArg;
      // skips the group when nothing changed since the last composition
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
  }
}
