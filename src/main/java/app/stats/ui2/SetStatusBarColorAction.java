package app.stats.ui2;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function0;

import p7.z_2;

import systemui.AnswerCallbacks;

public final class SetStatusBarColorAction implements Function0 {
    public SetStatusBarColorAction(AnswerCallbacks systemUiController, long j) {
        this.controller = systemUiController;
        this.color = j;
    }

    @Override
    public final Object invoke() {
      // Every call sets the stored color again. The boolean argument is always false here, whereas
      // SetSystemBarsCoroutine passes its stored flag.
      SystemUiController.c(this.controller, this.color, false, 14);
      return z_2.a;
    }

    public final AnswerCallbacks controller;

    public final long color;
}
