/*
 * Implements a two-argument Compose content lambda whose index picks one of four near-identical
 * bodies. Each body renders AppTheme.Content with a padded modifier, an int constant and a click
 * callback built from the stored content function. The callback is kept in the composer's
 * remembered slot and rebuilt only when content changes, so recompositions with the same content
 * reuse one callback object. Instances never change after construction; the caller fixes index and
 * content.
 */
package app.dispatch;

import androidx.compose.foundation.layout.W_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j;

import app.exercise.list.CallbackWrapper;

import runtime.ComposerDefaults;

import theme.AppTheme;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
  public final int index;
  public final Function0 content;

  public ComposableContent(int index, Function0 content) {
    this.index = index;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedFlags) {
    Function0 content;
    Object rememberedValue;
    switch (this.index) {
      case 0:
        Composer composer = (Composer)composerArg;
        // When the low two bits of changedFlags equal 2 and composer.y() is true, the body calls
        // composer.e() and returns without rendering; for example flags 6 (binary 110) take this
        // path, while flags 7 do not.
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer.y()) {
          composer.e();
          return Unit.INSTANCE;
        }

        Modifier modifier = W_2.s(j.a, 8, 0.0F, 2);
        composer.G(599717487);
        content = this.content;
        // The remembered wrapper is replaced when composer.F reports the content function as
        // changed, or when the slot read through composer.g() still holds ComposerDefaults.Empty;
        // otherwise the stored object is reused.
        boolean changed = composer.F(content);
        rememberedValue = composer.g();
        if (changed || rememberedValue == ComposerDefaults.Empty) {
          // Cases 0 and 1 wrap content in ContentScreen with their own index, while case 2 and the
          // default wrap it in CallbackWrapper with indices 8 and 22.
          rememberedValue = new ContentScreen(0, content);
          composer.w(rememberedValue);
        }

        Function0 onClick = (Function0)rememberedValue;
        composer.v();
        // Every call ends with the literal arguments 6 and 2; cases 0 to 2 pass one int constant
        // and the default passes a different one.
        AppTheme.Content(modifier, null, 2131755301, onClick, new Object[0], composer, 6, 2);
        return Unit.INSTANCE;
      case 1:
        Composer composer1 = (Composer)composerArg;
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer1.y()) {
          composer1.e();
          return Unit.INSTANCE;
        }

        Modifier modifier1 = W_2.s(j.a, 8, 0.0F, 2);
        composer1.G(1262889708);
        Function0 content1 = this.content;
        boolean changed1 = composer1.F(content1);
        Object remembered1 = composer1.g();
        if (changed1 || remembered1 == ComposerDefaults.Empty) {
          remembered1 = new ContentScreen(1, content1);
          composer1.w(remembered1);
        }

        composer1.v();
        AppTheme.Content(modifier1, null, 2131755301, (Function0)remembered1, new Object[0], composer1, 6, 2);
        return Unit.INSTANCE;
      case 2:
        Composer composer2 = (Composer)composerArg;
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer2.y()) {
          composer2.e();
          return Unit.INSTANCE;
        }

        Modifier modifier2 = W_2.s(j.a, 8, 0.0F, 2);
        composer2.G(70279641);
        Function0 content2 = this.content;
        boolean changed2 = composer2.F(content2);
        Object remembered2 = composer2.g();
        if (changed2 || remembered2 == ComposerDefaults.Empty) {
          remembered2 = new CallbackWrapper(8, content2);
          composer2.w(remembered2);
        }

        composer2.v();
        AppTheme.Content(modifier2, null, 2131755301, (Function0)remembered2, new Object[0], composer2, 6, 2);
        return Unit.INSTANCE;
      // Every index other than 0, 1 and 2 lands here, including negative ones.
      default:
        Composer composer3 = (Composer)composerArg;
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer3.y()) {
          composer3.e();
          return Unit.INSTANCE;
        }

        Modifier modifier3 = W_2.s(j.a, 8, 0.0F, 2);
        composer3.G(1914228794);
        Function0 content3 = this.content;
        boolean changed3 = composer3.F(content3);
        Object remembered3 = composer3.g();
        if (changed3 || remembered3 == ComposerDefaults.Empty) {
          remembered3 = new CallbackWrapper(22, content3);
          composer3.w(remembered3);
        }

        composer3.v();
        AppTheme.Content(modifier3, null, 2131755281, (Function0)remembered3, new Object[0], composer3, 6, 2);
        return Unit.INSTANCE;
    }
  }

}
