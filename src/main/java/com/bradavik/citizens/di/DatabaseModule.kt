/*
 * Hilt module that exposes the Room database and its two DAOs as application-wide singletons. Both
 * DAOs are taken from the single AppDatabase instance that providesAppDatabase returns.
 */
package com.bradavik.citizens.di

import android.content.Context

import com.bradavik.citizens.room.dao.BranchesDao
import com.bradavik.citizens.room.dao.InsurancePlanDao
import com.bradavik.citizens.room.database.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun providesAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getInstance(context)


    @Singleton
    @Provides
    fun providesBranches(appDatabase: AppDatabase): BranchesDao = appDatabase.getBranchesDao()

    @Singleton
    @Provides
    fun providesInsurancePlan(appDatabase: AppDatabase): InsurancePlanDao = appDatabase.getInsurancePlanDao()
}
