/*
 * Fills a ListingAutoPlayFragment's injectable fields from ten javax.inject providers held by one
 * Dagger MembersInjector. The constructor and the static create method only store the providers,
 * so nothing is resolved until injectMembers runs. That method pulls one value from each provider
 * and writes it into the fragment. The first eight go through the static setters of
 * AutoPlayFragment_MembersInjector, and the last two go through this class's own setters for the
 * watcher and the listing accessibility IDs factory. Those two setters can also be called on their
 * own to set a single field.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes;

import android.widget.PopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory;
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment_MembersInjector;
import uk.brinerix.template.receivers.ConnectivityWatcher;
import uk.brinerix.template.utils.AutoPlayPresenterFactory;
import uk.brinerix.template.utils.LiveTvPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

/**
 * One injector can inject any number of fragments, since it keeps no per-fragment state beyond its
 * providers.
 */
public final class ListingAutoPlayFragment_MembersInjector implements MembersInjector<ListingAutoPlayFragment> {
  private final Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider;

  private final Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider;

  private final Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  private final Provider<ConnectivityWatcher> watcherProvider;

  private final Provider<ListingAccessibilityIDs.Factory> listingAccessibilityIDsFactoryProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building this injector creates
   * no dependency.
   */
  public ListingAutoPlayFragment_MembersInjector(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<PopupWindow> popupWindowProvider, Provider<ConnectivityWatcher> watcherProvider,
      Provider<ListingAccessibilityIDs.Factory> listingAccessibilityIDsFactoryProvider) {
    this.liveTvPresenterFactoryProvider = liveTvPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.autoPlayPresenterFactoryProvider = autoPlayPresenterFactoryProvider;
    this.firebaseAnalyticsDataFactoryProvider = firebaseAnalyticsDataFactoryProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.popupWindowProvider = popupWindowProvider;
    this.watcherProvider = watcherProvider;
    this.listingAccessibilityIDsFactoryProvider = listingAccessibilityIDsFactoryProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor, which it calls directly,
   * returning a new injector on each call.
   */
  public static MembersInjector<ListingAutoPlayFragment> create(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<PopupWindow> popupWindowProvider, Provider<ConnectivityWatcher> watcherProvider,
      Provider<ListingAccessibilityIDs.Factory> listingAccessibilityIDsFactoryProvider) {
    return new ListingAutoPlayFragment_MembersInjector(liveTvPresenterFactoryProvider, entitlementsHandlerProvider, autoPlayPresenterFactoryProvider, firebaseAnalyticsDataFactoryProvider, accessibilityIDsFactoryProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, popupWindowProvider, watcherProvider, listingAccessibilityIDsFactoryProvider);
  }

  @Override
  public void injectMembers(ListingAutoPlayFragment instance) {
    // Each get() is called once per injection, so whether two fragments share an object depends on
    // how the binding behind that provider is scoped. These eight members are set through
    // AutoPlayFragment_MembersInjector's setters, so changing how they are written means changing
    // that class.
    AutoPlayFragment_MembersInjector.injectLiveTvPresenterFactory(instance, liveTvPresenterFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    AutoPlayFragment_MembersInjector.injectAutoPlayPresenterFactory(instance, autoPlayPresenterFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectFirebaseAnalyticsDataFactory(instance, firebaseAnalyticsDataFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    AutoPlayFragment_MembersInjector.injectSetPopupWindow(instance, popupWindowProvider.get());
    // The last two members are set by this class's own setters, after all the
    // AutoPlayFragment_MembersInjector ones.
    injectWatcher(instance, watcherProvider.get());
    injectListingAccessibilityIDsFactory(instance, listingAccessibilityIDsFactoryProvider.get());
  }

  /**
   * Writes the field directly, so watcher must stay visible to this package; there is no null
   * check, so a null argument is stored as it is.
   */
  public static void injectWatcher(ListingAutoPlayFragment instance,
      ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }

  /**
   * Same direct write as injectWatcher, for the listing accessibility IDs factory.
   */
  public static void injectListingAccessibilityIDsFactory(ListingAutoPlayFragment instance,
      ListingAccessibilityIDs.Factory listingAccessibilityIDsFactory) {
    instance.listingAccessibilityIDsFactory = listingAccessibilityIDsFactory;
  }
}
