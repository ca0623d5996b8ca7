/*
 * Coroutine exception handler that works only below Android API 28, where it passes an exception
 * to the handler returned by Thread's getUncaughtExceptionPreHandler method. The first call finds
 * that method by reflection and caches the result in _preHandler, with the handler itself marking
 * the not-yet-looked-up state. On API 28 and above, handleException does nothing.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

import androidx.annotation.Nullable;

public final class MainExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  // Holds this object until the pre-handler lookup has run, then the found method or null.
  @Nullable
  private volatile Object _preHandler = this;

  public MainExceptionHandler() {
    // The element is stored in a coroutine context under CoroutineExceptionHandler.Key.
    super(CoroutineExceptionHandler.Key);
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable throwable) {
    Method method;
    Object object;
    Object preHandler;
    if (Build.VERSION.SDK_INT < 28) {
      Thread.UncaughtExceptionHandler handler = null;
      preHandler = _preHandler;
      if (preHandler != this) {
        method = (Method) preHandler;
      } else {
        Class threadClass = Thread.class;

        try {
          Method findKotlinCoroutineApplicationExceptionHandler = threadClass.getDeclaredMethod("getUncaughtExceptionPreHandler");
          // The invoke(null) call below needs a static method, so a non-public or non-static match
          // is treated as absent.
          if (!Modifier.isPublic(findKotlinCoroutineApplicationExceptionHandler.getModifiers()) || !Modifier.isStatic(findKotlinCoroutineApplicationExceptionHandler.getModifiers())) {
            findKotlinCoroutineApplicationExceptionHandler = null;
          }
          method = findKotlinCoroutineApplicationExceptionHandler;
        } catch (Throwable e) {
          // Any lookup failure, such as the method not existing, is recorded as null.
          method = null;
        }

        // Storing null as well means later calls skip the reflective lookup.
        _preHandler = method;
      }

      if (method != null) {
        try {
          object = method.invoke((Object) null);
        } catch (IllegalAccessException | InvocationTargetException e) {
          object = null;
        }
      } else {
        object = null;
      }

      // A null or non-handler return leaves handler null, so nothing is passed on.
      if (object instanceof Thread.UncaughtExceptionHandler) {
        handler = (Thread.UncaughtExceptionHandler) object;
      }

      Thread.UncaughtExceptionHandler target = handler;
      if (target != null) {
        target.uncaughtException(Thread.currentThread(), throwable);
      }
    }

  }
}
