/*
 * Registers BecomeAgentViewModel with Hilt's view-model factory through two modules. BindsModule
 * puts the Hilt-built instance into a map keyed by class name. KeyModule adds that name to the key
 * set Hilt checks before using the map.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BecomeAgentViewModel_HiltModules {
  /**
   * The holder only groups the two modules and is never instantiated.
   */
  private BecomeAgentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must equal the string KeyModule adds to
     * the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradavik.citizens.ui.dashboard.becomeagent.BecomeAgentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BecomeAgentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradavik.citizens.ui.dashboard.becomeagent.BecomeAgentViewModel";
    }
  }
}
