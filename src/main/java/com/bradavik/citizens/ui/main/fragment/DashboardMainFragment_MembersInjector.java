/*
 * Gives a DashboardMainFragment its sharedPreferenceStorage through Dagger. The constructor or
 * create stores the provider, and injectMembers pulls one value from it and assigns it through the
 * static injectSharedPreferenceStorage.
 */
package com.bradavik.citizens.ui.main.fragment;

import com.bradavik.citizens.util.SharedPreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMainFragment_MembersInjector implements MembersInjector<DashboardMainFragment> {
  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public DashboardMainFragment_MembersInjector(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  public static MembersInjector<DashboardMainFragment> create(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new DashboardMainFragment_MembersInjector(sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(DashboardMainFragment instance) {
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  public static void injectSharedPreferenceStorage(DashboardMainFragment instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    // Plain field assignment with no check, so the fragment's field must not be private and
    // receives exactly what the caller passes.
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
