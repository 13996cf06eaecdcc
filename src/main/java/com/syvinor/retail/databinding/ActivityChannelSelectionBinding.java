/*
 * Binds the activity_channel_selection layout, whose root must be a RelativeLayout, to three typed
 * fields: a ChipGroup and the delivery-charge text field with its TextInputLayout. bind looks up
 * each view by id and throws an exception naming the first id it cannot find.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.R;

public final class ActivityChannelSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup cgChannels;

  @NonNull
  public final TextInputEditText etDeliveryCharge;

  @NonNull
  public final TextInputLayout tilDeliveryCharge;

  private ActivityChannelSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup cgChannels, @NonNull TextInputEditText etDeliveryCharge,
      @NonNull TextInputLayout tilDeliveryCharge) {
    this.rootView = rootView;
    this.cgChannels = cgChannels;
    this.etDeliveryCharge = etDeliveryCharge;
    this.tilDeliveryCharge = tilDeliveryCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the root is added to it by
    // hand after inflating.
    View root = inflater.inflate(R.layout.activity_channel_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cg_channels;
      ChipGroup cgChannels = rootView.findViewById(id);
      if (cgChannels == null) {
        break missingId;
      }

      id = R.id.et_delivery_charge;
      TextInputEditText etDeliveryCharge = rootView.findViewById(id);
      if (etDeliveryCharge == null) {
        break missingId;
      }

      // tilDeliveryCharge is checked last, so if it and cg_channels were both absent, the error
      // would name cg_channels.
      id = R.id.til_delivery_charge;
      TextInputLayout tilDeliveryCharge = rootView.findViewById(id);
      if (tilDeliveryCharge == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout root is some other view type.
      return new ActivityChannelSelectionBinding((RelativeLayout) rootView, cgChannels,
          etDeliveryCharge, tilDeliveryCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null is dereferenced; it
    // carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
