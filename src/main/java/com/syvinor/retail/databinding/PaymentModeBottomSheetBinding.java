/*
 * Wraps the payment_mode_bottom_sheet layout, whose root is a RelativeLayout. inflate builds the
 * tree and passes its root to bind. bind finds six child views by id, in the order they are
 * listed, and stores each in a final public field. The first id that cannot be found ends binding
 * with an exception naming it, so callers either get every view or none.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class PaymentModeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final EditText etRefNo;

  /**
   * Found under the same pbar id that the progress item layout uses; lookups are confined to this
   * root, so the id only has to be unique within this sheet.
   */
  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RadioGroup rdSubPayment;

  @NonNull
  public final AppCompatTextView tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  private PaymentModeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull EditText etRefNo, @NonNull ProgressBar pbar,
      @NonNull RadioGroup rdSubPayment, @NonNull AppCompatTextView tvPaymentMode,
      @NonNull AppCompatTextView tvTotalAmt) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etRefNo = etRefNo;
    this.pbar = pbar;
    this.rdSubPayment = rdSubPayment;
    this.tvPaymentMode = tvPaymentMode;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_mode_bottom_sheet, parent, false);
    // parent must be non-null here because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw can name the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_refNo;
      // Assigned as a plain EditText, so any EditText subclass in the layout satisfies this
      // lookup; a view of another type throws ClassCastException instead.
      EditText etRefNo = rootView.findViewById(id);
      if (etRefNo == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rd_subPayment;
      RadioGroup rdSubPayment = rootView.findViewById(id);
      if (rdSubPayment == null) {
        break missingId;
      }

      // The same id name is typed as MaterialTextView in the payment collection row, and the type
      // required here is AppCompatTextView.
      id = R.id.tv_paymentMode;
      AppCompatTextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_totalAmt;
      AppCompatTextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // have already passed.
      return new PaymentModeBottomSheetBinding((RelativeLayout) rootView, btnDone, etRefNo, pbar,
          rdSubPayment, tvPaymentMode, tvTotalAmt);
    }
    // For example, if btn_done and et_refNo exist but pbar does not, id is R.id.pbar here, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
