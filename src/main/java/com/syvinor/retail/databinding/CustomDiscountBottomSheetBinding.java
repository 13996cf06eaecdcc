/*
 * Binds the discount bottom sheet layout by looking up ten child views by ID under a
 * RelativeLayout root and storing them in typed final fields. Both inflate overloads end in bind.
 * bind checks each ID in a fixed order, and the first one missing stops the lookups and becomes
 * the exception message. A binding is only constructed once every lookup has succeeded, so every
 * field is non-null.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class CustomDiscountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SegmentedGroup discountSelectionSegment;

  @NonNull
  public final AppCompatEditText etDiscountAmt;

  @NonNull
  public final RadioButton rbAmount;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final AppCompatTextView tvAfterDiscount;

  @NonNull
  public final AppCompatTextView tvAfterDiscountAmt;

  @NonNull
  public final TextView tvDiscountMode;

  @NonNull
  public final AppCompatTextView tvNetSales;

  private CustomDiscountBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull RelativeLayout container,
      @NonNull SegmentedGroup discountSelectionSegment, @NonNull AppCompatEditText etDiscountAmt,
      @NonNull RadioButton rbAmount, @NonNull RadioButton rbPercentage,
      @NonNull AppCompatTextView tvAfterDiscount, @NonNull AppCompatTextView tvAfterDiscountAmt,
      @NonNull TextView tvDiscountMode, @NonNull AppCompatTextView tvNetSales) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.container = container;
    this.discountSelectionSegment = discountSelectionSegment;
    this.etDiscountAmt = etDiscountAmt;
    this.rbAmount = rbAmount;
    this.rbPercentage = rbPercentage;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvAfterDiscountAmt = tvAfterDiscountAmt;
    this.tvDiscountMode = tvDiscountMode;
    this.tvNetSales = tvNetSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still lets a non-null parent supply
    // layout parameters; passing true for attachToParent with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.custom_discount_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiscountBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order written. If both et_discountAmt and tv_net_sales were absent, the
    // exception would name et_discountAmt, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_apply;
      // findViewById is generic, so the cast happens at this assignment: a view under this ID that
      // is not an AppCompatButton throws ClassCastException rather than yielding null.
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.container;
      // container is looked up by ID like the other children; if the root itself carried this ID,
      // findViewById would return the root, since it checks the view before its descendants.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discount_selection_segment;
      // SegmentedGroup comes from an external library; the view under this ID must be that class
      // or a subclass, or the assignment throws.
      SegmentedGroup discountSelectionSegment = rootView.findViewById(id);
      if (discountSelectionSegment == null) {
        break missingId;
      }

      id = R.id.et_discountAmt;
      AppCompatEditText etDiscountAmt = rootView.findViewById(id);
      if (etDiscountAmt == null) {
        break missingId;
      }

      id = R.id.rb_amount;
      RadioButton rbAmount = rootView.findViewById(id);
      if (rbAmount == null) {
        break missingId;
      }

      id = R.id.rb_percentage;
      RadioButton rbPercentage = rootView.findViewById(id);
      if (rbPercentage == null) {
        break missingId;
      }

      id = R.id.tv_AfterDiscount;
      AppCompatTextView tvAfterDiscount = rootView.findViewById(id);
      if (tvAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_AfterDiscountAmt;
      AppCompatTextView tvAfterDiscountAmt = rootView.findViewById(id);
      if (tvAfterDiscountAmt == null) {
        break missingId;
      }

      id = R.id.tv_discountMode;
      // tvDiscountMode is typed as a plain TextView, unlike the AppCompat text views around it, so
      // any TextView subclass is accepted under this ID.
      TextView tvDiscountMode = rootView.findViewById(id);
      if (tvDiscountMode == null) {
        break missingId;
      }

      id = R.id.tv_net_sales;
      AppCompatTextView tvNetSales = rootView.findViewById(id);
      if (tvNetSales == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the root cast then requires a
      // RelativeLayout.
      return new CustomDiscountBottomSheetBinding((RelativeLayout) rootView, btnApply, container,
          discountSelectionSegment, etDiscountAmt, rbAmount, rbPercentage, tvAfterDiscount,
          tvAfterDiscountAmt, tvDiscountMode, tvNetSales);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.syvinor.retail:id/btn_apply" when btn_apply is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
