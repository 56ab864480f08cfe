package com.bradavik.citizens.ui.dashboard.branches;

/**
 * The app component implements this to set the injected fields of a BranchesFragment.
 */
public interface BranchesFragment_GeneratedInjector {
  void injectBranchesFragment(BranchesFragment branchesFragment);
}
