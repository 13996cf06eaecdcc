/*
 * Gives typed access to the single email field of the send-email dialog layout, whose root is a
 * LinearLayout. inflate creates the views and hands the root to bind. bind throws a
 * NullPointerException naming et_email if that field is absent, so every binding carries a
 * non-null etEmail.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogSendEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  private DialogSendEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the result while parent still supplies
    // layout params. The addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.dialog_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new DialogSendEmailBinding((LinearLayout) rootView, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
