package com.bradavik.citizens;

/**
 * This is only used internally by hilt as an implementation detail.
 */
public final class CitizenLifeInsuranceApplication_ComponentTreeDeps {
}
