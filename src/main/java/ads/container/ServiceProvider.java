/*
 * Assembles a ServiceComponent from fifteen injected instance sources. Each call to get builds a
 * new component, drawing one object from every source in constructor order, plus a timer and the
 * object SystemServices.getInstance returns; whether a source hands out a fresh object each time
 * depends on that source. Two sources are not read through get but cast to AdapterSource and
 * SchedulerSource and asked to create, so those arguments must have those types.
 */
package ads.container;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** A factory which supplies {@link ServiceComponent}s. */
public final class ServiceProvider implements InstanceFactory {
  public final InstanceSource adapterProvider;
  public final InstanceSource clockProvider;
  public final InstanceSource contextProvider;
  public final InstanceSource codecProvider;
  public final InstanceSource trackProvider;
  public final InstanceSource decoderProvider;
  public final InstanceSource eventProvider;
  public final InstanceSource executorProvider;
  public final InstanceSource helperProvider;
  public final InstanceSource scheduleProvider;
  public final InstanceSource mediaProvider;
  public final InstanceSource renderProvider;
  public final InstanceSource settingsProvider;
  public final InstanceSource surfaceProvider;
  public final InstanceSource sessionProvider;

  /**
   * Arguments are taken in the same order get passes them to ServiceComponent, which differs from
   * the field declaration order; get inserts the system services after the adapter and the timer
   * after the event logger.
   */
  public ServiceProvider(
      InstanceSource contextProvider,
      InstanceSource helperProvider,
      InstanceSource settingsProvider,
      InstanceSource adapterProvider,
      InstanceSource eventProvider,
      InstanceSource scheduleProvider,
      InstanceSource renderProvider,
      InstanceSource codecProvider,
      InstanceSource executorProvider,
      InstanceSource trackProvider,
      InstanceSource decoderProvider,
      InstanceSource sessionProvider,
      InstanceSource mediaProvider,
      InstanceSource surfaceProvider,
      InstanceSource clockProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
    this.adapterProvider = adapterProvider;
    this.eventProvider = eventProvider;
    this.scheduleProvider = scheduleProvider;
    this.renderProvider = renderProvider;
    this.codecProvider = codecProvider;
    this.executorProvider = executorProvider;
    this.trackProvider = trackProvider;
    this.decoderProvider = decoderProvider;
    this.sessionProvider = sessionProvider;
    this.mediaProvider = mediaProvider;
    this.surfaceProvider = surfaceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ServiceComponent get() {
    Timer timer;
    // The timer comes from Timers.DEFAULT and is handed to Checks.verify before it is used.
    checks.Checks.verify(timer = Timers.DEFAULT);
    // Each source result is cast to the parameter type it fills, so a source yielding another type
    // fails here with ClassCastException.
    return new ServiceComponent(
        (Context) contextProvider.get(),
        (ServiceHelper) helperProvider.get(),
        (Settings) settingsProvider.get(),
        ((AdapterSource) adapterProvider).create(),
            system.SystemServices.getInstance(),
            (EventLogger) eventProvider.get(),
            timer,
            ((SchedulerSource) scheduleProvider).create(),
            (RenderController) renderProvider.get(),
            (CodecController) codecProvider.get(),
            (ScheduledExecutorService) executorProvider.get(),
            (TrackManager) trackProvider.get(),
            (DecoderManager) decoderProvider.get(),
            (SessionManager) sessionProvider.get(),
            (MediaManager) mediaProvider.get(),
            (SurfaceManager) surfaceProvider.get(),
            (Clock) clockProvider.get());
  }
}
