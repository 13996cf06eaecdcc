/*
 * Connects DeveloperOptionActivity's five widget fields to views from its layout and routes taps
 * on the OK button to onViewClicked; unbind reverses both. The OK button is also kept in btnOkView
 * because it is the only view given a listener, and so the only one that needs detaching later.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class DeveloperOptionActivity_ViewBinding implements Unbinder {
  private DeveloperOptionActivity target;

  private View btnOkView;

  @UiThread
  public DeveloperOptionActivity_ViewBinding(DeveloperOptionActivity target) {
    // Searches from the decor view, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeveloperOptionActivity_ViewBinding(final DeveloperOptionActivity target, View source) {
    this.target = target;

    View view;
    target.etDevUrl = Utils.findRequiredViewAsType(source, R.id.et_dev_url, "field 'etDevUrl'", AppCompatEditText.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // error raised for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", AppCompatButton.class);
    btnOkView = view;
    // The debouncing listener drops further taps until a reset posted to the main thread has run,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.spnUrlScheme = Utils.findRequiredViewAsType(source, R.id.spn_url_scheme, "field 'spnUrlScheme'", Spinner.class);
    target.btnTestServer = Utils.findRequiredViewAsType(source, R.id.btn_test_server, "field 'btnTestServer'", AppCompatButton.class);
    target.btnLiveServer = Utils.findRequiredViewAsType(source, R.id.btn_live_server, "field 'btnLiveServer'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeveloperOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDevUrl = null;
    target.btnOk = null;
    target.spnUrlScheme = null;
    target.btnTestServer = null;
    target.btnLiveServer = null;

    // Detaching matters because the anonymous listener captures the activity, and the view would
    // otherwise keep it reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
