/*
 * Supplies InsurancePlanDao through the same chain as the branches DAO. The AppDatabase provider
 * is queried on each get(), DatabaseModule.INSTANCE.providesInsurancePlan derives the DAO, and
 * checkNotNullFromProvides turns a null into an exception.
 */
package com.bradavik.citizens.di;

import com.bradavik.citizens.room.dao.InsurancePlanDao;
import com.bradavik.citizens.room.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesInsurancePlanFactory implements Factory<InsurancePlanDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesInsurancePlanFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InsurancePlanDao get() {
    return providesInsurancePlan(appDatabaseProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared holder instance, because each factory
   * binds its own AppDatabase provider.
   */
  public static DatabaseModule_ProvidesInsurancePlanFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesInsurancePlanFactory(appDatabaseProvider);
  }

  public static InsurancePlanDao providesInsurancePlan(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesInsurancePlan(appDatabase));
  }
}
