/*
 * A crash handler built on the default config. On API levels 26 and 27 it looks up Thread's
 * getUncaughtExceptionPreHandler by reflection once and caches the result. It then passes a given
 * throwable to whatever handler that method returns.
 */
package app.crash;

import Logger.BaseCrashHandler;
import Logger.UncaughtCallback;

import config.CrashHandlerConfig;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerCrashHandler extends BaseCrashHandler implements UncaughtCallback {
  // Holds this instance until the reflective lookup has run, then the found method or null
  private volatile Object _preHandler = this;

  public PreHandlerCrashHandler() {
    super(CrashHandlerConfig.DEFAULT);
  }

  // On API 26 and 27, passes the throwable to the platform's uncaught exception pre-handler
  public final void forwardUncaught(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
    if (!(26<=Build.VERSION.SDK_INT && Build.VERSION.SDK_INT<28))
      return;
    Method method = null;
    Object obj = this._preHandler;
    // Any value other than this means the lookup has already run, so a cached null skips
    // reflection on later calls.
    if (obj!=this) {
      method = (Method)obj;
    } else {
      try {
        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        // Only a public static method is kept, because it is invoked below with a null receiver.
        if (!(Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())))
          method = null;
      } catch (Throwable ignored) { }
      // The result is stored even when it is null, so a missing method is looked up only once. The
      // volatile field makes the cached value visible to other threads.
      this._preHandler = method;
    }
    Object preHandler = null;
    if (method!=null) {
      // Errors from invoke reach the caller through the declared exceptions.
      preHandler = method.invoke(null);
    }
    // A null result or any object that is not an UncaughtExceptionHandler is ignored.
    Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler)preHandler : null;
    if (handler!=null) {
      handler.uncaughtException(Thread.currentThread(), throwable);
    }
  }
}
