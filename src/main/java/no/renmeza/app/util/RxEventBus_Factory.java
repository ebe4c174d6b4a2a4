package no.renmeza.app.util;

import dagger.internal.Factory;

/**
 * The factory holds no state, so one shared INSTANCE serves all callers. Each get() still builds a
 * new bus; the component wraps it in DoubleCheck to share one.
 */
public final class RxEventBus_Factory implements Factory<RxEventBus> {
  private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();

  @Override
  public RxEventBus get() {
    return provideInstance();
  }

  public static RxEventBus provideInstance() {
    return new RxEventBus();
  }

  public static RxEventBus_Factory create() {
    return INSTANCE;
  }

  public static RxEventBus newRxEventBus() {
    return new RxEventBus();
  }
}
