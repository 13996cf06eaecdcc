/*
 * Binds the item_payment_mode layout: a LinearLayout root containing a RelativeLayout
 * container_parent, two AppCompatImageViews for a check mark and a payment-mode icon, and two
 * AppCompatTextViews for the charge and the title. inflate builds the tree and calls bind. bind
 * looks up the five children in a fixed order and stops at the first one missing, so only that id
 * is reported. The constructor just stores the found views, which stay fixed for the life of the
 * binding.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemPaymentModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by id, unlike containerParent in ItemPaymentModeSplitBinding, which is
   * the LinearLayout root itself, so the two fields have different types.
   */
  @NonNull
  public final RelativeLayout containerParent;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivPaymentModeIcon;

  @NonNull
  public final AppCompatTextView tvPaymentCharge;

  @NonNull
  public final AppCompatTextView tvPaymentModeTitle;

  private ItemPaymentModeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerParent, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivPaymentModeIcon, @NonNull AppCompatTextView tvPaymentCharge,
      @NonNull AppCompatTextView tvPaymentModeTitle) {
    this.rootView = rootView;
    this.containerParent = containerParent;
    this.ivCheck = ivCheck;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.tvPaymentCharge = tvPaymentCharge;
    this.tvPaymentModeTitle = tvPaymentModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before calling findViewById, so a break out of this labeled block
    // leaves id naming the child that was not found.
    missingId: {
      // The check order decides which id is reported. For example, if both container_parent and
      // iv_check are missing, the message names container_parent.
      id = R.id.container_parent;
      RelativeLayout containerParent = rootView.findViewById(id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment_mode_icon;
      AppCompatImageView ivPaymentModeIcon = rootView.findViewById(id);
      if (ivPaymentModeIcon == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling, tv_paymentCharge. Renaming it in the layout also
      // renames the R.id field that this line depends on.
      id = R.id.tv_paymentCharge;
      AppCompatTextView tvPaymentCharge = rootView.findViewById(id);
      if (tvPaymentCharge == null) {
        break missingId;
      }

      id = R.id.tv_paymentModeTitle;
      AppCompatTextView tvPaymentModeTitle = rootView.findViewById(id);
      if (tvPaymentModeTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPaymentModeBinding((LinearLayout) rootView, containerParent, ivCheck,
          ivPaymentModeIcon, tvPaymentCharge, tvPaymentModeTitle);
    }
    // Reached only through a break. For example, a layout without iv_payment_mode_icon gives a
    // message ending in id/iv_payment_mode_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
