/*
 * Binds one row of a Bluetooth device list: a CardView root, also exposed as itemListRoot, that
 * holds a printer icon, an address text and a device name text. Callers inflate the row or pass an
 * existing root to bind. bind resolves the three children in order and throws an exception naming
 * the first ID it cannot find.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.item_bluetooth_device_row.
 */
public final class ItemBluetoothDeviceRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemListRoot;

  @NonNull
  public final AppCompatImageView ivPrinter;

  @NonNull
  public final AppCompatTextView tvBtAddress;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ItemBluetoothDeviceRowBinding(@NonNull CardView rootView,
      @NonNull CardView itemListRoot, @NonNull AppCompatImageView ivPrinter,
      @NonNull AppCompatTextView tvBtAddress, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.itemListRoot = itemListRoot;
    this.ivPrinter = ivPrinter;
    this.tvBtAddress = tvBtAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation, so bind always gets the row's root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bluetooth_device_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemListRoot is the root itself, so it is taken by cast before any lookup. id is still
      // unassigned here, which compiles because every break comes after id has been set.
      CardView itemListRoot = (CardView) rootView;

      id = R.id.iv_printer;
      AppCompatImageView ivPrinter = rootView.findViewById(id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.tv_btAddress;
      AppCompatTextView tvBtAddress = rootView.findViewById(id);
      if (tvBtAddress == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceRowBinding((CardView) rootView, itemListRoot, ivPrinter,
          tvBtAddress, tvDeviceName);
    }
    // getResourceName converts the ID kept in id into its full resource name. For example, if
    // tv_btAddress was the absent child, the name ends in id/tv_btAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
