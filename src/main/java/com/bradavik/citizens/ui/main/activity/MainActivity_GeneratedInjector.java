package com.bradavik.citizens.ui.main.activity;

/**
 * The app component implements this to inject MainActivity's fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
