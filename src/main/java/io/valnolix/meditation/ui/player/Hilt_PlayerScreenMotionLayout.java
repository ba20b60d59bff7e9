/*
 * MotionLayout base class that injects PlayerScreenMotionLayout's members through Hilt as soon as
 * the MotionLayout constructor returns. Each of the three constructors calls inject right after
 * super. The component manager is created on first use and then reused.
 */
package io.valnolix.meditation.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerScreenMotionLayout extends MotionLayout implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private ViewComponentManager componentManager;

  Hilt_PlayerScreenMotionLayout(final Context context) {
    super(context);
    inject();
  }

  Hilt_PlayerScreenMotionLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PlayerScreenMotionLayout(final Context context, final AttributeSet attrs,
      final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // Overridable, so a subclass can supply a different manager. The method runs only once per
    // view, because componentManager caches its result.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag keeps injection to one run per view, even if a subclass calls inject again.
    if (!injected) {
      injected = true;
      ((PlayerScreenMotionLayout_GeneratedInjector) generatedComponent()).injectPlayerScreenMotionLayout(UnsafeCasts.<PlayerScreenMotionLayout>unsafeCast(this));
    }
  }
}
