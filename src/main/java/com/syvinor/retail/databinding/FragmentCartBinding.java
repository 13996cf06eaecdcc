/*
 * Holds typed references to the views of the fragment_cart layout, whose root is a
 * SwipeRefreshLayout, so callers reach its buttons, totals rows, text fields and list without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It finds every required child by id in a
 * fixed order and passes them all to the private constructor. If any required id is absent,
 * binding stops with a NullPointerException naming that id, so a returned instance never holds a
 * null field.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

/**
 * Exposes the views as public final fields rather than getters. The constructor is private, so
 * bind is the only way to create an instance.
 */
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is the same object as swipeRefresh, because
     * bind casts the root itself instead of searching for a child.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Typed as a CardView rather than AppCompatButton like the other btn fields, so
     * button-specific methods are not available on it without a cast.
     */
    @NonNull
    public final CardView btnAddItems;

    @NonNull
    public final AppCompatButton btnCloseOrder;

    @NonNull
    public final AppCompatButton btnGenerateBill;

    @NonNull
    public final AppCompatButton btnPrintBill;

    @NonNull
    public final AppCompatButton btnProcessOrder;

    @NonNull
    public final LinearLayout containerCartActions;

    /**
     * A NestedScrollView rather than a LinearLayout like the other containers, so content inside
     * it can scroll within the SwipeRefreshLayout root.
     */
    @NonNull
    public final NestedScrollView containerCartItems;

    @NonNull
    public final LinearLayout containerChannelInfo;

    @NonNull
    public final LinearLayout containerData;

    @NonNull
    public final LinearLayout containerDeliveryCharge;

    @NonNull
    public final LinearLayout containerDiscount;

    @NonNull
    public final LinearLayout containerEmptyCartState;

    @NonNull
    public final LinearLayout containerEmptyCartStateBarcode;

    @NonNull
    public final LinearLayout containerLoyalty;

    @NonNull
    public final LinearLayout containerNetSales;

    @NonNull
    public final CardView containerParentCartActions;

    @NonNull
    public final LinearLayout containerPromotion;

    @NonNull
    public final LinearLayout containerSubtotal;

    @NonNull
    public final LinearLayout containerVat;

    /**
     * An EditText, so unlike the TextView fields it accepts typed input.
     */
    @NonNull
    public final EditText etComments;

    @NonNull
    public final AppCompatImageView ivChannel;

    @NonNull
    public final RecyclerView orderlistRview;

    @NonNull
    public final ProgressBar pbarGenerateBill;

    /**
     * Same instance as the root view, offered as its own public field alongside getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView tvAssignedReference;

    @NonNull
    public final EditText tvBarcode;

    @NonNull
    public final AppCompatTextView tvChannelName;

    @NonNull
    public final TextView tvDeliveryCharge;

    @NonNull
    public final TextView tvDeliveryChargeAmt;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountAmt;

    @NonNull
    public final TextView tvLoyalty;

    @NonNull
    public final TextView tvLoyaltyAmt;

    @NonNull
    public final TextView tvNetSales;

    @NonNull
    public final TextView tvNetSalesAmt;

    @NonNull
    public final AppCompatTextView tvOrderStatus;

    @NonNull
    public final TextView tvPromotion;

    @NonNull
    public final TextView tvPromotionAmt;

    @NonNull
    public final TextView tvRequirement;

    @NonNull
    public final TextView tvSalesTax;

    @NonNull
    public final TextView tvSalesTaxAmt;

    @NonNull
    public final AppCompatTextView tvSalesTaxInc;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvSubtotalAmt;

    @NonNull
    public final AppCompatTextView tvTotalAmt;

    /**
     * Only reached from bind after every lookup has succeeded, so every argument is non-null. It
     * stores each reference as given, without checks.
     */
    private FragmentCartBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView btnAddItems,
            @NonNull AppCompatButton btnCloseOrder, @NonNull AppCompatButton btnGenerateBill,
            @NonNull AppCompatButton btnPrintBill, @NonNull AppCompatButton btnProcessOrder,
            @NonNull LinearLayout containerCartActions, @NonNull NestedScrollView containerCartItems,
            @NonNull LinearLayout containerChannelInfo, @NonNull LinearLayout containerData,
            @NonNull LinearLayout containerDeliveryCharge, @NonNull LinearLayout containerDiscount,
            @NonNull LinearLayout containerEmptyCartState, @NonNull LinearLayout containerEmptyCartStateBarcode,
            @NonNull LinearLayout containerLoyalty, @NonNull LinearLayout containerNetSales,
            @NonNull CardView containerParentCartActions, @NonNull LinearLayout containerPromotion,
            @NonNull LinearLayout containerSubtotal, @NonNull LinearLayout containerVat,
            @NonNull EditText etComments, @NonNull AppCompatImageView ivChannel,
            @NonNull RecyclerView orderlistRview, @NonNull ProgressBar pbarGenerateBill,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvAssignedReference,
            @NonNull EditText tvBarcode, @NonNull AppCompatTextView tvChannelName,
            @NonNull TextView tvDeliveryCharge, @NonNull TextView tvDeliveryChargeAmt,
            @NonNull TextView tvDiscount, @NonNull TextView tvDiscountAmt, @NonNull TextView tvLoyalty,
            @NonNull TextView tvLoyaltyAmt, @NonNull TextView tvNetSales, @NonNull TextView tvNetSalesAmt,
            @NonNull AppCompatTextView tvOrderStatus, @NonNull TextView tvPromotion,
            @NonNull TextView tvPromotionAmt, @NonNull TextView tvRequirement, @NonNull TextView tvSalesTax,
            @NonNull TextView tvSalesTaxAmt, @NonNull AppCompatTextView tvSalesTaxInc,
            @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalAmt,
            @NonNull AppCompatTextView tvTotalAmt) {
        this.rootView = rootView;
        this.btnAddItems = btnAddItems;
        this.btnCloseOrder = btnCloseOrder;
        this.btnGenerateBill = btnGenerateBill;
        this.btnPrintBill = btnPrintBill;
        this.btnProcessOrder = btnProcessOrder;
        this.containerCartActions = containerCartActions;
        this.containerCartItems = containerCartItems;
        this.containerChannelInfo = containerChannelInfo;
        this.containerData = containerData;
        this.containerDeliveryCharge = containerDeliveryCharge;
        this.containerDiscount = containerDiscount;
        this.containerEmptyCartState = containerEmptyCartState;
        this.containerEmptyCartStateBarcode = containerEmptyCartStateBarcode;
        this.containerLoyalty = containerLoyalty;
        this.containerNetSales = containerNetSales;
        this.containerParentCartActions = containerParentCartActions;
        this.containerPromotion = containerPromotion;
        this.containerSubtotal = containerSubtotal;
        this.containerVat = containerVat;
        this.etComments = etComments;
        this.ivChannel = ivChannel;
        this.orderlistRview = orderlistRview;
        this.pbarGenerateBill = pbarGenerateBill;
        this.swipeRefresh = swipeRefresh;
        this.tvAssignedReference = tvAssignedReference;
        this.tvBarcode = tvBarcode;
        this.tvChannelName = tvChannelName;
        this.tvDeliveryCharge = tvDeliveryCharge;
        this.tvDeliveryChargeAmt = tvDeliveryChargeAmt;
        this.tvDiscount = tvDiscount;
        this.tvDiscountAmt = tvDiscountAmt;
        this.tvLoyalty = tvLoyalty;
        this.tvLoyaltyAmt = tvLoyaltyAmt;
        this.tvNetSales = tvNetSales;
        this.tvNetSalesAmt = tvNetSalesAmt;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPromotion = tvPromotion;
        this.tvPromotionAmt = tvPromotionAmt;
        this.tvRequirement = tvRequirement;
        this.tvSalesTax = tvSalesTax;
        this.tvSalesTaxAmt = tvSalesTaxAmt;
        this.tvSalesTaxInc = tvSalesTaxInc;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalAmt = tvSubtotalAmt;
        this.tvTotalAmt = tvTotalAmt;
    }

    /**
     * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers need no cast to use
     * refresh features on the root.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. Without a parent, the root's layout_ size
     * attributes have no ViewGroup to build LayoutParams from, so the caller must supply them when
     * adding the view somewhere.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_cart and binds it in one step. parent, when given, supplies the root's
     * LayoutParams during inflation even if the view is not attached.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. The attach is then done by hand below, which keeps root pointing at the view
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a missing id still throws even though the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView with findViewById, in the same order the
     * constructor takes them, checking for null after each one. id holds the identifier of the
     * latest lookup, so when a lookup fails the labeled block is left with id still naming the
     * view that was not found. rootView must itself be a SwipeRefreshLayout, or the casts at the
     * swipeRefresh step and in the constructor call throw ClassCastException.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and reaches the
        // error message below.
        int id;
        // Any break out of this block skips the return and falls through to the exception. Only
        // completing every lookup reaches the constructor.
        missingId: {
            id = R.id.btn_add_items;
            // findViewById searches rootView and its descendants. The result is cast to CardView
            // by the assignment, so a view with this id but of another type throws
            // ClassCastException instead of yielding null.
            CardView btnAddItems = rootView.findViewById(id);
            if (btnAddItems == null) {
                break missingId;
            }

            id = R.id.btn_close_order;
            // Each following step repeats the same pattern: set id, look up, break on null.
            AppCompatButton btnCloseOrder = rootView.findViewById(id);
            if (btnCloseOrder == null) {
                break missingId;
            }

            id = R.id.btn_generate_bill;
            AppCompatButton btnGenerateBill = rootView.findViewById(id);
            if (btnGenerateBill == null) {
                break missingId;
            }

            id = R.id.btn_print_bill;
            AppCompatButton btnPrintBill = rootView.findViewById(id);
            if (btnPrintBill == null) {
                break missingId;
            }

            id = R.id.btn_process_order;
            AppCompatButton btnProcessOrder = rootView.findViewById(id);
            if (btnProcessOrder == null) {
                break missingId;
            }

            id = R.id.container_cart_actions;
            LinearLayout containerCartActions = rootView.findViewById(id);
            if (containerCartActions == null) {
                break missingId;
            }

            id = R.id.container_cart_items;
            NestedScrollView containerCartItems = rootView.findViewById(id);
            if (containerCartItems == null) {
                break missingId;
            }

            id = R.id.container_channel_info;
            LinearLayout containerChannelInfo = rootView.findViewById(id);
            if (containerChannelInfo == null) {
                break missingId;
            }

            id = R.id.container_data;
            LinearLayout containerData = rootView.findViewById(id);
            if (containerData == null) {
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

            id = R.id.container_empty_cart_state;
            LinearLayout containerEmptyCartState = rootView.findViewById(id);
            if (containerEmptyCartState == null) {
                break missingId;
            }

            id = R.id.container_empty_cart_state_barcode;
            LinearLayout containerEmptyCartStateBarcode = rootView.findViewById(id);
            if (containerEmptyCartStateBarcode == null) {
                break missingId;
            }

            id = R.id.container_loyalty;
            LinearLayout containerLoyalty = rootView.findViewById(id);
            if (containerLoyalty == null) {
                break missingId;
            }

            id = R.id.container_net_sales;
            LinearLayout containerNetSales = rootView.findViewById(id);
            if (containerNetSales == null) {
                break missingId;
            }

            id = R.id.container_parent_cart_actions;
            CardView containerParentCartActions = rootView.findViewById(id);
            if (containerParentCartActions == null) {
                break missingId;
            }

            id = R.id.container_promotion;
            LinearLayout containerPromotion = rootView.findViewById(id);
            if (containerPromotion == null) {
                break missingId;
            }

            id = R.id.container_subtotal;
            LinearLayout containerSubtotal = rootView.findViewById(id);
            if (containerSubtotal == null) {
                break missingId;
            }

            id = R.id.container_vat;
            LinearLayout containerVat = rootView.findViewById(id);
            if (containerVat == null) {
                break missingId;
            }

            id = R.id.et_comments;
            EditText etComments = rootView.findViewById(id);
            if (etComments == null) {
                break missingId;
            }

            id = R.id.iv_channel;
            AppCompatImageView ivChannel = rootView.findViewById(id);
            if (ivChannel == null) {
                break missingId;
            }

            id = R.id.orderlist_rview;
            RecyclerView orderlistRview = rootView.findViewById(id);
            if (orderlistRview == null) {
                break missingId;
            }

            id = R.id.pbar_generate_bill;
            ProgressBar pbarGenerateBill = rootView.findViewById(id);
            if (pbarGenerateBill == null) {
                break missingId;
            }

            // Not looked up: the root is cast directly, so no null check is needed and id is not
            // updated. If rootView is another type, this cast throws before any further lookups
            // run.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tv_assigned_reference;
            AppCompatTextView tvAssignedReference = rootView.findViewById(id);
            if (tvAssignedReference == null) {
                break missingId;
            }

            // Held as an EditText, as etComments is, so the view with this id in the layout must
            // be an EditText or a subclass of it.
            id = R.id.tv_barcode;
            EditText tvBarcode = rootView.findViewById(id);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            AppCompatTextView tvChannelName = rootView.findViewById(id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_delivery_charge;
            TextView tvDeliveryCharge = rootView.findViewById(id);
            if (tvDeliveryCharge == null) {
                break missingId;
            }

            id = R.id.tv_delivery_charge_amt;
            TextView tvDeliveryChargeAmt = rootView.findViewById(id);
            if (tvDeliveryChargeAmt == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            // The id spellings mix styles, for example tv_discountAmt here but
            // tv_delivery_charge_amt above. The constant must match the layout exactly, or the
            // lookup returns null and binding fails.
            id = R.id.tv_discountAmt;
            TextView tvDiscountAmt = rootView.findViewById(id);
            if (tvDiscountAmt == null) {
                break missingId;
            }

            id = R.id.tv_loyalty;
            TextView tvLoyalty = rootView.findViewById(id);
            if (tvLoyalty == null) {
                break missingId;
            }

            id = R.id.tv_loyalty_amt;
            TextView tvLoyaltyAmt = rootView.findViewById(id);
            if (tvLoyaltyAmt == null) {
                break missingId;
            }

            id = R.id.tv_net_sales;
            TextView tvNetSales = rootView.findViewById(id);
            if (tvNetSales == null) {
                break missingId;
            }

            id = R.id.tv_net_salesAmt;
            TextView tvNetSalesAmt = rootView.findViewById(id);
            if (tvNetSalesAmt == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            AppCompatTextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_promotion;
            TextView tvPromotion = rootView.findViewById(id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tv_promotionAmt;
            TextView tvPromotionAmt = rootView.findViewById(id);
            if (tvPromotionAmt == null) {
                break missingId;
            }

            id = R.id.tv_requirement;
            TextView tvRequirement = rootView.findViewById(id);
            if (tvRequirement == null) {
                break missingId;
            }

            id = R.id.tv_sales_tax;
            TextView tvSalesTax = rootView.findViewById(id);
            if (tvSalesTax == null) {
                break missingId;
            }

            id = R.id.tv_sales_tax_amt;
            TextView tvSalesTaxAmt = rootView.findViewById(id);
            if (tvSalesTaxAmt == null) {
                break missingId;
            }

            id = R.id.tv_sales_tax_inc;
            AppCompatTextView tvSalesTaxInc = rootView.findViewById(id);
            if (tvSalesTaxInc == null) {
                break missingId;
            }

            id = R.id.tv_subtotal;
            TextView tvSubtotal = rootView.findViewById(id);
            if (tvSubtotal == null) {
                break missingId;
            }

            id = R.id.tv_subtotalAmt;
            TextView tvSubtotalAmt = rootView.findViewById(id);
            if (tvSubtotalAmt == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every local is non-null and the constructor call below
            // runs.
            id = R.id.tv_totalAmt;
            AppCompatTextView tvTotalAmt = rootView.findViewById(id);
            if (tvTotalAmt == null) {
                break missingId;
            }

            // Passes the root cast again plus swipeRefresh, which is that same object, so getRoot
            // and swipeRefresh return one instance.
            return new FragmentCartBinding((SwipeRefreshLayout) rootView, btnAddItems, btnCloseOrder,
                    btnGenerateBill, btnPrintBill, btnProcessOrder, containerCartActions,
                    containerCartItems, containerChannelInfo, containerData, containerDeliveryCharge,
                    containerDiscount, containerEmptyCartState, containerEmptyCartStateBarcode,
                    containerLoyalty, containerNetSales, containerParentCartActions, containerPromotion,
                    containerSubtotal, containerVat, etComments, ivChannel, orderlistRview,
                    pbarGenerateBill, swipeRefresh, tvAssignedReference, tvBarcode, tvChannelName,
                    tvDeliveryCharge, tvDeliveryChargeAmt, tvDiscount, tvDiscountAmt, tvLoyalty,
                    tvLoyaltyAmt, tvNetSales, tvNetSalesAmt, tvOrderStatus, tvPromotion, tvPromotionAmt,
                    tvRequirement, tvSalesTax, tvSalesTaxAmt, tvSalesTaxInc, tvSubtotal, tvSubtotalAmt,
                    tvTotalAmt);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the first absent view in lookup order. If
        // the id has no resource entry, getResourceName itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate always get either a
        // fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
