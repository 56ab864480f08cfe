/*
 * Hilt module in the singleton component that wires networking and preferences. A plain
 * OkHttpClient feeds the Retrofit instance, and Retrofit builds the ApiInterface implementation
 * from it. Preference storage is bound to SharedPreferenceStorage. Each binding is created once
 * for the application's lifetime.
 */
package com.bradavik.citizens.di

import android.content.Context

import com.bradavik.citizens.BuildConfig
import com.bradavik.citizens.remote.api.ApiInterface
import com.bradavik.citizens.util.PreferenceStorage
import com.bradavik.citizens.util.SharedPreferenceStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // The base URL comes from BuildConfig.BASE_URL, and Retrofit rejects a base URL whose path
        // doesn't end in a slash. Gson converts request and response bodies.
        return Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()

    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .build()


    }

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): ApiInterface {
        return retrofit.create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun providesPreferenceStorage(@ApplicationContext context: Context): PreferenceStorage {
        return SharedPreferenceStorage(context)
    }

}
