/*
 * Connects the five views of a discount-list row holder to the ids in its layout when the binding
 * is built, and releases them on unbind. Four views are fetched with a type check against their
 * widget class, while the indicator is fetched as a plain View with no type check.
 */
package com.syvinor.retail.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class DiscountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountListAdapter.ViewHolder target;

  @UiThread
  public DiscountListAdapter$ViewHolder_ViewBinding(DiscountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMinOrder =
        Utils.findRequiredViewAsType(source, R.id.tv_min_order, "field 'tvMinOrder'", AppCompatTextView.class);
    target.tvDiscountText =
        Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", AppCompatTextView.class);
    target.containerRoot =
        Utils.findRequiredViewAsType(source, R.id.container_root, "field 'containerRoot'", LinearLayoutCompat.class);
    target.viewIndicator =
        Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is set to null on the first call, so a repeat throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMinOrder = null;
    target.tvDiscountText = null;
    target.containerRoot = null;
    target.viewIndicator = null;
  }
}
