/*
 * Attaches the filter row's container to its holder when the binding is built and nulls it on
 * unbind; the lookup checks the type as LinearLayout, so the row layout must contain that id with
 * that class.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class FilterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterItemAdapter.ViewHolder target;

  @UiThread
  public FilterItemAdapter$ViewHolder_ViewBinding(FilterItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.filterItemContainer =
        Utils.findRequiredViewAsType(source, R.id.filter_item_container, "field 'filterItemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterItemAdapter.ViewHolder target = this.target;
    // Clearing is one-shot: target is nulled on the first call and any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterItemContainer = null;
  }
}
