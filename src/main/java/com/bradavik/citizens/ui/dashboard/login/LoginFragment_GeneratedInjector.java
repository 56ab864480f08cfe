package com.bradavik.citizens.ui.dashboard.login;

/**
 * The app component implements this to fill a LoginFragment's injected fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
