/*
 * Binds the cart screen's layout views onto a CartFragment's fields and later clears them. The
 * constructor looks up each view by id in the given root view and stores it, cast to the field's
 * declared type, straight into the fragment's package-visible fields. unbind() then sets every one
 * of those same fields back to null. The binding's only state is the fragment reference, which
 * also guards unbind() so it can run once. A caller must therefore construct before unbinding and
 * must not unbind twice.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

/**
 * Implements Unbinder so the owning fragment can keep this object and call unbind() later,
 * releasing the view references it wrote.
 */
public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; non-null from construction until the first unbind(), and
   * used as the marker of whether the bindings are still live.
   */
  private CartFragment target;

  /**
   * Must run after the layout holding all these ids is inflated, since source is searched for each
   * id. A missing id, or a view of another class, makes the lookup throw IllegalStateException,
   * naming the field through the description string. Binding then stops at that line, and the
   * fields set before it stay set.
   */
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Each lookup passes the expected class so the found view is cast to it; the quoted
    // description is used only in the error message.
    target.rviewOrderList = Utils.findRequiredViewAsType(source, R.id.orderlist_rview, "field 'rviewOrderList'", RecyclerView.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
    // The tv_barcode view is bound as an EditText, so the layout must declare an EditText or a
    // subclass under that id, or the lookup fails.
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", EditText.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvSubtotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_subtotalAmt, "field 'tvSubtotalAmt'", TextView.class);
    target.tvSalesTax = Utils.findRequiredViewAsType(source, R.id.tv_sales_tax, "field 'tvSalesTax'", TextView.class);
    target.tvSalesTaxAmt = Utils.findRequiredViewAsType(source, R.id.tv_sales_tax_amt, "field 'tvSalesTaxAmt'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountAmt = Utils.findRequiredViewAsType(source, R.id.tv_discountAmt, "field 'tvDiscountAmt'", TextView.class);
    target.tvSalesTaxIncluded = Utils.findRequiredViewAsType(source, R.id.tv_sales_tax_inc, "field 'tvSalesTaxIncluded'", AppCompatTextView.class);
    target.containerCartItems = Utils.findRequiredViewAsType(source, R.id.container_cart_items, "field 'containerCartItems'", NestedScrollView.class);
    target.pbarGenerateBill = Utils.findRequiredViewAsType(source, R.id.pbar_generate_bill, "field 'pbarGenerateBill'", ProgressBar.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_totalAmt, "field 'tvTotalAmt'", AppCompatTextView.class);
    target.btnGenerateBill = Utils.findRequiredViewAsType(source, R.id.btn_generate_bill, "field 'btnGenerateBill'", AppCompatButton.class);
    target.btnPrintBill = Utils.findRequiredViewAsType(source, R.id.btn_print_bill, "field 'btnPrintBill'", AppCompatButton.class);
    target.btnCloseOrder = Utils.findRequiredViewAsType(source, R.id.btn_close_order, "field 'btnCloseOrder'", AppCompatButton.class);
    target.btnProcessOrder = Utils.findRequiredViewAsType(source, R.id.btn_process_order, "field 'btnProcessOrder'", AppCompatButton.class);
    target.containerCartActions = Utils.findRequiredViewAsType(source, R.id.container_cart_actions, "field 'containerCartActions'", LinearLayout.class);
    target.containerParentCartActions = Utils.findRequiredViewAsType(source, R.id.container_parent_cart_actions, "field 'containerParentCartActions'", CardView.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", AppCompatTextView.class);
    // btn_add_items is bound as a CardView, so the view under that id must be a CardView or a
    // subclass, not a button class.
    target.btnAddItems = Utils.findRequiredViewAsType(source, R.id.btn_add_items, "field 'btnAddItems'", CardView.class);
    target.containerEmptyCartState = Utils.findRequiredViewAsType(source, R.id.container_empty_cart_state, "field 'containerEmptyCartState'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.containerEmptyCartStateBarcode = Utils.findRequiredViewAsType(source, R.id.container_empty_cart_state_barcode, "field 'containerEmptyCartStateBarcode'", LinearLayout.class);
    target.containerSubtotal = Utils.findRequiredViewAsType(source, R.id.container_subtotal, "field 'containerSubtotal'", LinearLayout.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tvPromotionAmt = Utils.findRequiredViewAsType(source, R.id.tv_promotionAmt, "field 'tvPromotionAmt'", TextView.class);
    target.containerPromotion = Utils.findRequiredViewAsType(source, R.id.container_promotion, "field 'containerPromotion'", LinearLayout.class);
    target.containerDiscount = Utils.findRequiredViewAsType(source, R.id.container_discount, "field 'containerDiscount'", LinearLayout.class);
    target.tvNetSales = Utils.findRequiredViewAsType(source, R.id.tv_net_sales, "field 'tvNetSales'", TextView.class);
    target.tvNetSalesAmt = Utils.findRequiredViewAsType(source, R.id.tv_net_salesAmt, "field 'tvNetSalesAmt'", TextView.class);
    target.containerNetSales = Utils.findRequiredViewAsType(source, R.id.container_net_sales, "field 'containerNetSales'", LinearLayout.class);
    target.containerVat = Utils.findRequiredViewAsType(source, R.id.container_vat, "field 'containerVat'", LinearLayout.class);
    target.containerLoyalty = Utils.findRequiredViewAsType(source, R.id.container_loyalty, "field 'containerLoyalty'", LinearLayout.class);
    target.tvLoyaltyAmt = Utils.findRequiredViewAsType(source, R.id.tv_loyalty_amt, "field 'tvLoyaltyAmt'", AppCompatTextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", AppCompatTextView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.containerChannelInfo = Utils.findRequiredViewAsType(source, R.id.container_channel_info, "field 'containerChannelInfo'", LinearLayout.class);
    target.containerDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.container_delivery_charge, "field 'containerDeliveryCharge'", LinearLayout.class);
    target.tvDeliveryChargeAmt = Utils.findRequiredViewAsType(source, R.id.tv_delivery_charge_amt, "field 'tvDeliveryChargeAmt'", TextView.class);
  }

  /**
   * Releases every view reference written in the constructor, so the fragment no longer points at
   * that view hierarchy.
   */
  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind() fail fast, while the local
    // copy is still used to null each field.
    this.target = null;

    // Fields are nulled in the same order they were bound, and every field set in the constructor
    // is cleared here, so a new binding above needs a matching line below.
    target.rviewOrderList = null;
    target.tvRequirement = null;
    target.tvBarcode = null;
    target.etComments = null;
    target.tvSubtotal = null;
    target.tvSubtotalAmt = null;
    target.tvSalesTax = null;
    target.tvSalesTaxAmt = null;
    target.tvDiscount = null;
    target.tvDiscountAmt = null;
    target.tvSalesTaxIncluded = null;
    target.containerCartItems = null;
    target.pbarGenerateBill = null;
    target.tvTotalAmt = null;
    target.btnGenerateBill = null;
    target.btnPrintBill = null;
    target.btnCloseOrder = null;
    target.btnProcessOrder = null;
    target.containerCartActions = null;
    target.containerParentCartActions = null;
    target.containerData = null;
    target.tvOrderStatus = null;
    target.btnAddItems = null;
    target.containerEmptyCartState = null;
    target.swipeRefresh = null;
    target.containerEmptyCartStateBarcode = null;
    target.containerSubtotal = null;
    target.tvPromotion = null;
    target.tvPromotionAmt = null;
    target.containerPromotion = null;
    target.containerDiscount = null;
    target.tvNetSales = null;
    target.tvNetSalesAmt = null;
    target.containerNetSales = null;
    target.containerVat = null;
    target.containerLoyalty = null;
    target.tvLoyaltyAmt = null;
    target.tvChannelName = null;
    target.ivChannel = null;
    target.containerChannelInfo = null;
    target.containerDeliveryCharge = null;
    target.tvDeliveryChargeAmt = null;
  }
}
