/*
 * Fills a LiveEventDetailsActivity's dependencies from six Dagger providers, one per dependency.
 * It is built once through create, and each injectMembers call then reads every provider and hands
 * each value to a static helper. Every helper assigns one field on the activity directly, so all
 * six fields must stay visible to this package. There are no setter calls, so the write order only
 * fixes which field is set first.
 */
package uk.brinerix.template.mvp.liveEvents;

import android.widget.PopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class LiveEventDetailsActivity_MembersInjector implements MembersInjector<LiveEventDetailsActivity> {
  /**
   * Holds a provider of LiveEventsHandler.FactoryProvider; the activity receives that
   * FactoryProvider object itself, not a handler.
   */
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  /**
   * The argument order here, in create and in the stored fields must stay in step, because two
   * providers of the same type could be swapped without a compile error.
   */
  public LiveEventDetailsActivity_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<PopupWindow> popupWindowProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.popupWindowProvider = popupWindowProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  public static MembersInjector<LiveEventDetailsActivity> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<PopupWindow> popupWindowProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new LiveEventDetailsActivity_MembersInjector(liveEventsFactoryProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, popupWindowProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  /**
   * Each call reads all six providers again, so whether the activity gets fresh or shared objects
   * depends on how those providers are bound. Values, including null, are written without checks.
   */
  @Override
  public void injectMembers(LiveEventDetailsActivity instance) {
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectPopupWindow(instance, popupWindowProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  /**
   * Each static helper writes exactly one field, so other injection code can set a single
   * dependency without an injector.
   */
  public static void injectLiveEventsFactoryProvider(LiveEventDetailsActivity instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static void injectEntitlementsPresenterFactory(LiveEventDetailsActivity instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(LiveEventDetailsActivity instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  /**
   * Here the popup window is written straight into a field, with no setter logic run on
   * assignment.
   */
  public static void injectPopupWindow(LiveEventDetailsActivity instance, PopupWindow popupWindow) {
    instance.popupWindow = popupWindow;
  }

  public static void injectParentalControlPresenterFactory(LiveEventDetailsActivity instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  /**
   * Written last of the six, after the popup window and the parental control presenter factory.
   */
  public static void injectParentalControlHandler(LiveEventDetailsActivity instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
