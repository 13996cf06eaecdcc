/*
 * Binds the item_order_complete_action layout: a LinearLayoutCompat root with a status image and
 * an action name text. inflate creates the row and passes it to bind. bind finds the two children
 * in order and builds the binding, or throws an exception naming the ID that was last set when a
 * lookup returned null.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.item_order_complete_action.
 */
public final class ItemOrderCompleteActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivActionStatus;

  @NonNull
  public final MaterialTextView tvActionName;

  private ItemOrderCompleteActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivActionStatus, @NonNull MaterialTextView tvActionName) {
    this.rootView = rootView;
    this.ivActionStatus = ivActionStatus;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCompleteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCompleteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_complete_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCompleteActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, image first. If both children are absent, the message names
      // iv_action_status, because the break stops at the first failure.
      id = R.id.iv_action_status;
      AppCompatImageView ivActionStatus = rootView.findViewById(id);
      if (ivActionStatus == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      MaterialTextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ItemOrderCompleteActionBinding((LinearLayoutCompat) rootView, ivActionStatus,
          tvActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
