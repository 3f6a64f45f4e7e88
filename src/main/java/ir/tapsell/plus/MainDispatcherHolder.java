/*
 * Builds, once when the class loads, the SessionEvent used as the main-thread dispatcher. It takes
 * the first MainDispatcherProvider from a one-element list. If the main Looper exists, it wraps a
 * handler created for that Looper in a SessionEvent with a false flag. A missing provider or
 * looper throws IllegalStateException, which surfaces as a class initialization error because it
 * happens in a static initializer.
 */
package ir.tapsell.plus;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
  public static final SessionEvent mainDispatcher = createMainDispatcher();

  private static SessionEvent createMainDispatcher() {
    // Reading the pool defaults makes sure they are initialized first.
    int processors = ThreadPoolDefaults.processorCount;
    String s = null;
    try {
      s = System.getProperty("kotlinx.coroutines.fast.service.loader");
    } catch (final SecurityException ex) {
    }
    if (s != null) {
      Boolean.parseBoolean(s);
    }
    Iterator iterator;
    try {
      iterator =
          Arrays.asList(new MainDispatcherProvider[] {new MainDispatcherProvider()}).iterator();
    } catch (Throwable e) {
      // Any failure while building the provider list is rethrown as ServiceConfigurationError,
      // with the original throwable kept as its cause.
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
    Iterator providers =
        ((Iterable) SequenceUtils.toList(SequenceUtils.asSequence(iterator))).iterator();
    Object selected = null;
    if (providers.hasNext()) {
      // All providers share one priority, so the first one is kept.
      selected = providers.next();
    }
    if ((MainDispatcherProvider) selected == null) {
      throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }
    final Looper mainLooper = Looper.getMainLooper();
    if (mainLooper == null) {
      throw new IllegalStateException("The main looper is not available");
    }
    // The handler is bound to the main Looper, so work posted through this dispatcher runs on the
    // main thread.
    return new SessionEvent(HandlerFactory.create(mainLooper), false);
  }
}
