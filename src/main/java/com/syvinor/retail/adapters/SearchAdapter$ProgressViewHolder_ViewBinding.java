/*
 * Connects the progress row's holder to its single ProgressBar, found by id in the row view, and
 * clears that reference again on unbind. A second unbind throws because the target is already
 * null.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class SearchAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ProgressViewHolder target;

  @UiThread
  public SearchAdapter$ProgressViewHolder_ViewBinding(SearchAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so the progress layout must contain a ProgressBar with this id or
    // the lookup throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
