package app.stats.ui2;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ui.components2.SystemBarCalls;

public final class SetStatusBarColorAction implements Function0 {
    public SetStatusBarColorAction(SystemUiController systemUiController, long j) {
        this.controller = systemUiController;
        this.color = j;
    }

    @Override
    public final Object invoke() {
      // Every call sets the stored color again, with the controller's default dark icons, whereas
      // SetSystemBarsCoroutine passes its stored flag.
      SystemBarCalls.setStatusBarColor(this.controller, this.color);
      return Unit.INSTANCE;
    }

    public final SystemUiController controller;

    public final long color;
}
