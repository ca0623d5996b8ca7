/*
 * Abstract base that adds the kotlinx Delay contract to the coroutine dispatcher base.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Delay;

public abstract class DelayDispatcher extends CoroutineDispatcher implements Delay {
}
