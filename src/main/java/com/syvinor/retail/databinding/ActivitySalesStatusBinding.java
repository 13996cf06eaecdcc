/*
 * Binds the activity_sales_status layout to fields: a toolbar, a print icon, a collection-summary
 * container and list, and text views for channel labels and amounts. Callers either inflate the
 * layout through one of the two inflate overloads, which end in bind, or hand an inflated tree
 * straight to bind. bind resolves each id in declaration order and throws a NullPointerException
 * with the resource name of the first id that is absent. A binding is therefore never built with a
 * null field, and its root must be a LinearLayout.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

/**
 * Instances keep fixed references; nothing here reads or writes view content, so filling the
 * amount and label views is left to the code holding the binding.
 */
public final class ActivitySalesStatusBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout containerCollectionSummary;

@NonNull
public final AppCompatImageView ivPrintSalesReport;

@NonNull
public final RecyclerView rvCollectionSummary;

/**
 * Typed as the AppCompat Toolbar, so the layout's toolbar element must be that class or a
 * subclass; a platform android.widget.Toolbar would fail the cast in bind.
 */
@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView tvChannel1;

@NonNull
public final TextView tvChannel2;

@NonNull
public final TextView tvChannel3;

@NonNull
public final AppCompatTextView tvCustomerFeeAmt;

@NonNull
public final TextView tvDelivery;

@NonNull
public final AppCompatTextView tvDeliveryChargeAmt;

@NonNull
public final TextView tvInstoreSelling;

@NonNull
public final AppCompatTextView tvNetSalesAmt;

@NonNull
public final TextView tvPartnerProgram;

@NonNull
public final AppCompatTextView tvSalesTaxAmt;

/**
 * Unlike the other amount fields, which are AppCompatTextView, this one is typed as the Material
 * MaterialTextView, and the layout element must match for the cast in bind to succeed.
 */
@NonNull
public final MaterialTextView tvTotalAmt;

/**
 * Only bind calls this, after every lookup has returned a non-null view.
 */
private ActivitySalesStatusBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout containerCollectionSummary,
    @NonNull AppCompatImageView ivPrintSalesReport, @NonNull RecyclerView rvCollectionSummary,
    @NonNull Toolbar toolbar, @NonNull TextView tvChannel1, @NonNull TextView tvChannel2,
    @NonNull TextView tvChannel3, @NonNull AppCompatTextView tvCustomerFeeAmt,
    @NonNull TextView tvDelivery, @NonNull AppCompatTextView tvDeliveryChargeAmt,
    @NonNull TextView tvInstoreSelling, @NonNull AppCompatTextView tvNetSalesAmt,
    @NonNull TextView tvPartnerProgram, @NonNull AppCompatTextView tvSalesTaxAmt,
    @NonNull MaterialTextView tvTotalAmt) {
  this.rootView = rootView;
  this.containerCollectionSummary = containerCollectionSummary;
  this.ivPrintSalesReport = ivPrintSalesReport;
  this.rvCollectionSummary = rvCollectionSummary;
  this.toolbar = toolbar;
  this.tvChannel1 = tvChannel1;
  this.tvChannel2 = tvChannel2;
  this.tvChannel3 = tvChannel3;
  this.tvCustomerFeeAmt = tvCustomerFeeAmt;
  this.tvDelivery = tvDelivery;
  this.tvDeliveryChargeAmt = tvDeliveryChargeAmt;
  this.tvInstoreSelling = tvInstoreSelling;
  this.tvNetSalesAmt = tvNetSalesAmt;
  this.tvPartnerProgram = tvPartnerProgram;
  this.tvSalesTaxAmt = tvSalesTaxAmt;
  this.tvTotalAmt = tvTotalAmt;}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySalesStatusBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attachment, giving a root without container layout parameters.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySalesStatusBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout parameters here; attachment happens through the addView below,
  // so a true attachToParent with a null parent cannot succeed.
  View root = inflater.inflate(R.layout.activity_sales_status, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding happens after attachment, so a missing view leaves the root already added to parent
  // when bind throws.
  return bind(root);
}

@NonNull
public static ActivitySalesStatusBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be named in the exception.
  int id;
  // A failed lookup breaks out of this block with id set to that view's id; the constructor below
  // runs only if control falls off the final lookup.
  missingId: {
    id = R.id.container_collection_summary;
    LinearLayout containerCollectionSummary = rootView.findViewById(id);
    if (containerCollectionSummary == null) {
      break missingId;
    }

    id = R.id.iv_print_sales_report;
    AppCompatImageView ivPrintSalesReport = rootView.findViewById(id);
    if (ivPrintSalesReport == null) {
      break missingId;
    }

    id = R.id.rv_collection_summary;
    RecyclerView rvCollectionSummary = rootView.findViewById(id);
    if (rvCollectionSummary == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tv_channel_1;
    TextView tvChannel1 = rootView.findViewById(id);
    if (tvChannel1 == null) {
      break missingId;
    }

    id = R.id.tv_channel_2;
    TextView tvChannel2 = rootView.findViewById(id);
    if (tvChannel2 == null) {
      break missingId;
    }

    id = R.id.tv_channel_3;
    TextView tvChannel3 = rootView.findViewById(id);
    if (tvChannel3 == null) {
      break missingId;
    }

    id = R.id.tv_customer_fee_amt;
    AppCompatTextView tvCustomerFeeAmt = rootView.findViewById(id);
    if (tvCustomerFeeAmt == null) {
      break missingId;
    }

    id = R.id.tv_delivery;
    TextView tvDelivery = rootView.findViewById(id);
    if (tvDelivery == null) {
      break missingId;
    }

    id = R.id.tv_delivery_charge_amt;
    AppCompatTextView tvDeliveryChargeAmt = rootView.findViewById(id);
    if (tvDeliveryChargeAmt == null) {
      break missingId;
    }

    id = R.id.tv_instore_selling;
    TextView tvInstoreSelling = rootView.findViewById(id);
    if (tvInstoreSelling == null) {
      break missingId;
    }

    id = R.id.tv_net_sales_amt;
    AppCompatTextView tvNetSalesAmt = rootView.findViewById(id);
    if (tvNetSalesAmt == null) {
      break missingId;
    }

    id = R.id.tv_partner_program;
    TextView tvPartnerProgram = rootView.findViewById(id);
    if (tvPartnerProgram == null) {
      break missingId;
    }

    id = R.id.tv_sales_tax_amt;
    AppCompatTextView tvSalesTaxAmt = rootView.findViewById(id);
    if (tvSalesTaxAmt == null) {
      break missingId;
    }

    id = R.id.tv_total_amt;
    MaterialTextView tvTotalAmt = rootView.findViewById(id);
    if (tvTotalAmt == null) {
      break missingId;
    }

    // Casting to LinearLayout requires the layout root to be that type; a different root fails
    // here after all children were found.
    return new ActivitySalesStatusBinding((LinearLayout) rootView, containerCollectionSummary,
        ivPrintSalesReport, rvCollectionSummary, toolbar, tvChannel1, tvChannel2, tvChannel3,
        tvCustomerFeeAmt, tvDelivery, tvDeliveryChargeAmt, tvInstoreSelling, tvNetSalesAmt,
        tvPartnerProgram, tvSalesTaxAmt, tvTotalAmt);
  }
  // Example: with tv_channel_1 present but tv_channel_2 missing, the sixth lookup breaks out, id
  // is R.id.tv_channel_2, and the message ends with its package:id/tv_channel_2 resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
