/*
 * Holds typed references to the fragment_become_agent layout: five TextInputEditText fields, five
 * TextInputLayout fields, the included toolbar and a MaterialButton. inflate builds the tree and
 * hands its root to bind. bind checks twelve ids one at a time, in alphabetical order of field
 * name, and stops at the first one that is absent by throwing a NullPointerException. Only when
 * every id is found does it cast the root to LinearLayout and call the private constructor, so
 * each public field of an instance is non-null. The binding only stores references; it attaches no
 * listeners and checks no input.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavik.citizens.R;

/**
 * Binding for fragment_become_agent (BecomeAgentFragment).
 */
public final class FragmentBecomeAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText fullNameEditText;

  /** Binding of the included tool_bar_layout. */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  @NonNull
  public final TextInputEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText nearestBranchEditText;

  @NonNull
  public final TextInputLayout nearestBranchTextInputLayout;

  @NonNull
  public final TextInputEditText qualificationEditText;

  @NonNull
  public final TextInputLayout qualificationTextInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Takes the root plus twelve views in the same alphabetical order that bind finds them. Swapping
   * two arguments of the same type, such as two TextInputLayout values, would still compile and
   * would silently bind the wrong views, so the call in bind must keep this order.
   */
  private FragmentBecomeAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText fullNameEditText, @NonNull ToolBarLayoutBinding includeToolbar,
      @NonNull TextInputEditText mobileNumberEditText,
      @NonNull TextInputLayout mobileNumberTextInputLayout,
      @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextInputEditText nearestBranchEditText,
      @NonNull TextInputLayout nearestBranchTextInputLayout,
      @NonNull TextInputEditText qualificationEditText,
      @NonNull TextInputLayout qualificationTextInputLayout, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fullNameEditText = fullNameEditText;
    this.includeToolbar = includeToolbar;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nearestBranchEditText = nearestBranchEditText;
    this.nearestBranchTextInputLayout = nearestBranchTextInputLayout;
    this.qualificationEditText = qualificationEditText;
    this.qualificationTextInputLayout = qualificationTextInputLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBecomeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the inflated root
    // keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_become_agent, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so attaching has no effect on which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentBecomeAgentBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // The labeled block lets every failed check jump to the shared throw below and skip
    // construction entirely.
    missingId: {
      id = R.id.email_edit_text;
      // A view with this id that is not a TextInputEditText causes the implicit cast of the
      // generic lookup to throw ClassCastException, not the missing-id exception.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.full_name_edit_text;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to ToolBarLayoutBinding.bind. This nested
      // binding is built before the remaining eight ids are checked, so a failure inside it
      // surfaces ahead of, for example, a missing submit_button.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      id = R.id.mobile_number_edit_text;
      TextInputEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_layout;
      TextInputLayout mobileNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nearest_branch_edit_text;
      TextInputEditText nearestBranchEditText = ViewBindings.findChildViewById(rootView, id);
      if (nearestBranchEditText == null) {
        break missingId;
      }

      id = R.id.nearest_branch_text_input_layout;
      TextInputLayout nearestBranchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearestBranchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.qualification_edit_text;
      TextInputEditText qualificationEditText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationEditText == null) {
        break missingId;
      }

      id = R.id.qualification_text_input_layout;
      TextInputLayout qualificationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTextInputLayout == null) {
        break missingId;
      }

      // submit_button is checked last, so a missing button is reported only after all eleven
      // earlier lookups have passed.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentBecomeAgentBinding((LinearLayout) rootView, emailEditText,
          emailTextInputLayout, fullNameEditText, binding_includeToolbar, mobileNumberEditText,
          mobileNumberTextInputLayout, nameTextInputLayout, nearestBranchEditText,
          nearestBranchTextInputLayout, qualificationEditText, qualificationTextInputLayout,
          submitButton);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName turns
    // it into the full package:type/entry name. For example, if mobile_number_edit_text is absent,
    // the first four checks pass, the fifth breaks, and the message ends in
    // id/mobile_number_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
