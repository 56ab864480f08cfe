package com.bradavik.citizens.ui.dashboard.insuranceplan.detail;

/**
 * The app component implements this to fill an InsurancePlanDetailFragment's injected fields.
 */
public interface InsurancePlanDetailFragment_GeneratedInjector {
  void injectInsurancePlanDetailFragment(
      InsurancePlanDetailFragment insurancePlanDetailFragment);
}
