/*
 * Sets the sharedPreferenceStorage field of an InsurancePlanDetailFragment for Dagger. The
 * provider passed to the constructor or to create is kept, and each injectMembers call asks it for
 * one value and passes that value to the static setter.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.detail;

import com.bradavik.citizens.util.SharedPreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsurancePlanDetailFragment_MembersInjector implements MembersInjector<InsurancePlanDetailFragment> {
  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public InsurancePlanDetailFragment_MembersInjector(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  public static MembersInjector<InsurancePlanDetailFragment> create(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new InsurancePlanDetailFragment_MembersInjector(sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(InsurancePlanDetailFragment instance) {
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  /**
   * Static and independent of any provider, so a caller that already holds a storage instance can
   * set the field without this object; the argument is stored exactly as given.
   */
  public static void injectSharedPreferenceStorage(InsurancePlanDetailFragment instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
