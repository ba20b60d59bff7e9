/*
 * Supplies a FirebaseFirestore by delegating to FirebaseModule.INSTANCE.provideDb each time get
 * runs, and fails if that call returns null. The factory needs no inputs, so it is shared as one
 * instance that the holder class creates lazily.
 */
package io.valnolix.meditation.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseModule_ProvideDbFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideDb();
  }

  public static FirebaseModule_ProvideDbFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideDb() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideDb());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideDbFactory INSTANCE = new FirebaseModule_ProvideDbFactory();
  }
}
