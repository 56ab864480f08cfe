/*
 * Wraps the views of the fragment_about layout in typed fields, so callers do not need repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * the progress bar, then the web view, then the included toolbar, and constructs the binding only
 * when all three exist. A missing id ends bind with a NullPointerException that names it, so a
 * returned binding never holds a null view.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradavik.citizens.R;

/**
 * Binding for fragment_about (AboutFragment).
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar aboutUsProgressBar;

  @NonNull
  public final WebView aboutUsWebView;

  /** Binding of the included tool_bar_layout. */
  @NonNull
  public final ToolBarLayoutBinding include;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar aboutUsProgressBar, @NonNull WebView aboutUsWebView,
      @NonNull ToolBarLayoutBinding include) {
    this.rootView = rootView;
    this.aboutUsProgressBar = aboutUsProgressBar;
    this.aboutUsWebView = aboutUsWebView;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    missingId: {
      id = R.id.about_us_progress_bar;
      // If a view with this id exists but is not a ProgressBar, the implicit cast of the generic
      // lookup throws ClassCastException here.
      ProgressBar aboutUsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsProgressBar == null) {
        break missingId;
      }

      id = R.id.about_us_web_view;
      WebView aboutUsWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsWebView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested toolbar binding is built from the included layout's root, so any failure inside
      // it surfaces from this call.
      ToolBarLayoutBinding binding_include = ToolBarLayoutBinding.bind(include);

      // Arguments follow the constructor's parameter order.
      return new FragmentAboutBinding((LinearLayout) rootView, aboutUsProgressBar, aboutUsWebView,
          binding_include);
    }
    // This line is reached only through break, so id still holds the lookup that failed. For
    // example, if about_us_web_view is absent, the message ends in id/about_us_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
