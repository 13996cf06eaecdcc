/*
 * Binds the item_payment_mode_split layout: a LinearLayout root that also serves as
 * containerParent, holding an autofill image, an editable amount field, check and icon images, and
 * three text views for charges and the title. inflate builds the tree and passes it to bind. bind
 * checks the six id-based children in a fixed order and throws at the first one missing, naming
 * it. The constructor only stores the views, and every field is final.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemPaymentModeSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAutofill;

  /**
   * The root itself, typed LinearLayout. The field of the same name in ItemPaymentModeBinding is a
   * separate RelativeLayout child, so code handling both bindings cannot treat the two fields as
   * the same type.
   */
  @NonNull
  public final LinearLayout containerParent;

  /**
   * The only editable view in these bindings. Typed AppCompatEditText, so its layout element must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etPaymentAmount;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivPaymentModeIcon;

  @NonNull
  public final AppCompatTextView tvIncPaymentCharge;

  @NonNull
  public final AppCompatTextView tvPaymentCharge;

  @NonNull
  public final AppCompatTextView tvPaymentModeTitle;

  private ItemPaymentModeSplitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAutofill, @NonNull LinearLayout containerParent,
      @NonNull AppCompatEditText etPaymentAmount, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivPaymentModeIcon, @NonNull AppCompatTextView tvIncPaymentCharge,
      @NonNull AppCompatTextView tvPaymentCharge, @NonNull AppCompatTextView tvPaymentModeTitle) {
    this.rootView = rootView;
    this.btnAutofill = btnAutofill;
    this.containerParent = containerParent;
    this.etPaymentAmount = etPaymentAmount;
    this.ivCheck = ivCheck;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.tvIncPaymentCharge = tvIncPaymentCharge;
    this.tvPaymentCharge = tvPaymentCharge;
    this.tvPaymentModeTitle = tvPaymentModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModeSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_payment_mode_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentModeSplitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break out of this labeled block leaves id holding the
    // first id whose view was not found.
    missingId: {
      id = R.id.btn_autofill;
      AppCompatImageView btnAutofill = rootView.findViewById(id);
      if (btnAutofill == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing btn_autofill is reported before the root type is
      // checked, while a root that is not a LinearLayout throws ClassCastException before
      // et_payment_amount is looked up.
      LinearLayout containerParent = (LinearLayout) rootView;

      id = R.id.et_payment_amount;
      AppCompatEditText etPaymentAmount = rootView.findViewById(id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment_mode_icon;
      AppCompatImageView ivPaymentModeIcon = rootView.findViewById(id);
      if (ivPaymentModeIcon == null) {
        break missingId;
      }

      // tv_inc_payment_charge and tv_paymentCharge are separate ids, and both are required. If
      // either is absent, bind throws even when the other is present.
      id = R.id.tv_inc_payment_charge;
      AppCompatTextView tvIncPaymentCharge = rootView.findViewById(id);
      if (tvIncPaymentCharge == null) {
        break missingId;
      }

      id = R.id.tv_paymentCharge;
      AppCompatTextView tvPaymentCharge = rootView.findViewById(id);
      if (tvPaymentCharge == null) {
        break missingId;
      }

      id = R.id.tv_paymentModeTitle;
      AppCompatTextView tvPaymentModeTitle = rootView.findViewById(id);
      if (tvPaymentModeTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as containerParent, so both refer to one object.
      return new ItemPaymentModeSplitBinding((LinearLayout) rootView, btnAutofill, containerParent,
          etPaymentAmount, ivCheck, ivPaymentModeIcon, tvIncPaymentCharge, tvPaymentCharge,
          tvPaymentModeTitle);
    }
    // For example, if every view except tv_paymentModeTitle is present, id is
    // R.id.tv_paymentModeTitle and the message ends in id/tv_paymentModeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
