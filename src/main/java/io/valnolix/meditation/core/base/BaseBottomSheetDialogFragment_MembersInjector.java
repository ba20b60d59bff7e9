/*
 * Gives a BaseBottomSheetDialogFragment its SharedPreferences dependency by writing straight into
 * the fragment's field. A Provider is kept from construction and asked for a value only when
 * injectMembers runs, so the instance the fragment gets depends on how that Provider was built.
 */
package io.valnolix.meditation.core.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import io.valnolix.meditation.data.local.SharedPreferences;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<Binding extends ViewBinding, ViewModel extends BaseViewModel> implements MembersInjector<BaseBottomSheetDialogFragment<Binding, ViewModel>> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<Binding, ViewModel> instance) {
    // Calls the Provider on every injection and caches nothing, so whether fragments share one
    // SharedPreferences object is decided by the Provider's scope.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static <Binding extends ViewBinding, ViewModel extends BaseViewModel> MembersInjector<BaseBottomSheetDialogFragment<Binding, ViewModel>> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<Binding, ViewModel>(sharedPreferencesProvider);
  }

  public static <Binding extends ViewBinding, ViewModel extends BaseViewModel> void injectSharedPreferences(
      BaseBottomSheetDialogFragment<Binding, ViewModel> instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, which works only because the field is visible from this package
    // and is not private.
    instance.sharedPreferences = sharedPreferences;
  }
}
