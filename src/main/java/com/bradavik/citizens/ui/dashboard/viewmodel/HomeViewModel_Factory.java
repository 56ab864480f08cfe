/*
 * Creates HomeViewModel objects for Dagger from a HomeRepository provider and the insurance plan
 * and branches DAO providers. get resolves the three providers in declaration order and hands the
 * results to newInstance, which forwards them unchanged to the HomeViewModel constructor.
 */
package com.bradavik.citizens.ui.dashboard.viewmodel;

import com.bradavik.citizens.room.dao.BranchesDao;
import com.bradavik.citizens.room.dao.InsurancePlanDao;
import com.bradavik.citizens.ui.dashboard.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<InsurancePlanDao> insurancePlanDaoProvider;

  private final Provider<BranchesDao> branchesDaoProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<InsurancePlanDao> insurancePlanDaoProvider,
      Provider<BranchesDao> branchesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.insurancePlanDaoProvider = insurancePlanDaoProvider;
    this.branchesDaoProvider = branchesDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call yields a fresh HomeViewModel. Through repositoryProvider, it may also build a new
    // HomeRepository, depending on how that provider is bound.
    return newInstance(repositoryProvider.get(), insurancePlanDaoProvider.get(), branchesDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<InsurancePlanDao> insurancePlanDaoProvider,
      Provider<BranchesDao> branchesDaoProvider) {
    return new HomeViewModel_Factory(repositoryProvider, insurancePlanDaoProvider, branchesDaoProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can construct the view model
   * without any providers.
   */
  public static HomeViewModel newInstance(HomeRepository repository,
      InsurancePlanDao insurancePlanDao, BranchesDao branchesDao) {
    return new HomeViewModel(repository, insurancePlanDao, branchesDao);
  }
}
