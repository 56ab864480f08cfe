/*
 * Injects the sharedPreferenceStorage field of a MediaCenterFragment. create and the constructor
 * only keep the provider, and no value is requested until injectMembers runs, reads the provider
 * and assigns the result through the static setter.
 */
package com.bradavik.citizens.ui.dashboard.mediacenter;

import com.bradavik.citizens.util.SharedPreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaCenterFragment_MembersInjector implements MembersInjector<MediaCenterFragment> {
  /**
   * The provider is kept instead of a value, so the storage is resolved only when injection
   * happens.
   */
  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public MediaCenterFragment_MembersInjector(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  public static MembersInjector<MediaCenterFragment> create(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new MediaCenterFragment_MembersInjector(sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(MediaCenterFragment instance) {
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  public static void injectSharedPreferenceStorage(MediaCenterFragment instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
