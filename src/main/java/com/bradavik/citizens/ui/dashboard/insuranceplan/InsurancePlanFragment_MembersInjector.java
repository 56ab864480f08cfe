/*
 * Fills the sharedPreferenceStorage field of an InsurancePlanFragment from a Dagger Provider.
 * injectMembers fetches one value from the provider on each call and hands it to the static
 * setter, which writes the field directly, so the field must be reachable from this package.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan;

import com.bradavik.citizens.util.SharedPreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsurancePlanFragment_MembersInjector implements MembersInjector<InsurancePlanFragment> {
  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public InsurancePlanFragment_MembersInjector(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  public static MembersInjector<InsurancePlanFragment> create(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new InsurancePlanFragment_MembersInjector(sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(InsurancePlanFragment instance) {
    // get() is called on every injection, so whether fragments share one storage object depends on
    // how the provider is bound, not on this class.
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  public static void injectSharedPreferenceStorage(InsurancePlanFragment instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
