/*
 * Binds the options container and Done button of ProductOptionActivity, and sends Done clicks to
 * OnDoneClick through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. unbind detaches that listener, nulls the fields, and throws if called a second time.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class ProductOptionActivity_ViewBinding implements Unbinder {
  private ProductOptionActivity target;

  private View btnDoneView;

  public ProductOptionActivity_ViewBinding(ProductOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductOptionActivity_ViewBinding(final ProductOptionActivity target, View source) {
    this.target = target;

    target.containerOptions = Utils.findRequiredViewAsType(source, R.id.container_options, "field 'containerOptions'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'OnDoneClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", AppCompatButton.class);
    // The raw button view is kept so unbind can detach the click listener even after
    // target.btnDone has been nulled.
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerOptions = null;
    target.btnDone = null;

    // Removing the listener releases the anonymous class that still holds the activity. Without
    // it, a later click would call OnDoneClick on an unbound activity.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
