/*
 * Registers HomeViewModel with Hilt's view model lookup. BindsModule adds the view model to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the matching key to a set of known
 * keys.
 */
package com.bradavik.citizens.ui.dashboard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradavik.citizens.ui.dashboard.viewmodel.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character; if it does not, the key set and
      // the map no longer agree.
      return "com.bradavik.citizens.ui.dashboard.viewmodel.HomeViewModel";
    }
  }
}
