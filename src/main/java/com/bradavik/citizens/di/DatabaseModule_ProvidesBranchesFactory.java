/*
 * Supplies BranchesDao by chaining off the AppDatabase provider: get() obtains the database,
 * DatabaseModule.INSTANCE.providesBranches takes the DAO from it, and a null DAO is rejected.
 */
package com.bradavik.citizens.di;

import com.bradavik.citizens.room.dao.BranchesDao;
import com.bradavik.citizens.room.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesBranchesFactory implements Factory<BranchesDao> {
  /**
   * The database is resolved at each get(), not at construction, so this factory can be built
   * before any database has been created.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesBranchesFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BranchesDao get() {
    return providesBranches(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesBranchesFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesBranchesFactory(appDatabaseProvider);
  }

  public static BranchesDao providesBranches(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesBranches(appDatabase));
  }
}
