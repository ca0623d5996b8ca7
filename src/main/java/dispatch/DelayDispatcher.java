/*
 * Abstract base that adds the kotlinx Delay contract to the coroutine dispatcher base.
 */
package dispatch;

import coroutines.CoroutineDispatcherBase;

import kotlinx.coroutines.Delay;

public abstract class DelayDispatcher extends CoroutineDispatcherBase implements Delay {
}
