/*
 * Binds the activity_settings layout, whose root is a ScrollView, to fields for the printer and
 * virtual-keyboard containers, two radio buttons inside a segmented group, two switches and the
 * printer text views. The inflate overloads build the tree and pass it to bind, which resolves
 * each id in a fixed order. The first absent id ends the lookups with a NullPointerException
 * naming it, so a returned binding holds no null field.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Only holds references; switch states, radio selection and printer text are read or set by
 * whatever code owns the binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
/**
 * Cast to ScrollView in bind, so the layout root must be a ScrollView or subclass.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final LinearLayout containerCashPrinter;

@NonNull
public final LinearLayout containerVirtualKeyboard;

@NonNull
public final RadioButton rbBarcode;

@NonNull
public final RadioButton rbCatalog;

@NonNull
public final SwitchCompat swChangeCalc;

@NonNull
public final SwitchCompat swLandscapeOrientation;

/**
 * SegmentedGroup comes from the info.hoang8f segmented-control library, and the view under
 * swg_order_taking_mode must be that class for the cast in bind to succeed.
 */
@NonNull
public final SegmentedGroup swgOrderTakingMode;

@NonNull
public final AppCompatTextView tvCashPrinter;

@NonNull
public final TextView tvCashPrinterDetails;

private ActivitySettingsBinding(@NonNull ScrollView rootView,
    @NonNull LinearLayout containerCashPrinter, @NonNull LinearLayout containerVirtualKeyboard,
    @NonNull RadioButton rbBarcode, @NonNull RadioButton rbCatalog,
    @NonNull SwitchCompat swChangeCalc, @NonNull SwitchCompat swLandscapeOrientation,
    @NonNull SegmentedGroup swgOrderTakingMode, @NonNull AppCompatTextView tvCashPrinter,
    @NonNull TextView tvCashPrinterDetails) {
  this.rootView = rootView;
  this.containerCashPrinter = containerCashPrinter;
  this.containerVirtualKeyboard = containerVirtualKeyboard;
  this.rbBarcode = rbBarcode;
  this.rbCatalog = rbCatalog;
  this.swChangeCalc = swChangeCalc;
  this.swLandscapeOrientation = swLandscapeOrientation;
  this.swgOrderTakingMode = swgOrderTakingMode;
  this.tvCashPrinter = tvCashPrinter;
  this.tvCashPrinterDetails = tvCashPrinterDetails;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only for layout parameters; the explicit addView below attaches, so
  // attachToParent true needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_settings, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // Runs after any attachment, so a missing view throws with the root already in parent.
  return bind(root);
}

@NonNull
public static ActivitySettingsBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be named in the exception.
  int id;
  // Every break jumps past the constructor to the throw after this block, carrying the id of the
  // lookup that failed.
  missingId: {
    id = R.id.container_cash_printer;
    LinearLayout containerCashPrinter = rootView.findViewById(id);
    if (containerCashPrinter == null) {
      break missingId;
    }

    id = R.id.container_virtual_keyboard;
    LinearLayout containerVirtualKeyboard = rootView.findViewById(id);
    if (containerVirtualKeyboard == null) {
      break missingId;
    }

    id = R.id.rb_barcode;
    RadioButton rbBarcode = rootView.findViewById(id);
    if (rbBarcode == null) {
      break missingId;
    }

    id = R.id.rb_catalog;
    RadioButton rbCatalog = rootView.findViewById(id);
    if (rbCatalog == null) {
      break missingId;
    }

    id = R.id.sw_change_calc;
    SwitchCompat swChangeCalc = rootView.findViewById(id);
    if (swChangeCalc == null) {
      break missingId;
    }

    id = R.id.sw_landscape_orientation;
    SwitchCompat swLandscapeOrientation = rootView.findViewById(id);
    if (swLandscapeOrientation == null) {
      break missingId;
    }

    id = R.id.swg_order_taking_mode;
    SegmentedGroup swgOrderTakingMode = rootView.findViewById(id);
    if (swgOrderTakingMode == null) {
      break missingId;
    }

    // The resource ids here keep their mixed case, tv_cashPrinter and tv_cashPrinterDetails, while
    // the fields use camel case; renaming an id in the layout must be matched in these lookups.
    id = R.id.tv_cashPrinter;
    AppCompatTextView tvCashPrinter = rootView.findViewById(id);
    if (tvCashPrinter == null) {
      break missingId;
    }

    id = R.id.tv_cashPrinterDetails;
    TextView tvCashPrinterDetails = rootView.findViewById(id);
    if (tvCashPrinterDetails == null) {
      break missingId;
    }

    // The ScrollView cast is where a root of another type fails, after all child lookups have
    // passed.
    return new ActivitySettingsBinding((ScrollView) rootView, containerCashPrinter,
        containerVirtualKeyboard, rbBarcode, rbCatalog, swChangeCalc, swLandscapeOrientation,
        swgOrderTakingMode, tvCashPrinter, tvCashPrinterDetails);
  }
  // Example: if rb_barcode exists but rb_catalog does not, id holds R.id.rb_catalog and the
  // exception message ends with its package:id/rb_catalog name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
