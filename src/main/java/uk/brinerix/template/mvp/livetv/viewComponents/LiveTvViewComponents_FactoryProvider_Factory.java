/*
 * Assembles a LiveTvViewComponents.FactoryProvider from four component factories: horizontal
 * preview, vertical preview, mobile preview and default. The constructor stores a Dagger Provider
 * for each of them, and every get call resolves all four and hands them to newInstance, which
 * passes them straight to the FactoryProvider constructor. newInstance can also be called directly
 * with factories already in hand, skipping the Providers.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewComponents_FactoryProvider_Factory implements Factory<LiveTvViewComponents.FactoryProvider> {
  /**
   * Held as a Provider rather than a resolved factory, so nothing is fetched until get runs; the
   * other three fields follow the same pattern.
   */
  private final Provider<LiveTvPreviewHorizontalComponents.Factory> liveTvPreviewHorizontalComponentsFactoryProvider;

  private final Provider<LiveTvPreviewVerticalComponents.Factory> liveTvPreviewVerticalComponentsFactoryProvider;

  private final Provider<LiveTvPreviewMobileComponents.Factory> liveTvPreviewMobileComponentsFactoryProvider;

  private final Provider<DefaultLiveTvViewComponents.Factory> defaultLiveTvViewComponentsFactoryProvider;

  public LiveTvViewComponents_FactoryProvider_Factory(
      Provider<LiveTvPreviewHorizontalComponents.Factory> liveTvPreviewHorizontalComponentsFactoryProvider,
      Provider<LiveTvPreviewVerticalComponents.Factory> liveTvPreviewVerticalComponentsFactoryProvider,
      Provider<LiveTvPreviewMobileComponents.Factory> liveTvPreviewMobileComponentsFactoryProvider,
      Provider<DefaultLiveTvViewComponents.Factory> defaultLiveTvViewComponentsFactoryProvider) {
    this.liveTvPreviewHorizontalComponentsFactoryProvider = liveTvPreviewHorizontalComponentsFactoryProvider;
    this.liveTvPreviewVerticalComponentsFactoryProvider = liveTvPreviewVerticalComponentsFactoryProvider;
    this.liveTvPreviewMobileComponentsFactoryProvider = liveTvPreviewMobileComponentsFactoryProvider;
    this.defaultLiveTvViewComponentsFactoryProvider = defaultLiveTvViewComponentsFactoryProvider;
  }

  @Override
  public LiveTvViewComponents.FactoryProvider get() {
    // Resolves the Providers in horizontal, vertical, mobile, default order, matching the
    // parameter order of newInstance and of the FactoryProvider constructor; each call builds a
    // new FactoryProvider, and whether the four factories inside are shared depends on what their
    // Providers return.
    return newInstance(liveTvPreviewHorizontalComponentsFactoryProvider.get(), liveTvPreviewVerticalComponentsFactoryProvider.get(), liveTvPreviewMobileComponentsFactoryProvider.get(), defaultLiveTvViewComponentsFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor; because the four Provider types differ, passing them in the
   * wrong order fails to compile rather than silently wiring the wrong factory.
   */
  public static LiveTvViewComponents_FactoryProvider_Factory create(
      Provider<LiveTvPreviewHorizontalComponents.Factory> liveTvPreviewHorizontalComponentsFactoryProvider,
      Provider<LiveTvPreviewVerticalComponents.Factory> liveTvPreviewVerticalComponentsFactoryProvider,
      Provider<LiveTvPreviewMobileComponents.Factory> liveTvPreviewMobileComponentsFactoryProvider,
      Provider<DefaultLiveTvViewComponents.Factory> defaultLiveTvViewComponentsFactoryProvider) {
    return new LiveTvViewComponents_FactoryProvider_Factory(liveTvPreviewHorizontalComponentsFactoryProvider, liveTvPreviewVerticalComponentsFactoryProvider, liveTvPreviewMobileComponentsFactoryProvider, defaultLiveTvViewComponentsFactoryProvider);
  }

  /**
   * Takes the factories already resolved, so it can be used without any Providers, for example
   * when wiring by hand.
   */
  public static LiveTvViewComponents.FactoryProvider newInstance(
      LiveTvPreviewHorizontalComponents.Factory liveTvPreviewHorizontalComponentsFactory,
      LiveTvPreviewVerticalComponents.Factory liveTvPreviewVerticalComponentsFactory,
      LiveTvPreviewMobileComponents.Factory liveTvPreviewMobileComponentsFactory,
      DefaultLiveTvViewComponents.Factory defaultLiveTvViewComponentsFactory) {
    return new LiveTvViewComponents.FactoryProvider(liveTvPreviewHorizontalComponentsFactory, liveTvPreviewVerticalComponentsFactory, liveTvPreviewMobileComponentsFactory, defaultLiveTvViewComponentsFactory);
  }
}
