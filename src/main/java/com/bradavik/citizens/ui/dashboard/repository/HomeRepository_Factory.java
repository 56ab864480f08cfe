/*
 * Builds HomeRepository instances for Dagger from three providers: the API interface, the
 * insurance plan DAO and the branches DAO. get asks each provider for a value in that order and
 * passes the values to newInstance, which calls the repository constructor with the same argument
 * order. create only wraps the providers, and no dependency is resolved until get is called.
 */
package com.bradavik.citizens.ui.dashboard.repository;

import com.bradavik.citizens.remote.api.ApiInterface;
import com.bradavik.citizens.room.dao.BranchesDao;
import com.bradavik.citizens.room.dao.InsurancePlanDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<InsurancePlanDao> insurancePlanDaoProvider;

  private final Provider<BranchesDao> branchesDaoProvider;

  public HomeRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<InsurancePlanDao> insurancePlanDaoProvider,
      Provider<BranchesDao> branchesDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.insurancePlanDaoProvider = insurancePlanDaoProvider;
    this.branchesDaoProvider = branchesDaoProvider;
  }

  @Override
  public HomeRepository get() {
    // A new HomeRepository is built on every call, so any reuse across calls has to come from
    // scoping applied outside this factory.
    return newInstance(apiInterfaceProvider.get(), insurancePlanDaoProvider.get(), branchesDaoProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<InsurancePlanDao> insurancePlanDaoProvider,
      Provider<BranchesDao> branchesDaoProvider) {
    return new HomeRepository_Factory(apiInterfaceProvider, insurancePlanDaoProvider, branchesDaoProvider);
  }

  public static HomeRepository newInstance(ApiInterface apiInterface,
      InsurancePlanDao insurancePlanDao, BranchesDao branchesDao) {
    return new HomeRepository(apiInterface, insurancePlanDao, branchesDao);
  }
}
