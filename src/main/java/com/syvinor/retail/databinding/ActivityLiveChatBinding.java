/*
 * Binds the activity_live_chat layout, which exposes no child views, so bind only wraps the root.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

import java.util.Objects;

public final class ActivityLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLiveChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChatBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is all the validation there is; a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityLiveChatBinding((LinearLayout) rootView);
  }
}
