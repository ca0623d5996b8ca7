/*
 * Keeps i_2.e's receiver, spilled value, flag, result and resume label between suspensions;
 * invokeSuspend saves the result, sets the label's sign bit without touching its lower bits and
 * re-enters outer.e with null and itself.
 */
package coroutines.state;

import coroutines.state.c_2;
import coroutines.state.i_2;

/** Continuation of the suspending function {@code i_2.e}. */
public final class StateMachineG extends v7.c_2 {

  // state saved across suspension points
  public i_2 receiver;
  public c_2 spilledValue;
  public boolean flag;
  public Object result;
  public int label;
  public final i_2 outer;

  public StateMachineG(i_2 outer, v7.c_2 continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.e(null, this);
  }
}
