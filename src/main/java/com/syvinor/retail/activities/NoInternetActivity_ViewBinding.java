/*
 * Binds NoInternetActivity's retry button and sends its clicks to onViewClicked. The view is kept
 * here so unbind can detach the listener after clearing the activity's field.
 */
package com.syvinor.retail.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class NoInternetActivity_ViewBinding implements Unbinder {
  private NoInternetActivity target;

  private View btnRetryView;

  @UiThread
  public NoInternetActivity_ViewBinding(NoInternetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoInternetActivity_ViewBinding(final NoInternetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    btnRetryView = view;
    // Debounced, so a rapid double tap starts a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInternetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;

    // Without this step the button would keep the listener, and through it the activity.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
