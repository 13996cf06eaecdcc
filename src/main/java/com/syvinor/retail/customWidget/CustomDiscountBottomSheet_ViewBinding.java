/*
 * ButterKnife binding for CustomDiscountBottomSheet, which ButterKnife.bind finds through the
 * "_ViewBinding" naming convention. The constructor looks up each annotated field's id in the
 * inflated view and assigns it, cast to the field's type. unbind later sets those fields back to
 * null and marks the binding as cleared.
 */
package com.syvinor.retail.customWidget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CustomDiscountBottomSheet_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CustomDiscountBottomSheet target;

  @UiThread
  public CustomDiscountBottomSheet_ViewBinding(CustomDiscountBottomSheet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatButton.class);
    target.etDiscountAmt = Utils.findRequiredViewAsType(source, R.id.et_discountAmt, "field 'etDiscountAmt'", AppCompatEditText.class);
    target.tvAfterDiscountAmt = Utils.findRequiredViewAsType(source, R.id.tv_AfterDiscountAmt, "field 'tvAfterDiscountAmt'", AppCompatTextView.class);
    target.tvAfterDiscount = Utils.findRequiredViewAsType(source, R.id.tv_AfterDiscount, "field 'tvAfterDiscount'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.rbAmount = Utils.findRequiredViewAsType(source, R.id.rb_amount, "field 'rbAmount'", RadioButton.class);
    target.rbPercentage = Utils.findRequiredViewAsType(source, R.id.rb_percentage, "field 'rbPercentage'", RadioButton.class);
    target.discountSelectionSegment = Utils.findRequiredViewAsType(source, R.id.discount_selection_segment, "field 'discountSelectionSegment'", SegmentedGroup.class);
    target.tvDiscountMode = Utils.findRequiredViewAsType(source, R.id.tv_discountMode, "field 'tvDiscountMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDiscountBottomSheet target = this.target;
    // A second unbind throws, so each binding may be cleared only once; the sheet calls it once
    // per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the old view tree be collected while the fragment instance lives on.
    target.btnApply = null;
    target.etDiscountAmt = null;
    target.tvAfterDiscountAmt = null;
    target.tvAfterDiscount = null;
    target.container = null;
    target.rbAmount = null;
    target.rbPercentage = null;
    target.discountSelectionSegment = null;
    target.tvDiscountMode = null;
  }
}
