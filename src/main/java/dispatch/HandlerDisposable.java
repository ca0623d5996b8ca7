/*
 * Cancels a runnable posted to a HandlerDispatcher by removing it from that dispatcher's Android
 * Handler.
 */
package dispatch;

import coroutines.HandlerRunnable;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
  public final HandlerDispatcher host;
  public final HandlerRunnable runnable;

  public HandlerDisposable(HandlerDispatcher host, HandlerRunnable runnable) {
    this.host = host;
    this.runnable = runnable;
  }

  @Override
  public final void dispose() {
    HandlerDispatcher dispatcher = this.host;
    // Removes every pending post of this exact runnable instance; a post that already ran is
    // unaffected.
    dispatcher.handler.removeCallbacks(this.runnable);
  }
}
