package com.bradavik.citizens.ui.dashboard.mediacenter;

/**
 * The app component implements this to fill a MediaCenterFragment's injected fields.
 */
public interface MediaCenterFragment_GeneratedInjector {
  void injectMediaCenterFragment(MediaCenterFragment mediaCenterFragment);
}
