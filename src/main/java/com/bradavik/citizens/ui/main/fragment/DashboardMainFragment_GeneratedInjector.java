package com.bradavik.citizens.ui.main.fragment;

/**
 * The app component implements this to fill a DashboardMainFragment's injected fields.
 */
public interface DashboardMainFragment_GeneratedInjector {
  void injectDashboardMainFragment(DashboardMainFragment dashboardMainFragment);
}
