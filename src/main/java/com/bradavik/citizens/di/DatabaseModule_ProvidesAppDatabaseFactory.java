/*
 * Supplies the AppDatabase. Each get() fetches a Context from its provider and hands it to
 * DatabaseModule.INSTANCE.providesAppDatabase, and a null result is rejected.
 */
package com.bradavik.citizens.di;

import android.content.Context;

import com.bradavik.citizens.room.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so every call asks the module again; reuse of one database would
    // have to come from whatever wraps this factory.
    return providesAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase providesAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAppDatabase(context));
  }
}
