/*
 * Gives typed access to the two required views of the activity_printer_selection layout, whose
 * root is a LinearLayout. inflate builds the tree and calls bind. bind returns a binding only if
 * both views exist anywhere under the root; otherwise it throws a NullPointerException naming the
 * first id it could not resolve.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityPrinterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView rvBtDeviceList;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private ActivityPrinterSelectionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbar,
      @NonNull RecyclerView rvBtDeviceList) {
    this.rootView = rootView;
    this.pbar = pbar;
    this.rvBtDeviceList = rvBtDeviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; the later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_printer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result for pbar breaks out before rv_bt_device_list is tried, so the message names
    // pbar.
    missingId: {
      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rv_bt_device_list;
      RecyclerView rvBtDeviceList = rootView.findViewById(id);
      if (rvBtDeviceList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityPrinterSelectionBinding((LinearLayout) rootView, pbar, rvBtDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
