/*
 * Keeps k_2.d's two w_2 values, a D_2 value, the result and the resume label between suspensions;
 * invokeSuspend saves the result, sets the label's sign bit and re-enters outer.d with null and
 * itself.
 */
package coroutines.state;

import app.io.D_2;
import app.io.w_2;

import coroutines.state.k_2;

/** Continuation of the suspending function {@code k_2.d}. */
public final class StateMachineJ extends v7.c_2 {

  // state saved across suspension points
  public w_2 spilledFirst;
  public w_2 spilledSecond;
  public D_2 spilledThird;
  public Object result;
  public int label;
  public final k_2 outer;

  public StateMachineJ(k_2 outer, v7.c_2 continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.d(null, this);
  }
}
