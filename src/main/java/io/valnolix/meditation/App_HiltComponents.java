/*
 * Dagger/Hilt component tree for the app, built from nested classes. SingletonC is the root; it
 * holds the app-wide modules and owns ActivityRetainedC and ServiceC as children.
 * ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and
 * FragmentC owns ViewWithFragmentC. Each parent can create a child because it installs a builder
 * module that declares the child and binds its Builder to the matching Hilt builder type. The
 * parent also implements an entry point that exposes that builder to Hilt's component managers.
 * The injector interfaces each component implements decide which Android classes can be injected
 * at that level, and with which bindings.
 */
package io.valnolix.meditation;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.valnolix.meditation.di.CoroutineModule;
import io.valnolix.meditation.di.FirebaseModule;
import io.valnolix.meditation.di.MediaProvider;
import io.valnolix.meditation.di.SharedPreferencesModule;
import io.valnolix.meditation.services.PlayingService_GeneratedInjector;
import io.valnolix.meditation.ui.MainActivity_GeneratedInjector;
import io.valnolix.meditation.ui.home.HomeFragment_GeneratedInjector;
import io.valnolix.meditation.ui.home.HomeViewModel_HiltModules;
import io.valnolix.meditation.ui.home.dailymeditation.DailyMeditationQuestionBottomSheetDialogFragment_GeneratedInjector;
import io.valnolix.meditation.ui.home.listmeditation.ListMeditationFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.InputViewModel_HiltModules;
import io.valnolix.meditation.ui.input.onboarding.OnBoardingEndingFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.onboarding.OnBoardingKeyWordsFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.onboarding.OnBoardingLevelFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.onboarding.OnBoardingLoadingFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.onboarding.OnBoardingNameFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.onboarding.OnBoardingWelcomeFragment_GeneratedInjector;
import io.valnolix.meditation.ui.input.splash.SplashFragment_GeneratedInjector;
import io.valnolix.meditation.ui.paywall.PaywallFragment_GeneratedInjector;
import io.valnolix.meditation.ui.player.MeditationDescriptionFragment_GeneratedInjector;
import io.valnolix.meditation.ui.player.PlayerScreenMotionLayout_GeneratedInjector;
import io.valnolix.meditation.ui.player.PlayerViewModel_HiltModules;
import io.valnolix.meditation.ui.player.backgroundmeloryandsound.BackgroundMelodyAndSoundBottomSheetDialogFragment_GeneratedInjector;
import io.valnolix.meditation.ui.search.SearchFragment_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Namespace for the component hierarchy; its nested components and modules reference each other
 * only through their annotations.
 */
public final class App_HiltComponents {
  /**
   * Private constructor, so the holder itself is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root graph.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as Hilt's ActivityRetainedComponentBuilder. SingletonC's
     * retained-builder entry point hands out that generic type, and this binding lets it resolve
     * to the real builder.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created from a retained component and
   * not from the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentBuilderEntryPoint, which is how this builder
     * is fetched for a new activity.
     */
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC. View models can
   * see retained and singleton bindings, but never activity or fragment ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that the ViewModel factory path needs to create a
     * ViewModelC from the retained component.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed directly in SingletonC, so services skip the activity levels and see only singleton
   * bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    /**
     * SingletonC implements ServiceComponentBuilderEntryPoint, which returns this builder when a
     * service is injected.
     */
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC has access to activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract static class ViewCBuilderModule {
    /**
     * ActivityC implements ViewComponentBuilderEntryPoint, which exposes this builder.
     */
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments are injected from their host activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentBuilderEntryPoint, which returns this builder.
     */
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC the deepest level of the tree.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewWithFragmentComponentBuilderEntryPoint, which exposes this builder.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CoroutineModule.class,
          FirebaseModule.class,
          MediaProvider.class,
          SharedPreferencesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The KeyModule of each of the three view models is installed here, while the matching
   * BindsModule sits in ViewModelC. Registering a view model therefore touches both components.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InputViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending Hilt's builder type lets ActivityRetainedCBuilderModule bind it as
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity is the only activity injector here. The default ViewModel factory module and the
   * Hilt factory creator entry point give activities their ViewModel factories.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The three BindsModules supply the view model bindings. HiltViewModelFactory reads them through
   * the ViewModelFactoriesEntryPoint this component implements.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InputViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so PlayingService is injected only with singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements PlayingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * PlayerScreenMotionLayout is the only view given an injector at the activity-view level.
   */
  @Subcomponent
  public abstract static class ViewC implements PlayerScreenMotionLayout_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A fragment can be injected only if its injector interface is implemented here.
   * DefaultViewModelFactories.FragmentEntryPoint gives these fragments their ViewModel factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      DailyMeditationQuestionBottomSheetDialogFragment_GeneratedInjector,
      ListMeditationFragment_GeneratedInjector,
      OnBoardingEndingFragment_GeneratedInjector,
      OnBoardingKeyWordsFragment_GeneratedInjector,
      OnBoardingLevelFragment_GeneratedInjector,
      OnBoardingLoadingFragment_GeneratedInjector,
      OnBoardingNameFragment_GeneratedInjector,
      OnBoardingWelcomeFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      PaywallFragment_GeneratedInjector,
      MeditationDescriptionFragment_GeneratedInjector,
      BackgroundMelodyAndSoundBottomSheetDialogFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Implements no view injector interfaces, so no view is currently injected with fragment
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
