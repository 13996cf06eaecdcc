/*
 * Binds the loading row holder's progressBar to the view with id pbar and clears it on unbind. A
 * second unbind throws because the target is already null.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class TrendingProductsAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private TrendingProductsAdapter.ProgressViewHolder target;

  @UiThread
  public TrendingProductsAdapter$ProgressViewHolder_ViewBinding(
      TrendingProductsAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // The adapter makes this bar indeterminate on every bind, so it spins without a progress
    // value.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingProductsAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
