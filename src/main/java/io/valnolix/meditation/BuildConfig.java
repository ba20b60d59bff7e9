package io.valnolix.meditation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "io.valnolix.meditation";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 13;

  public static final String VERSION_NAME = "1.0.3";

  public static final Boolean enableCrashlytics = true;
}
