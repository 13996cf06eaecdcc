/*
 * Binds six view fields of a PaymentModeBottomSheet to views found by id under a given root view,
 * and clears them again on unbind. The constructor does every lookup at once, so the layout must
 * already be inflated. After one unbind, the target no longer holds these views.
 */
package com.syvinor.retail.customWidget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class PaymentModeBottomSheet_ViewBinding implements Unbinder {
  private PaymentModeBottomSheet target;

  public PaymentModeBottomSheet_ViewBinding(PaymentModeBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tv_paymentMode, "field 'tvPaymentMode'", TextView.class);
    target.rdSubPayment = Utils.findRequiredViewAsType(source, R.id.rd_subPayment, "field 'rdSubPayment'", RadioGroup.class);
    target.etRefNo = Utils.findRequiredViewAsType(source, R.id.et_refNo, "field 'etRefNo'", EditText.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_totalAmt, "field 'tvTotalAmt'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentModeBottomSheet target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as spent.
    this.target = null;

    target.tvPaymentMode = null;
    target.rdSubPayment = null;
    target.etRefNo = null;
    target.btnDone = null;
    target.tvTotalAmt = null;
    target.progressBar = null;
  }
}
