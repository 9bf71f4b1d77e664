/*
 * Builds a Dagger component tree for Hilt, with root SingletonC and seven subcomponents beneath
 * it. A parent gains a child only by installing a builder module: the module's subcomponents
 * attribute names the child, and its @Binds exposes the child's generated builder as the matching
 * Hilt builder type. The tree runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Bindings flow down only. The inject interfaces a component
 * implements decide which graph fills each activity, fragment or the App.
 */
package uk.brinerix.template;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel_HiltModules;
import uk.brinerix.template.analytics.FirebaseAnalyticsFactory;
import uk.brinerix.template.di.RepositoriesModule;
import uk.brinerix.template.di.UtilsClassProvider;
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandlerFactory;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandlerFactory;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment_GeneratedInjector;
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment_GeneratedInjector;
import uk.brinerix.template.mvp.autoPlay.subtypes.CallbacksAllAutoPlayFragment_GeneratedInjector;
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment_GeneratedInjector;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.base.BaseViewModel_HiltModules;
import uk.brinerix.template.mvp.cuePoints.CuePointsHandlerProvider;
import uk.brinerix.template.mvp.details.DetailsActivity_GeneratedInjector;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsA_GeneratedInjector;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsF_GeneratedInjector;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG_GeneratedInjector;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsH_GeneratedInjector;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsI_GeneratedInjector;
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity_GeneratedInjector;
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsDetailsIFragment_GeneratedInjector;
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel_HiltModules;
import uk.brinerix.template.mvp.epg.EpgFragment_GeneratedInjector;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.listing.ListingFragment_GeneratedInjector;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity_GeneratedInjector;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity_GeneratedInjector;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment_GeneratedInjector;
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerDFragment_GeneratedInjector;
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerFFragment_GeneratedInjector;
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment_GeneratedInjector;
import uk.brinerix.template.mvp.livetv.LiveTvFragment_GeneratedInjector;
import uk.brinerix.template.mvp.login.LoginActivity_GeneratedInjector;
import uk.brinerix.template.mvp.mystuff.MyStuffActivity_GeneratedInjector;
import uk.brinerix.template.mvp.mystuff.MyStuffCategoryAFragment_GeneratedInjector;
import uk.brinerix.template.mvp.mystuff.MyStuffCategoryBFragment_GeneratedInjector;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment_GeneratedInjector;
import uk.brinerix.template.mvp.navigation.NavigationActivity_GeneratedInjector;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.player.PlayerActivity_GeneratedInjector;
import uk.brinerix.template.mvp.player.PlayerViewModel_HiltModules;
import uk.brinerix.template.mvp.register.RegisterActivity_GeneratedInjector;
import uk.brinerix.template.mvp.search.AdvancedSearchFragment_GeneratedInjector;
import uk.brinerix.template.mvp.search.SearchActivity_GeneratedInjector;
import uk.brinerix.template.mvp.search.SearchFragment_GeneratedInjector;
import uk.brinerix.template.mvp.settings.SettingsFragment_GeneratedInjector;
import uk.brinerix.template.mvp.settings.about.AboutActivity_GeneratedInjector;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity_GeneratedInjector;
import uk.brinerix.template.mvp.settings.types.DynamicSettingsFragment_GeneratedInjector;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.viewall.ViewAllActivity_GeneratedInjector;
import uk.brinerix.template.repositories.RepositoryFactory;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel_HiltModules;

public final class App_HiltComponents {
  /**
   * The private constructor blocks any instance, since the class exists only to group the nested
   * modules and components.
   */
  private App_HiltComponents() {
  }

  /**
   * SingletonC installs this module, which declares ServiceC as its child so that Dagger generates
   * ServiceC.Builder inside the root graph.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes the generated ServiceC builder under Hilt's ServiceComponentBuilder type, which the
     * root hands out through ServiceComponentBuilderEntryPoint. Without this binding that request
     * has nothing to resolve to, and Dagger rejects the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of whichever component installs this module, and only
   * SingletonC does.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Code that asks for ActivityRetainedComponentBuilder, such as the root's builder entry point,
     * receives the generated ActivityRetainedC builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so every ActivityC is created beneath a retained
   * component and can use its bindings and the root's.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityC builder that ActivityRetainedC hands out through
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ViewC is a child of ActivityC through ViewCBuilderModule. It installs no modules of its own,
   * so everything it can provide comes from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Declares no methods of its own; its setter and build methods come from ViewComponentBuilder,
     * which Dagger implements for this subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Sits between the root and each activity or view-model graph. The five KeyModule entries pair
   * with the BindsModule entries in ViewModelC for the same five view models, so adding or
   * removing a Hilt view model means editing both lists together. The builder modules it installs
   * make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CrossDeviceResumeAnalyticsViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PushNotificationsTopicViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Inherits its methods from ActivityRetainedComponentBuilder, and
    // ActivityRetainedCBuilderModule binds the generated implementation to that type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ActivityC installs this module, so views built through this builder see activity-level
   * bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Supplies the ViewC builder that ActivityC returns through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This is the only module FragmentC installs, and it makes ViewWithFragmentC a grandchild of
   * ActivityC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Backs FragmentC's ViewWithFragmentComponentBuilderEntryPoint with the generated
     * ViewWithFragmentC builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so FragmentC instances are created from an ActivityC and
   * inherit its bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentBuilderEntryPoint on ActivityC with the generated FragmentC builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module rather than ActivityC, so view-model graphs inherit
   * retained and root bindings but nothing from ActivityC's modules.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes the generated ViewModelC builder under Hilt's ViewModelComponentBuilder type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ServiceC is a direct child of the root through ServiceCBuilderModule. With no modules of its
   * own, it resolves everything from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * All of its methods come from ServiceComponentBuilder, bound in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Bindings from these modules are visible to ActivityC and its descendants FragmentC, ViewC and
   * ViewWithFragmentC, but not to ActivityRetainedC, ViewModelC, ServiceC or the root. For
   * example, a fragment filled by FragmentC can reach bindings from RepositoryFactory, while
   * RepositoriesModule in the root reaches every component. Dagger rejects the graph if a key is
   * bound in two of these modules, or is already bound by an ancestor. Each *_GeneratedInjector
   * interface listed here adds an inject method, and that is what lets the matching activity be
   * filled from this graph.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          CuePointsHandlerProvider.class,
          BasePresenter.class,
          EntitlementsHandlerFactory.class,
          ParentalControlHandlerFactory.class,
          LandingScreenNotificationsHandler.Factory.class,
          UtilsClassProvider.class,
          RepositoryFactory.class,
          FirebaseAnalyticsFactory.class,
          FacebookLoginProviderImpl.class,
          TwitterLoginProviderImpl.class,
          ActionBarMenuOptions.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, LaunchScreenActivity_GeneratedInjector, GeneratedComponent, MainActivity_GeneratedInjector, uk.brinerix.template.mvp.details.DetailsActivity_GeneratedInjector, uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity_GeneratedInjector, uk.brinerix.template.mvp.landingscreen.LandingScreenActivity_GeneratedInjector, uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity_GeneratedInjector, uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity_GeneratedInjector, uk.brinerix.template.mvp.liveplayer.LivePlayerActivity_GeneratedInjector, uk.brinerix.template.mvp.livetv.LiveTvFullScreenActivity_GeneratedInjector, uk.brinerix.template.mvp.login.LoginActivity_GeneratedInjector, uk.brinerix.template.mvp.mystuff.MyStuffActivity_GeneratedInjector, uk.brinerix.template.mvp.navigation.NavigationActivity_GeneratedInjector, uk.brinerix.template.mvp.offline.OfflineScreenActivity_GeneratedInjector, uk.brinerix.template.mvp.player.PlayerActivity_GeneratedInjector, uk.brinerix.template.mvp.register.RegisterActivity_GeneratedInjector, uk.brinerix.template.mvp.search.SearchActivity_GeneratedInjector, uk.brinerix.template.mvp.settings.about.AboutActivity_GeneratedInjector, uk.brinerix.template.mvp.settings.staticpages.StaticActivity_GeneratedInjector, uk.brinerix.template.mvp.splashscreen.SplashScreenActivity_GeneratedInjector, uk.brinerix.template.mvp.viewall.ViewAllActivity_GeneratedInjector {
    // Its methods come from ActivityComponentBuilder, and ActivityCBuilderModule binds the
    // generated implementation to that type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * FragmentC is a child of ActivityC, so each fragment injected here sees activity, retained and
   * root bindings. Its only module adds the builder for ViewWithFragmentC. The *_GeneratedInjector
   * interfaces it implements name the fragments filled from this graph.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ApiPickerFragment_GeneratedInjector, AppCodeFormFragment_GeneratedInjector, CallbacksAllAutoPlayFragment_GeneratedInjector, ListingAutoPlayFragment_GeneratedInjector, TemplateDetailsA_GeneratedInjector, TemplateDetailsF_GeneratedInjector, TemplateDetailsG_GeneratedInjector, TemplateDetailsH_GeneratedInjector, TemplateDetailsI_GeneratedInjector, ViewAllSeasonsDetailsIFragment_GeneratedInjector, EpgFragment_GeneratedInjector, ListingFragment_GeneratedInjector, LivePlayerFragment_GeneratedInjector, LivePlayerDFragment_GeneratedInjector, LivePlayerFFragment_GeneratedInjector, PlayerFragment_GeneratedInjector, LiveTvFragment_GeneratedInjector, uk.brinerix.template.mvp.livetv.LiveTvFullScreenFragment_GeneratedInjector, MyStuffFragment_GeneratedInjector, MyStuffCategoryAFragment_GeneratedInjector, MyStuffCategoryBFragment_GeneratedInjector, AdvancedSearchFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, DynamicSettingsFragment_GeneratedInjector {
    /**
     * Its methods come from FragmentComponentBuilder, and the generated implementation is bound in
     * FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule here pairs with a KeyModule in ActivityRetainedC. Because this component
   * hangs off ActivityRetainedC, these bindings cannot see ActivityC's modules, and no component
   * outside a ViewModelC graph sees them.
   */
  @Subcomponent(
      modules = {
          BaseViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          CrossDeviceResumeAnalyticsViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PushNotificationsTopicViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Its methods come from ViewModelComponentBuilder, and ViewModelCBuilderModule binds the
    // implementation.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoriesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * ViewWithFragmentC is a grandchild of ActivityC through FragmentC. With no modules of its own,
   * it resolves every binding from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Its methods come from ViewWithFragmentComponentBuilder, and ViewWithFragmentCBuilderModule
     * binds the generated implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
