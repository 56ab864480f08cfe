package com.bradavik.citizens;

/**
 * Generated class. Do not modify.
 *
 * This is only used internally by hilt as an implementation detail.
 */
public interface CitizenLifeInsuranceApplication_GeneratedInjector {
  void injectCitizenLifeInsuranceApplication(
      CitizenLifeInsuranceApplication citizenLifeInsuranceApplication);
}
