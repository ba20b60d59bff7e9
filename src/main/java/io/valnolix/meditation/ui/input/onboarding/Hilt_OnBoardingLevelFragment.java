/*
 * Base class that OnBoardingLevelFragment extends, fixing BaseFragment to its view binding type
 * and InputViewModel. Each onAttach overload calls super, then builds the wrapped component
 * context once, then injects once. The component manager is created lazily under a lock and
 * supplies the component used for injection. getContext and onGetLayoutInflater both hand out
 * wrappers bound to this fragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.valnolix.meditation.core.base.BaseFragment;
import io.valnolix.meditation.databinding.FragmentOnBoardingLevelBinding;
import io.valnolix.meditation.ui.input.InputViewModel;

/**
 * Injects OnBoardingLevelFragment from its fragment component when the fragment is attached. Its
 * context and layout inflater are wrapped so that views created with them can reach that component.
 */
public abstract class Hilt_OnBoardingLevelFragment extends BaseFragment<FragmentOnBoardingLevelBinding, InputViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call; after that it is never replaced, even across
   * detach and reattach.
   */
  private ContextWrapper componentContext;

  /**
   * Set in the same step as componentContext; when true, getContext keeps returning the stored
   * wrapper after the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked check in componentManager() only sees a fully built manager from
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so injection happens once for the fragment's whole life, even if it is attached
   * again.
   */
  private boolean injected = false;

  Hilt_OnBoardingLevelFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before initializeComponentContext
    // wraps it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment kept across a new activity would hold the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the fragment reports no context, as a plain fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Also builds the wrapper when getContext is called before onAttach has reached
    // initializeComponentContext, such as from inside super.onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context that wraps this fragment, not
    // only the host activity's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Double-checked locking: the fast path skips the lock once the manager exists, and this
        // second check stops two threads from both creating one.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Both onAttach overloads run on attach; the flag keeps the fields from being set twice.
    if (!injected) {
      injected = true;
      ((OnBoardingLevelFragment_GeneratedInjector) this.generatedComponent()).injectOnBoardingLevelFragment(UnsafeCasts.<OnBoardingLevelFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // by viewModels() asks this factory: a @HiltViewModel class is built in ViewModelC, any other
    // by the fragment's own factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
