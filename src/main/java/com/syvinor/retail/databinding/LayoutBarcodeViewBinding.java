/*
 * Binds the barcode entry layout to typed fields: a DecoratedBarcodeView, a FrameLayout, a barcode
 * text field, cancel and continue buttons, and three text views. inflate loads the layout and
 * passes its root to bind. bind resolves all eight children in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. The root is kept as a plain View, so
 * any root view type is accepted.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.syvinor.retail.R;

public final class LayoutBarcodeViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind never casts the root.
   */
  @NonNull
  private final View rootView;

  /**
   * Scanner view from the com.journeyapps.barcodescanner package, looked up by its own id anywhere
   * under the root.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final FrameLayout containerBarcodeView;

  @NonNull
  public final AppCompatEditText etBarcode;

  @NonNull
  public final TextView tvBarcodeScanner;

  @NonNull
  public final TextView tvHavingProblem;

  @NonNull
  public final TextView tvQRCode;

  private LayoutBarcodeViewBinding(@NonNull View rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnContinue, @NonNull FrameLayout containerBarcodeView,
      @NonNull AppCompatEditText etBarcode, @NonNull TextView tvBarcodeScanner,
      @NonNull TextView tvHavingProblem, @NonNull TextView tvQRCode) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.containerBarcodeView = containerBarcodeView;
    this.etBarcode = etBarcode;
    this.tvBarcodeScanner = tvBarcodeScanner;
    this.tvHavingProblem = tvHavingProblem;
    this.tvQRCode = tvQRCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutBarcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_barcode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is barcode_view, btn_cancel, btn_continue, container_barcode_view, et_barcode,
    // tv_barcode_scanner, tv_having_problem, tv_QR_code. id is reassigned before each lookup, so a
    // break reports the first missing view; for example, if only et_barcode is absent, the four
    // earlier views resolve and the message names et_barcode.
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container_barcode_view;
      FrameLayout containerBarcodeView = rootView.findViewById(id);
      if (containerBarcodeView == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      AppCompatEditText etBarcode = rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode_scanner;
      TextView tvBarcodeScanner = rootView.findViewById(id);
      if (tvBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.tv_having_problem;
      TextView tvHavingProblem = rootView.findViewById(id);
      if (tvHavingProblem == null) {
        break missingId;
      }

      id = R.id.tv_QR_code;
      TextView tvQRCode = rootView.findViewById(id);
      if (tvQRCode == null) {
        break missingId;
      }

      // All eight lookups succeeded to reach this point, so every public field of the new binding
      // is non-null.
      return new LayoutBarcodeViewBinding(rootView, barcodeView, btnCancel, btnContinue,
          containerBarcodeView, etBarcode, tvBarcodeScanner, tvHavingProblem, tvQRCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
