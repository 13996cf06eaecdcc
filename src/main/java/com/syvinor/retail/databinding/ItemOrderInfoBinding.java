/*
 * Wraps one inflated item_order_info layout: a LinearLayout root holding an order card with a
 * product RecyclerView, several amount rows and order text fields, each required child exposed as
 * a final field. Callers either call inflate, which builds the view tree and hands it to bind, or
 * call bind directly on a tree that already exists. bind looks up every child once, and the
 * private constructor only stores what bind found. The fields never change after construction, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCustomerFee;

  @NonNull
  public final LinearLayout containerDeliveryCharge;

  @NonNull
  public final LinearLayout containerDiscount;

  /**
   * Filled with the root view itself rather than a child found by id, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout containerOrderCard;

  @NonNull
  public final LinearLayout containerSalesTax;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvCustomerFee;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvDiscountAmt;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPaymentModeTitle;

  @NonNull
  public final AppCompatTextView tvPlacedBy;

  @NonNull
  public final AppCompatTextView tvSalesTaxAmt;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  /**
   * Bound to its own id, tv_totalAmt_2, separate from tvTotalAmt; both views must exist in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView tvTotalAmt2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCustomerFee, @NonNull LinearLayout containerDeliveryCharge,
      @NonNull LinearLayout containerDiscount, @NonNull LinearLayout containerOrderCard,
      @NonNull LinearLayout containerSalesTax, @NonNull RecyclerView rvProductList,
      @NonNull AppCompatTextView tvChannelName, @NonNull AppCompatTextView tvCustomerFee,
      @NonNull AppCompatTextView tvDeliveryCharge, @NonNull AppCompatTextView tvDiscountAmt,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvPaymentModeTitle,
      @NonNull AppCompatTextView tvPlacedBy, @NonNull AppCompatTextView tvSalesTaxAmt,
      @NonNull AppCompatTextView tvTotalAmt, @NonNull AppCompatTextView tvTotalAmt2) {
    this.rootView = rootView;
    this.containerCustomerFee = containerCustomerFee;
    this.containerDeliveryCharge = containerDeliveryCharge;
    this.containerDiscount = containerDiscount;
    this.containerOrderCard = containerOrderCard;
    this.containerSalesTax = containerSalesTax;
    this.rvProductList = rvProductList;
    this.tvChannelName = tvChannelName;
    this.tvCustomerFee = tvCustomerFee;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentModeTitle = tvPaymentModeTitle;
    this.tvPlacedBy = tvPlacedBy;
    this.tvSalesTaxAmt = tvSalesTaxAmt;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalAmt2 = tvTotalAmt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes declared on the root are not turned into layout
    // params, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Only a pass with every lookup succeeding
    // reaches the return at the end of the block.
    missingId: {
      id = R.id.container_customer_fee;
      LinearLayout containerCustomerFee = rootView.findViewById(id);
      if (containerCustomerFee == null) {
        break missingId;
      }

      id = R.id.container_delivery_charge;
      LinearLayout containerDeliveryCharge = rootView.findViewById(id);
      if (containerDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.container_discount;
      LinearLayout containerDiscount = rootView.findViewById(id);
      if (containerDiscount == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, because it is the root cast to LinearLayout. A root
      // of any other type fails here with ClassCastException, after the first three lookups have
      // already succeeded.
      LinearLayout containerOrderCard = (LinearLayout) rootView;

      id = R.id.container_sales_tax;
      LinearLayout containerSalesTax = rootView.findViewById(id);
      if (containerSalesTax == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first failure. For example, if both
      // tv_order_no and tv_placed_by are absent, only tv_order_no is reported, because it is
      // checked first.
      id = R.id.tv_channel_name;
      AppCompatTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_customer_fee;
      AppCompatTextView tvCustomerFee = rootView.findViewById(id);
      if (tvCustomerFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_charge;
      AppCompatTextView tvDeliveryCharge = rootView.findViewById(id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tv_discount_amt;
      AppCompatTextView tvDiscountAmt = rootView.findViewById(id);
      if (tvDiscountAmt == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_paymentModeTitle;
      AppCompatTextView tvPaymentModeTitle = rootView.findViewById(id);
      if (tvPaymentModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_placed_by;
      AppCompatTextView tvPlacedBy = rootView.findViewById(id);
      if (tvPlacedBy == null) {
        break missingId;
      }

      id = R.id.tv_sales_tax_amt;
      AppCompatTextView tvSalesTaxAmt = rootView.findViewById(id);
      if (tvSalesTaxAmt == null) {
        break missingId;
      }

      id = R.id.tv_totalAmt;
      AppCompatTextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_totalAmt_2;
      AppCompatTextView tvTotalAmt2 = rootView.findViewById(id);
      if (tvTotalAmt2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerOrderCard, in the
      // constructor's parameter order.
      return new ItemOrderInfoBinding((LinearLayout) rootView, containerCustomerFee,
          containerDeliveryCharge, containerDiscount, containerOrderCard, containerSalesTax,
          rvProductList, tvChannelName, tvCustomerFee, tvDeliveryCharge, tvDiscountAmt, tvOrderNo,
          tvOrderStatus, tvOrderTime, tvPaymentModeTitle, tvPlacedBy, tvSalesTaxAmt, tvTotalAmt,
          tvTotalAmt2);
    }
    // Reached only through a break. getResourceName turns the stored id into a string of the form
    // package:id/entry, so a missing tv_totalAmt_2 gives a message ending in id/tv_totalAmt_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field, which is what the NonNull
    // annotations on the fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
