/*
 * Binds the Bluetooth device RecyclerView and progress bar of PrinterSelectionActivity, from its
 * decor view or a given source, and fails if either ID is missing or of the wrong type. unbind
 * nulls both fields, and a second call throws because the first one cleared target.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class PrinterSelectionActivity_ViewBinding implements Unbinder {
  private PrinterSelectionActivity target;

  public PrinterSelectionActivity_ViewBinding(PrinterSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrinterSelectionActivity_ViewBinding(PrinterSelectionActivity target, View source) {
    this.target = target;

    target.rvBtDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_bt_device_list, "field 'rvBtDeviceList'", RecyclerView.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PrinterSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, which is what makes a repeated unbind
    // call throw.
    this.target = null;

    target.rvBtDeviceList = null;
    target.pbar = null;
  }
}
