/*
 * Supplies a PreferenceStorage built from a Context. On each call, get() pulls a Context from the
 * injected provider and passes it to the static providesPreferenceStorage, which delegates to
 * AppModule.INSTANCE and rejects a null result.
 */
package com.bradavik.citizens.di;

import android.content.Context;

import com.bradavik.citizens.util.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPreferenceStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providesPreferenceStorage(contextProvider.get());
  }

  public static AppModule_ProvidesPreferenceStorageFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPreferenceStorageFactory(contextProvider);
  }

  /**
   * Static so callers can use it without a factory instance; checkNotNullFromProvides throws
   * instead of letting a null storage reach dependents.
   */
  public static PreferenceStorage providesPreferenceStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesPreferenceStorage(context));
  }
}
