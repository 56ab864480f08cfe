/*
 * Supplies a LoginFragment's sharedPreferenceStorage field through Dagger member injection. The
 * stored provider is read once per injectMembers call, and the static helper assigns the value.
 */
package com.bradavik.citizens.ui.dashboard.login;

import com.bradavik.citizens.util.SharedPreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public LoginFragment_MembersInjector(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new LoginFragment_MembersInjector(sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Injecting the same fragment twice overwrites the field with whatever the provider returns
    // the second time.
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  public static void injectSharedPreferenceStorage(LoginFragment instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
