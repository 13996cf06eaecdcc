/*
 * Binds a layout whose root LinearLayout holds a single switch, exposed as drawerSwitch. inflate
 * loads the layout and delegates to bind. bind either returns the binding or throws
 * NullPointerException naming the missing switch id.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class LayoutBarcodeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat drawerSwitch;

  private LayoutBarcodeSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat drawerSwitch) {
    this.rootView = rootView;
    this.drawerSwitch = drawerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation; attachment happens separately and needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutBarcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_barcode_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // Unlike the multi-view bindings, id is assigned only in the failure branch. Java's
      // definite-assignment rules allow this because only the break reaches the code after the
      // block.
      SwitchCompat drawerSwitch = rootView.findViewById(R.id.drawer_switch);
      if (drawerSwitch == null) {
        id = R.id.drawer_switch;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBarcodeSwitchBinding((LinearLayout) rootView, drawerSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
