/*
 * Gives typed access to the views of the activity_no_internet layout, which has a RelativeLayout
 * root and three required children. inflate creates the tree and passes it to bind. bind finds
 * btn_retry, iv_no_internet and tv_no_internet in that order and stops at the first absent one
 * with a NullPointerException naming it.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatImageView ivNoInternet;

  @NonNull
  public final AppCompatTextView tvNoInternet;

  private ActivityNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatImageView ivNoInternet,
      @NonNull AppCompatTextView tvNoInternet) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivNoInternet = ivNoInternet;
    this.tvNoInternet = tvNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added to it afterwards only when
    // attachToParent is set, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if both btn_retry and tv_no_internet are absent, the block is left at the first
    // check, so the message names btn_retry and tv_no_internet is never looked up.
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      AppCompatImageView ivNoInternet = rootView.findViewById(id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      AppCompatTextView tvNoInternet = rootView.findViewById(id);
      if (tvNoInternet == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new ActivityNoInternetBinding((RelativeLayout) rootView, btnRetry, ivNoInternet,
          tvNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
