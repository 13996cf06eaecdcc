/*
 * Exposes the views of activity_payment_mode_selection, a RelativeLayout root with sixteen
 * required views. Among them are a split chip, single and split payment-mode lists, a reference
 * number field, two progress bars and the total labels. inflate parses the layout and passes the
 * root to bind. bind looks each id up in declaration order and throws a NullPointerException
 * naming the first one not found; otherwise the private constructor fills the public final fields,
 * which stay fixed for the life of the instance.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.syvinor.retail.R;

public final class ActivityPaymentModeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseOrder;

  @NonNull
  public final Chip chipShouldSplit;

  @NonNull
  public final LinearLayoutCompat containerActions;

  /**
   * Typed as CardView and bound to the id container_closseOrder. Any code referring to it must use
   * that exact spelling.
   */
  @NonNull
  public final CardView containerClosseOrder;

  @NonNull
  public final RelativeLayout containerData;

  /**
   * Though named like the containers around it, this is a ProgressBar, not a ViewGroup, so it
   * cannot hold child views. It and pbarCloseOrder are two separate progress bars.
   */
  @NonNull
  public final ProgressBar containerLoading;

  /**
   * containerPmSingle and containerPmSplit are found independently, and nothing here links their
   * visibility to chipShouldSplit. Any switching between them is left to the caller.
   */
  @NonNull
  public final RelativeLayout containerPmSingle;

  @NonNull
  public final RelativeLayout containerPmSplit;

  @NonNull
  public final ScrollView containerScrollable;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final AppCompatEditText etRefNo;

  @NonNull
  public final ProgressBar pbarCloseOrder;

  /**
   * This list and rvPaymentModesSplit are separate RecyclerViews, one for each mode. Neither gets
   * an adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView rvPaymentModeSingle;

  @NonNull
  public final RecyclerView rvPaymentModesSplit;

  @NonNull
  public final AppCompatTextView tvIncPaymentCharge;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ActivityPaymentModeSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCloseOrder, @NonNull Chip chipShouldSplit,
      @NonNull LinearLayoutCompat containerActions, @NonNull CardView containerClosseOrder,
      @NonNull RelativeLayout containerData, @NonNull ProgressBar containerLoading,
      @NonNull RelativeLayout containerPmSingle, @NonNull RelativeLayout containerPmSplit,
      @NonNull ScrollView containerScrollable, @NonNull LinearLayout containerTotal,
      @NonNull AppCompatEditText etRefNo, @NonNull ProgressBar pbarCloseOrder,
      @NonNull RecyclerView rvPaymentModeSingle, @NonNull RecyclerView rvPaymentModesSplit,
      @NonNull AppCompatTextView tvIncPaymentCharge, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnCloseOrder = btnCloseOrder;
    this.chipShouldSplit = chipShouldSplit;
    this.containerActions = containerActions;
    this.containerClosseOrder = containerClosseOrder;
    this.containerData = containerData;
    this.containerLoading = containerLoading;
    this.containerPmSingle = containerPmSingle;
    this.containerPmSplit = containerPmSplit;
    this.containerScrollable = containerScrollable;
    this.containerTotal = containerTotal;
    this.etRefNo = etRefNo;
    this.pbarCloseOrder = pbarCloseOrder;
    this.rvPaymentModeSingle = rvPaymentModeSingle;
    this.rvPaymentModesSplit = rvPaymentModesSplit;
    this.tvIncPaymentCharge = tvIncPaymentCharge;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentModeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the new root. Attaching happens
    // below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_mode_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentModeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if chip_shouldSplit is absent, btn_close_order is found first, id is left at
    // R.id.chip_shouldSplit and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.btn_close_order;
      AppCompatButton btnCloseOrder = rootView.findViewById(id);
      if (btnCloseOrder == null) {
        break missingId;
      }

      id = R.id.chip_shouldSplit;
      Chip chipShouldSplit = rootView.findViewById(id);
      if (chipShouldSplit == null) {
        break missingId;
      }

      id = R.id.container_actions;
      LinearLayoutCompat containerActions = rootView.findViewById(id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.container_closseOrder;
      CardView containerClosseOrder = rootView.findViewById(id);
      if (containerClosseOrder == null) {
        break missingId;
      }

      id = R.id.container_data;
      RelativeLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_loading;
      ProgressBar containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_pm_single;
      RelativeLayout containerPmSingle = rootView.findViewById(id);
      if (containerPmSingle == null) {
        break missingId;
      }

      id = R.id.container_pm_split;
      RelativeLayout containerPmSplit = rootView.findViewById(id);
      if (containerPmSplit == null) {
        break missingId;
      }

      id = R.id.container_scrollable;
      ScrollView containerScrollable = rootView.findViewById(id);
      if (containerScrollable == null) {
        break missingId;
      }

      // container_total and tv_total are also looked up by the order-close binding. Each lookup
      // runs only inside its own root's view tree, so the shared ids cannot pick up a view from
      // the other layout.
      id = R.id.container_total;
      LinearLayout containerTotal = rootView.findViewById(id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.et_refNo;
      AppCompatEditText etRefNo = rootView.findViewById(id);
      if (etRefNo == null) {
        break missingId;
      }

      id = R.id.pbar_close_order;
      ProgressBar pbarCloseOrder = rootView.findViewById(id);
      if (pbarCloseOrder == null) {
        break missingId;
      }

      id = R.id.rv_payment_mode_single;
      RecyclerView rvPaymentModeSingle = rootView.findViewById(id);
      if (rvPaymentModeSingle == null) {
        break missingId;
      }

      id = R.id.rv_payment_modes_split;
      RecyclerView rvPaymentModesSplit = rootView.findViewById(id);
      if (rvPaymentModesSplit == null) {
        break missingId;
      }

      id = R.id.tv_inc_payment_charge;
      AppCompatTextView tvIncPaymentCharge = rootView.findViewById(id);
      if (tvIncPaymentCharge == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view message.
      return new ActivityPaymentModeSelectionBinding((RelativeLayout) rootView, btnCloseOrder,
          chipShouldSplit, containerActions, containerClosseOrder, containerData, containerLoading,
          containerPmSingle, containerPmSplit, containerScrollable, containerTotal, etRefNo,
          pbarCloseOrder, rvPaymentModeSingle, rvPaymentModesSplit, tvIncPaymentCharge, tvTotal);
    }
    // The message carries the qualified resource name, such as package:id/et_refNo, rather than
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
