/*
 * Dagger factory for ApiInterface: each get takes a Retrofit from its provider and passes it to
 * AppModule.provideApi. The static provideApi lets generated components call the module directly.
 */
package com.bradavik.citizens.di;

import com.bradavik.citizens.remote.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return provideApi(retrofitProvider.get());
  }

  public static AppModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiFactory(retrofitProvider);
  }

  public static ApiInterface provideApi(Retrofit retrofit) {
    // Throws if the module method returns null, since a provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApi(retrofit));
  }
}
