/*
 * Saves c_2.f's spilled locals, result and resume label across suspensions; invokeSuspend records
 * the result, sets the label's sign bit and calls c_2.f again with this object.
 */
package coroutines.state;

import app.io.E_2;

import coroutines.state.c_2;

/** Continuation of the suspending function {@code c_2.f}. */
public final class StateMachineB extends v7.c_2 {

  // state saved across suspension points
  public Object spilledObject;
  public E_2 state;
  public Object result;
  public int label;
  public final c_2 outer;

  public StateMachineB(c_2 outer, v7.c_2 continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return c_2.f(outer, this);
  }
}
