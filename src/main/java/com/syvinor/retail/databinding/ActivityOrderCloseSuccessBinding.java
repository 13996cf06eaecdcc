/*
 * Binds the activity_order_close_success layout, a ConstraintLayout root holding fifteen required
 * views. Among them are the total, cash received, change and payment-with-charge text rows, an
 * email input and a RecyclerView. inflate builds the tree from that layout and hands it to bind,
 * which looks up every id in the order the fields are declared and stops at the first null with a
 * NullPointerException naming that id. On success the private constructor stores each found view
 * in a public final field, and getRoot returns the ConstraintLayout. Each bind call does its own
 * fresh set of lookups, and no state is shared between instances.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

public final class ActivityOrderCloseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as RelativeLayout, not as a button class, so listeners are set on the layout itself.
   * Casting it to a Button type would throw.
   */
  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final LinearLayout containerCashReceived;

  @NonNull
  public final LinearLayout containerCustomerChange;

  @NonNull
  public final LinearLayout containerCustomerPaymentWithCharge;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * The binding only finds this RecyclerView. Its adapter and layout manager are not set here and
   * must be supplied by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvOrderCompleteActions;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final MaterialTextView tvCashReceived;

  @NonNull
  public final MaterialTextView tvCustomerChange;

  @NonNull
  public final MaterialTextView tvPaymentAmountWithCharge;

  @NonNull
  public final MaterialTextView tvTotal;

  private ActivityOrderCloseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull RelativeLayout btnDone,
      @NonNull LinearLayout containerCashReceived, @NonNull LinearLayout containerCustomerChange,
      @NonNull LinearLayout containerCustomerPaymentWithCharge,
      @NonNull LinearLayout containerTotal, @NonNull TextInputEditText etEmail,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialTextView materialTextView,
      @NonNull RecyclerView rvOrderCompleteActions, @NonNull TextInputLayout tilEmail,
      @NonNull MaterialTextView tvCashReceived, @NonNull MaterialTextView tvCustomerChange,
      @NonNull MaterialTextView tvPaymentAmountWithCharge, @NonNull MaterialTextView tvTotal) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnDone = btnDone;
    this.containerCashReceived = containerCashReceived;
    this.containerCustomerChange = containerCustomerChange;
    this.containerCustomerPaymentWithCharge = containerCustomerPaymentWithCharge;
    this.containerTotal = containerTotal;
    this.etEmail = etEmail;
    this.linearLayout2 = linearLayout2;
    this.materialTextView = materialTextView;
    this.rvOrderCompleteActions = rvOrderCompleteActions;
    this.tilEmail = tilEmail;
    this.tvCashReceived = tvCashReceived;
    this.tvCustomerChange = tvCustomerChange;
    this.tvPaymentAmountWithCharge = tvPaymentAmountWithCharge;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCloseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is only used for layout params during inflation. The root
    // is attached afterwards, and only when attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_close_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCloseSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if et_email is absent, the first six lookups succeed, id is left at
    // R.id.et_email and the block is exited. The lookups from linearLayout2 onward never run.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RelativeLayout btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container_cash_received;
      LinearLayout containerCashReceived = rootView.findViewById(id);
      if (containerCashReceived == null) {
        break missingId;
      }

      id = R.id.container_customer_change;
      LinearLayout containerCustomerChange = rootView.findViewById(id);
      if (containerCustomerChange == null) {
        break missingId;
      }

      id = R.id.container_customer_payment_with_charge;
      LinearLayout containerCustomerPaymentWithCharge = rootView.findViewById(id);
      if (containerCustomerPaymentWithCharge == null) {
        break missingId;
      }

      id = R.id.container_total;
      LinearLayout containerTotal = rootView.findViewById(id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = rootView.findViewById(id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.rv_order_complete_actions;
      RecyclerView rvOrderCompleteActions = rootView.findViewById(id);
      if (rvOrderCompleteActions == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_cash_received;
      MaterialTextView tvCashReceived = rootView.findViewById(id);
      if (tvCashReceived == null) {
        break missingId;
      }

      // This id is spelled tv_customer_Change with a capital C. Resource ids are case-sensitive,
      // so the constant must match that exact spelling in the layout even though the field is
      // tvCustomerChange.
      id = R.id.tv_customer_Change;
      MaterialTextView tvCustomerChange = rootView.findViewById(id);
      if (tvCustomerChange == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount_with_charge;
      MaterialTextView tvPaymentAmountWithCharge = rootView.findViewById(id);
      if (tvPaymentAmountWithCharge == null) {
        break missingId;
      }

      id = R.id.tv_total;
      MaterialTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step, so a wrong root type surfaces as
      // ClassCastException only once all fifteen lookups have succeeded.
      return new ActivityOrderCloseSuccessBinding((ConstraintLayout) rootView, appCompatImageView,
          btnDone, containerCashReceived, containerCustomerChange,
          containerCustomerPaymentWithCharge, containerTotal, etEmail, linearLayout2,
          materialTextView, rvOrderCompleteActions, tilEmail, tvCashReceived, tvCustomerChange,
          tvPaymentAmountWithCharge, tvTotal);
    }
    // getResourceName gives the qualified name, such as package:id/et_email, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
