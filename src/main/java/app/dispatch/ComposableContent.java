package app.dispatch;

import androidx.compose.foundation.layout.W_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.exercise.list.CallbackWrapper;

import runtime.ComposerDefaults;

import theme.AppTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composable body is picked by index. Every branch draws AppTheme.Content with the same
 * modifier and a click callback remembered around content.
 */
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
        // When the low two bits of the flags equal 2 and y() holds, the branch calls e() and
        // returns without drawing anything.
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        Modifier modifier = W_2.s(androidx.compose.ui.Modifier.Companion, 8, 0.0F, 2);
        // Each branch uses its own group key; keep these keys distinct when adding a branch.
        composer.startReplaceGroup(599717487);
        content = this.content;
        boolean changed = composer.changed(content);
        rememberedValue = composer.rememberedValue();
        // The callback wrapper is rebuilt only when content differs from the last pass or the slot
        // is still empty. Otherwise the same callback object is reused.
        if (changed || rememberedValue == ComposerDefaults.Empty) {
          rememberedValue = new ContentScreen(0, content);
          composer.updateRememberedValue(rememberedValue);
        }

        Function0 onClick = (Function0)rememberedValue;
        composer.endReplaceGroup();
        AppTheme.Content(modifier, null, 2131755301, onClick, new Object[0], composer, 6, 2);
        return Unit.INSTANCE;
      case 1:
        Composer composer1 = (Composer)composerArg;
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer1.getSkipping()) {
          composer1.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        Modifier modifier1 = W_2.s(androidx.compose.ui.Modifier.Companion, 8, 0.0F, 2);
        composer1.startReplaceGroup(1262889708);
        Function0 content1 = this.content;
        boolean changed1 = composer1.changed(content1);
        Object remembered1 = composer1.rememberedValue();
        if (changed1 || remembered1 == ComposerDefaults.Empty) {
          remembered1 = new ContentScreen(1, content1);
          composer1.updateRememberedValue(remembered1);
        }

        composer1.endReplaceGroup();
        AppTheme.Content(modifier1, null, 2131755301, (Function0)remembered1, new Object[0], composer1, 6, 2);
        return Unit.INSTANCE;
      case 2:
        Composer composer2 = (Composer)composerArg;
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        Modifier modifier2 = W_2.s(androidx.compose.ui.Modifier.Companion, 8, 0.0F, 2);
        composer2.startReplaceGroup(70279641);
        Function0 content2 = this.content;
        boolean changed2 = composer2.changed(content2);
        Object remembered2 = composer2.rememberedValue();
        if (changed2 || remembered2 == ComposerDefaults.Empty) {
          // Case 2 and the default wrap content in CallbackWrapper with selectors 8 and 22. Cases
          // 0 and 1 use ContentScreen with their own index.
          remembered2 = new CallbackWrapper(8, content2);
          composer2.updateRememberedValue(remembered2);
        }

        composer2.endReplaceGroup();
        AppTheme.Content(modifier2, null, 2131755301, (Function0)remembered2, new Object[0], composer2, 6, 2);
        return Unit.INSTANCE;
      default:
        Composer composer3 = (Composer)composerArg;
        if ((((Number)changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
          composer3.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        Modifier modifier3 = W_2.s(androidx.compose.ui.Modifier.Companion, 8, 0.0F, 2);
        composer3.startReplaceGroup(1914228794);
        Function0 content3 = this.content;
        boolean changed3 = composer3.changed(content3);
        Object remembered3 = composer3.rememberedValue();
        if (changed3 || remembered3 == ComposerDefaults.Empty) {
          remembered3 = new CallbackWrapper(22, content3);
          composer3.updateRememberedValue(remembered3);
        }

        composer3.endReplaceGroup();
        // Only this branch passes 2131755281 as the third argument.
        AppTheme.Content(modifier3, null, 2131755281, (Function0)remembered3, new Object[0], composer3, 6, 2);
        return Unit.INSTANCE;
    }
  }

}
