/*
 * Binds the activity_customer_info layout to ten typed fields: two buttons, two edit texts, three
 * text views and three containers, one of them a CardView. Each instance comes from bind, reached
 * directly or through inflate. bind finds every view by id under a LinearLayout root and fails
 * with a NullPointerException naming the first id that is absent. Callers hold the binding and
 * reach views through its public final fields instead of looking them up again.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

/**
 * Fields are public and final, so a binding cannot be repointed at another view after bind.
 */
public final class ActivityCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final CardView containerCustomerData;

  @NonNull
  public final LinearLayout containerData;

  /**
   * containerLoading is a RelativeLayout and containerData a LinearLayout; their types must match
   * the layout, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout containerLoading;

  @NonNull
  public final AppCompatEditText etCustomerName;

  @NonNull
  public final AppCompatEditText etCustomerPhone;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvRewardPoint;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it assumes every
   * argument was already checked for null.
   */
  private ActivityCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatButton btnRedeem,
      @NonNull CardView containerCustomerData, @NonNull LinearLayout containerData,
      @NonNull RelativeLayout containerLoading, @NonNull AppCompatEditText etCustomerName,
      @NonNull AppCompatEditText etCustomerPhone, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvRewardPoint, @NonNull AppCompatTextView tvTotalAmt) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnRedeem = btnRedeem;
    this.containerCustomerData = containerCustomerData;
    this.containerData = containerData;
    this.containerLoading = containerLoading;
    this.etCustomerName = etCustomerName;
    this.etCustomerPhone = etCustomerPhone;
    this.tvOrderId = tvOrderId;
    this.tvRewardPoint = tvRewardPoint;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root; when
    // attachToParent is true, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the block is left at the first null, so id always names the
    // first absent view.
    missingId: {
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      AppCompatButton btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.container_customer_data;
      CardView containerCustomerData = rootView.findViewById(id);
      if (containerCustomerData == null) {
        break missingId;
      }

      id = R.id.container_data;
      LinearLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_loading;
      RelativeLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      AppCompatEditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_customer_phone;
      AppCompatEditText etCustomerPhone = rootView.findViewById(id);
      if (etCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      AppCompatTextView tvRewardPoint = rootView.findViewById(id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      // Unlike the other ids, tv_totalAmt mixes case, and R.id.tv_totalAmt must be spelt exactly
      // that way.
      id = R.id.tv_totalAmt;
      AppCompatTextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      // The LinearLayout cast fails with a ClassCastException if the layout root is a different
      // view group.
      return new ActivityCustomerInfoBinding((LinearLayout) rootView, btnProceed, btnRedeem,
          containerCustomerData, containerData, containerLoading, etCustomerName, etCustomerPhone,
          tvOrderId, tvRewardPoint, tvTotalAmt);
    }
    // The message carries the full resource name, for example
    // "com.syvinor.retail:id/btn_proceed".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any of the ten views fails as soon as it is bound, not
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
