/*
 * Binds the views of the customer receipt layout to typed, final fields, so callers reach each
 * receipt section without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or call bind on a view tree already inflated
 * from that layout. bind resolves every required view by id against the root, and the private
 * constructor only stores the results, so a returned instance holds a non-null reference in every
 * field. If any id cannot be found, bind throws instead of returning a partial object.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

/**
 * Holds one reference per required view of the receipt layout; instances come only from bind,
 * because the constructor is private.
 */
public final class LayoutCustomerReceiptBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it receives, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerComment;

  @NonNull
  public final LinearLayout containerDeliveryCharge;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final LinearLayout containerLoyalty;

  @NonNull
  public final LinearLayout containerNetSales;

  @NonNull
  public final LinearLayout containerPromotion;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and rootView refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerReceipt;

  @NonNull
  public final LinearLayout containerRewardPoints;

  @NonNull
  public final LinearLayout containerSalesTax;

  @NonNull
  public final LinearLayout containerSocialMedia;

  @NonNull
  public final LinearLayout containerSubtotal;

  @NonNull
  public final LinearLayout containerTaxRegNo;

  @NonNull
  public final LinearLayout containerTotal;

  /**
   * The one container typed as RelativeLayout; the view carrying this id in the layout must be
   * assignable to that type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerVatIncluded;

  @NonNull
  public final AppCompatImageView ivShopLogo;

  /**
   * The binding only hands over this view; nothing here sets an adapter or layout manager, so the
   * caller must supply both before any product rows appear.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final AppCompatTextView tvAdditionalText;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContactInfo;

  @NonNull
  public final AppCompatTextView tvDateTime;

  /**
   * Amount fields such as this one are typed as plain TextView, while most other text fields use
   * AppCompatTextView; in each case the layout element must be assignable to the declared type.
   */
  @NonNull
  public final TextView tvDeliveryChargeAmt;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final AppCompatTextView tvFacebookId;

  @NonNull
  public final AppCompatTextView tvGreetings;

  @NonNull
  public final AppCompatTextView tvInstagramId;

  @NonNull
  public final AppCompatTextView tvLinkedinId;

  @NonNull
  public final TextView tvLoyaltyAmt;

  @NonNull
  public final TextView tvNetSalesAmt;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvPaidBy;

  @NonNull
  public final TextView tvPromotionAmt;

  @NonNull
  public final AppCompatTextView tvReceiptHeader;

  @NonNull
  public final AppCompatTextView tvRewardPointBalance;

  @NonNull
  public final TextView tvSalesTax;

  @NonNull
  public final TextView tvSalesTaxAmt;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopTile;

  @NonNull
  public final TextView tvSubtotalAmt;

  @NonNull
  public final AppCompatTextView tvTaxRegNo;

  @NonNull
  public final AppCompatTextView tvTitleOrder;

  @NonNull
  public final TextView tvTotalAmt;

  /**
   * Copies each argument into its field without checks and relies on bind for the non-null
   * guarantee; being private, it can only be reached after every view has been found.
   */
  private LayoutCustomerReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerComment, @NonNull LinearLayout containerDeliveryCharge,
      @NonNull LinearLayout containerDiscount, @NonNull LinearLayout containerLoyalty,
      @NonNull LinearLayout containerNetSales, @NonNull LinearLayout containerPromotion,
      @NonNull LinearLayout containerReceipt, @NonNull LinearLayout containerRewardPoints,
      @NonNull LinearLayout containerSalesTax, @NonNull LinearLayout containerSocialMedia,
      @NonNull LinearLayout containerSubtotal, @NonNull LinearLayout containerTaxRegNo,
      @NonNull LinearLayout containerTotal, @NonNull RelativeLayout containerVatIncluded,
      @NonNull AppCompatImageView ivShopLogo, @NonNull RecyclerView rvProductList,
      @NonNull AppCompatTextView tvAdditionalText, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContactInfo, @NonNull AppCompatTextView tvDateTime,
      @NonNull TextView tvDeliveryChargeAmt, @NonNull TextView tvDiscountAmt,
      @NonNull AppCompatTextView tvFacebookId, @NonNull AppCompatTextView tvGreetings,
      @NonNull AppCompatTextView tvInstagramId, @NonNull AppCompatTextView tvLinkedinId,
      @NonNull TextView tvLoyaltyAmt, @NonNull TextView tvNetSalesAmt,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvPaidBy,
      @NonNull TextView tvPromotionAmt, @NonNull AppCompatTextView tvReceiptHeader,
      @NonNull AppCompatTextView tvRewardPointBalance, @NonNull TextView tvSalesTax,
      @NonNull TextView tvSalesTaxAmt, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvShopTile, @NonNull TextView tvSubtotalAmt,
      @NonNull AppCompatTextView tvTaxRegNo, @NonNull AppCompatTextView tvTitleOrder,
      @NonNull TextView tvTotalAmt) {
    this.rootView = rootView;
    this.containerComment = containerComment;
    this.containerDeliveryCharge = containerDeliveryCharge;
    this.containerDiscount = containerDiscount;
    this.containerLoyalty = containerLoyalty;
    this.containerNetSales = containerNetSales;
    this.containerPromotion = containerPromotion;
    // Receives the same object as rootView, because bind passes the root for both arguments.
    this.containerReceipt = containerReceipt;
    this.containerRewardPoints = containerRewardPoints;
    this.containerSalesTax = containerSalesTax;
    this.containerSocialMedia = containerSocialMedia;
    this.containerSubtotal = containerSubtotal;
    this.containerTaxRegNo = containerTaxRegNo;
    this.containerTotal = containerTotal;
    this.containerVatIncluded = containerVatIncluded;
    this.ivShopLogo = ivShopLogo;
    this.rvProductList = rvProductList;
    this.tvAdditionalText = tvAdditionalText;
    this.tvComment = tvComment;
    this.tvContactInfo = tvContactInfo;
    this.tvDateTime = tvDateTime;
    this.tvDeliveryChargeAmt = tvDeliveryChargeAmt;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvFacebookId = tvFacebookId;
    this.tvGreetings = tvGreetings;
    this.tvInstagramId = tvInstagramId;
    this.tvLinkedinId = tvLinkedinId;
    this.tvLoyaltyAmt = tvLoyaltyAmt;
    this.tvNetSalesAmt = tvNetSalesAmt;
    this.tvOrderNo = tvOrderNo;
    this.tvPaidBy = tvPaidBy;
    this.tvPromotionAmt = tvPromotionAmt;
    this.tvReceiptHeader = tvReceiptHeader;
    this.tvRewardPointBalance = tvRewardPointBalance;
    this.tvSalesTax = tvSalesTax;
    this.tvSalesTaxAmt = tvSalesTaxAmt;
    this.tvShopAddress = tvShopAddress;
    this.tvShopTile = tvShopTile;
    this.tvSubtotalAmt = tvSubtotalAmt;
    this.tvTaxRegNo = tvTaxRegNo;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent the inflater has nothing to
    // build layout params from, so the root's layout_* attributes are not turned into params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params from the root's layout
    // attributes, but always false for attaching, so the call returns the layout's own root rather
    // than parent; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.layout_customer_receipt, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the view is added before bind runs, so if bind then throws, the view remains in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the layout's own root, never against parent, so lookups cover only this
    // layout's subtree and cannot pick up a matching id elsewhere in parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; it must be a LinearLayout, since it is cast
   * without a check, and every id looked up below must resolve within its subtree.
   */
  @NonNull
  public static LayoutCustomerReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup
    // and its resource name is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw at its end; id is
    // assigned before each lookup so that, after a break, it still holds the id that was not
    // found. Example: if container_comment is found but container_delivery_charge is not, the
    // break leaves id equal to R.id.container_delivery_charge, and that name ends up in the
    // message.
    missingId: {
      id = R.id.container_comment;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so an id repeated in the layout binds to whichever view the search reaches first.
      LinearLayout containerComment = rootView.findViewById(id);
      if (containerComment == null) {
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

      id = R.id.container_promotion;
      LinearLayout containerPromotion = rootView.findViewById(id);
      if (containerPromotion == null) {
        break missingId;
      }

      // The receipt container is the root itself, so it needs no lookup and no null check; id is
      // not updated here, and a wrong root type surfaces as a ClassCastException rather than as
      // the missing-view error.
      LinearLayout containerReceipt = (LinearLayout) rootView;

      id = R.id.container_reward_points;
      LinearLayout containerRewardPoints = rootView.findViewById(id);
      if (containerRewardPoints == null) {
        break missingId;
      }

      id = R.id.container_sales_tax;
      LinearLayout containerSalesTax = rootView.findViewById(id);
      if (containerSalesTax == null) {
        break missingId;
      }

      id = R.id.container_social_media;
      LinearLayout containerSocialMedia = rootView.findViewById(id);
      if (containerSocialMedia == null) {
        break missingId;
      }

      id = R.id.container_subtotal;
      LinearLayout containerSubtotal = rootView.findViewById(id);
      if (containerSubtotal == null) {
        break missingId;
      }

      id = R.id.container_tax_reg_no;
      LinearLayout containerTaxRegNo = rootView.findViewById(id);
      if (containerTaxRegNo == null) {
        break missingId;
      }

      id = R.id.container_total;
      LinearLayout containerTotal = rootView.findViewById(id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.container_vat_included;
      // The result is assigned to a RelativeLayout variable, so a view of another type under this
      // id fails with a ClassCastException here, before the null check is reached.
      RelativeLayout containerVatIncluded = rootView.findViewById(id);
      if (containerVatIncluded == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      AppCompatImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      AppCompatTextView tvAdditionalText = rootView.findViewById(id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      AppCompatTextView tvContactInfo = rootView.findViewById(id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_charge_amt;
      TextView tvDeliveryChargeAmt = rootView.findViewById(id);
      if (tvDeliveryChargeAmt == null) {
        break missingId;
      }

      id = R.id.tv_discount_amt;
      TextView tvDiscountAmt = rootView.findViewById(id);
      if (tvDiscountAmt == null) {
        break missingId;
      }

      id = R.id.tv_facebook_id;
      AppCompatTextView tvFacebookId = rootView.findViewById(id);
      if (tvFacebookId == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      AppCompatTextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_instagram_id;
      AppCompatTextView tvInstagramId = rootView.findViewById(id);
      if (tvInstagramId == null) {
        break missingId;
      }

      id = R.id.tv_linkedin_id;
      AppCompatTextView tvLinkedinId = rootView.findViewById(id);
      if (tvLinkedinId == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_amt;
      TextView tvLoyaltyAmt = rootView.findViewById(id);
      if (tvLoyaltyAmt == null) {
        break missingId;
      }

      // Resource ids here mix underscores with camel-case parts, as in tv_net_salesAmt and,
      // further down, tv_promotionAmt and tv_totalAmt; each must match the layout's id exactly, or
      // this lookup returns null and bind throws.
      id = R.id.tv_net_salesAmt;
      TextView tvNetSalesAmt = rootView.findViewById(id);
      if (tvNetSalesAmt == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_paid_by;
      AppCompatTextView tvPaidBy = rootView.findViewById(id);
      if (tvPaidBy == null) {
        break missingId;
      }

      id = R.id.tv_promotionAmt;
      TextView tvPromotionAmt = rootView.findViewById(id);
      if (tvPromotionAmt == null) {
        break missingId;
      }

      id = R.id.tv_receipt_header;
      AppCompatTextView tvReceiptHeader = rootView.findViewById(id);
      if (tvReceiptHeader == null) {
        break missingId;
      }

      id = R.id.tv_reward_point_balance;
      AppCompatTextView tvRewardPointBalance = rootView.findViewById(id);
      if (tvRewardPointBalance == null) {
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

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_tile;
      AppCompatTextView tvShopTile = rootView.findViewById(id);
      if (tvShopTile == null) {
        break missingId;
      }

      id = R.id.tv_subtotalAmt;
      TextView tvSubtotalAmt = rootView.findViewById(id);
      if (tvSubtotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_tax_reg_no;
      AppCompatTextView tvTaxRegNo = rootView.findViewById(id);
      if (tvTaxRegNo == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      AppCompatTextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local passed to the constructor below is non-null.
      id = R.id.tv_totalAmt;
      TextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView is cast again here and also passed as
      // containerReceipt, so both fields share one object. Arguments are positional and many share
      // a type, so swapping two of them would still compile but would bind the wrong views to the
      // fields.
      return new LayoutCustomerReceiptBinding((LinearLayout) rootView, containerComment,
          containerDeliveryCharge, containerDiscount, containerLoyalty, containerNetSales,
          containerPromotion, containerReceipt, containerRewardPoints, containerSalesTax,
          containerSocialMedia, containerSubtotal, containerTaxRegNo, containerTotal,
          containerVatIncluded, ivShopLogo, rvProductList, tvAdditionalText, tvComment,
          tvContactInfo, tvDateTime, tvDeliveryChargeAmt, tvDiscountAmt, tvFacebookId, tvGreetings,
          tvInstagramId, tvLinkedinId, tvLoyaltyAmt, tvNetSalesAmt, tvOrderNo, tvPaidBy,
          tvPromotionAmt, tvReceiptHeader, tvRewardPointBalance, tvSalesTax, tvSalesTaxAmt,
          tvShopAddress, tvShopTile, tvSubtotalAmt, tvTaxRegNo, tvTitleOrder, tvTotalAmt);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.syvinor.retail:id/tv_comment" when the comment text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never null or a partial binding; only the first absent view in
    // lookup order is named, so fixing it may reveal the next missing one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
