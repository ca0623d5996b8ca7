/*
 * Deferred call to QuizComposables.showAnswerOption with the captured text, font size, line
 * height, bold flag, style content and click callback. Each invocation supplies the Composer and a
 * fixed changed word.
 */
package app.quiz;

import androidx.compose.runtime.Composer;

import composable.ComposableContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import runtime.ComposeHelpers;

public final class StyledTextFunction implements Function2 {
   public final String text;
   public final long fontSize;
   public final long lineHeight;
   public final boolean bold;
   public final ComposableContent style;
   public final Function0 onClick;

   public StyledTextFunction(String text, long fontSize, long lineHeight, boolean bold, ComposableContent style, Function0 onClick, int flags) {
      this.text = text;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.bold = bold;
      this.style = style;
      this.onClick = onClick;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Dereferences the changed argument only to reject null.
      changedArg.getClass();
      // The changed flags are fixed here rather than taken from the constructor.
      int changed = ComposeHelpers.updateChangedFlags(24577);
      String text = this.text;
      long fontSize = this.fontSize;
      long lineHeight = this.lineHeight;
      boolean bold = this.bold;
      ComposableContent style = this.style;
      Function0 onClick = this.onClick;
      // style is cast to Function3 when it is passed on, so a ComposableContent that is not a
      // Function3 fails here with ClassCastException.
      QuizComposables.showAnswerOption(text, fontSize, lineHeight, bold, (kotlin.jvm.functions.Function3) style, onClick, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
