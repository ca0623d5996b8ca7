/*
 * Keeps i_2.b's receiver, two spilled objects, a B_2 state, the result and the resume label
 * between suspensions; invokeSuspend saves the result, sets the label's sign bit and re-enters
 * outer.b with null and itself.
 */
package coroutines.state;

import app.io.B_2;

import coroutines.state.i_2;

/** Continuation of the suspending function {@code i_2.b}. */
public final class StateMachineH extends v7.c_2 {

  // state saved across suspension points
  public i_2 receiver;
  public Object spilledObject;
  public B_2 state;
  public Object spilledValue;
  public Object result;
  public int label;
  public final i_2 outer;

  public StateMachineH(i_2 outer, v7.c_2 continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.b(null, this);
  }
}
