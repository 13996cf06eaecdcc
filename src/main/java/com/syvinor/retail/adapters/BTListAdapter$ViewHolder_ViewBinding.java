/*
 * Fills a Bluetooth list row holder's view fields from its row view and clears them in unbind(),
 * implementing ButterKnife's Unbinder. The ButterKnife.bind call in the holder's constructor
 * creates this binding with the row as the source view.
 */
package com.syvinor.retail.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class BTListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BTListAdapter.ViewHolder target;

  public BTListAdapter$ViewHolder_ViewBinding(BTListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, so
    // item_bluetooth_device_row must define all four views.
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", AppCompatImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_deviceName, "field 'tvDeviceName'", AppCompatTextView.class);
    target.tvBtAddress = Utils.findRequiredViewAsType(source, R.id.tv_btAddress, "field 'tvBtAddress'", AppCompatTextView.class);
    target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", CardView.class);
  }

  @Override
  public void unbind() {
    BTListAdapter.ViewHolder target = this.target;
    // unbind() can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrinter = null;
    target.tvDeviceName = null;
    target.tvBtAddress = null;
    target.itemListRoot = null;
  }
}
