/*
 * Binds the activity_demo layout to typed view fields. Both inflate overloads build the tree and
 * pass its root to bind. bind finds the password field, the username layout and the username field
 * by id, so a finished object never holds a null view.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final TextInputEditText usernameField;

  private ActivityDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText passwordField, @NonNull TextInputLayout username,
      @NonNull TextInputEditText usernameField) {
    this.rootView = rootView;
    this.passwordField = passwordField;
    this.username = username;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the new view,
    // when it attaches, and bind needs the new root itself.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when several views are missing only the first is named. With
    // username and usernameField both absent, the message cites username.
    missingId: {
      id = R.id.passwordField;
      TextInputEditText passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameField;
      TextInputEditText usernameField = rootView.findViewById(id);
      if (usernameField == null) {
        break missingId;
      }

      return new ActivityDemoBinding((RelativeLayout) rootView, passwordField, username,
          usernameField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
