/*
 * Wraps an inflated sales-report print layout whose root is a LinearLayout and exposes twenty-one
 * of its views as public final fields, so callers can fill the report without repeated lookups.
 * Either inflate overload inflates the layout resource and hands the resulting root to bind. bind
 * can also be called directly on a view that was inflated elsewhere. bind resolves each id under
 * the root in a fixed order, stops at the first id that is absent and throws a
 * NullPointerException that names it. Once constructed, the instance only holds these references,
 * and because every field is final they never change.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class LayoutSalesReportPrintBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object that bind also stores in reportContainer, so the two
   * references are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channelContainer1;

  @NonNull
  public final RelativeLayout channelContainer2;

  @NonNull
  public final RelativeLayout channelContainer3;

  @NonNull
  public final RelativeLayout containerCustomerFee;

  @NonNull
  public final RelativeLayout containerDeliveryCharge;

  @NonNull
  public final RelativeLayout containerSalesTax;

  /**
   * This binding only stores the RecyclerView and never sets an adapter on it, so the caller has
   * to supply one.
   */
  @NonNull
  public final RecyclerView printCollectionSummary;

  @NonNull
  public final AppCompatTextView printCustomerFee;

  @NonNull
  public final AppCompatTextView printDate;

  @NonNull
  public final AppCompatTextView printDeliveryCharge;

  @NonNull
  public final AppCompatTextView printDeliveryCount;

  @NonNull
  public final AppCompatTextView printInStoreCount;

  @NonNull
  public final AppCompatTextView printNetSales;

  @NonNull
  public final AppCompatTextView printPartnerProgramCount;

  @NonNull
  public final AppCompatTextView printSalesTax;

  @NonNull
  public final AppCompatTextView printTotal;

  @NonNull
  public final AppCompatTextView printTotalOrderCount;

  /**
   * This view is not looked up by id. bind assigns the root itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout reportContainer;

  @NonNull
  public final AppCompatTextView tvReportChannel1;

  @NonNull
  public final AppCompatTextView tvReportChannel2;

  @NonNull
  public final AppCompatTextView tvReportChannel3;

  /**
   * The constructor is private so that instances come only through bind, which has already checked
   * every argument for null before calling it.
   */
  private LayoutSalesReportPrintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channelContainer1, @NonNull RelativeLayout channelContainer2,
      @NonNull RelativeLayout channelContainer3, @NonNull RelativeLayout containerCustomerFee,
      @NonNull RelativeLayout containerDeliveryCharge, @NonNull RelativeLayout containerSalesTax,
      @NonNull RecyclerView printCollectionSummary, @NonNull AppCompatTextView printCustomerFee,
      @NonNull AppCompatTextView printDate, @NonNull AppCompatTextView printDeliveryCharge,
      @NonNull AppCompatTextView printDeliveryCount, @NonNull AppCompatTextView printInStoreCount,
      @NonNull AppCompatTextView printNetSales,
      @NonNull AppCompatTextView printPartnerProgramCount, @NonNull AppCompatTextView printSalesTax,
      @NonNull AppCompatTextView printTotal, @NonNull AppCompatTextView printTotalOrderCount,
      @NonNull LinearLayout reportContainer, @NonNull AppCompatTextView tvReportChannel1,
      @NonNull AppCompatTextView tvReportChannel2, @NonNull AppCompatTextView tvReportChannel3) {
    this.rootView = rootView;
    this.channelContainer1 = channelContainer1;
    this.channelContainer2 = channelContainer2;
    this.channelContainer3 = channelContainer3;
    this.containerCustomerFee = containerCustomerFee;
    this.containerDeliveryCharge = containerDeliveryCharge;
    this.containerSalesTax = containerSalesTax;
    this.printCollectionSummary = printCollectionSummary;
    this.printCustomerFee = printCustomerFee;
    this.printDate = printDate;
    this.printDeliveryCharge = printDeliveryCharge;
    this.printDeliveryCount = printDeliveryCount;
    this.printInStoreCount = printInStoreCount;
    this.printNetSales = printNetSales;
    this.printPartnerProgramCount = printPartnerProgramCount;
    this.printSalesTax = printSalesTax;
    this.printTotal = printTotal;
    this.printTotalOrderCount = printTotalOrderCount;
    this.reportContainer = reportContainer;
    this.tvReportChannel1 = tvReportChannel1;
    this.tvReportChannel2 = tvReportChannel2;
    this.tvReportChannel3 = tvReportChannel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as it was cast in bind, without looking anything up again.
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes from the XML are not resolved
   * against any container and the view stays detached.
   */
  @NonNull
  public static LayoutSalesReportPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so that the root's layout params can be generated, because inflate is
   * called with attachToRoot false. When attachToParent is true, the parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutSalesReportPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sales_report_print, parent, false);
    // Attaching the view by hand keeps root as the inflated layout's own root. With attachToRoot
    // true, LayoutInflater.inflate would return the parent instead, and bind cannot use the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. The root itself must be a
   * LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutSalesReportPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception,
    // with id still holding the lookup that failed. For example, if print_date is absent, the
    // eight earlier views are found and the message names print_date.
    missingId: {
      id = R.id.channel_container_1;
      // findViewById searches rootView and all of its descendants and returns the first match in
      // its traversal, so a duplicated id resolves to a single view.
      RelativeLayout channelContainer1 = rootView.findViewById(id);
      if (channelContainer1 == null) {
        break missingId;
      }

      id = R.id.channel_container_2;
      RelativeLayout channelContainer2 = rootView.findViewById(id);
      if (channelContainer2 == null) {
        break missingId;
      }

      id = R.id.channel_container_3;
      RelativeLayout channelContainer3 = rootView.findViewById(id);
      if (channelContainer3 == null) {
        break missingId;
      }

      id = R.id.container_customer_fee;
      RelativeLayout containerCustomerFee = rootView.findViewById(id);
      if (containerCustomerFee == null) {
        break missingId;
      }

      id = R.id.container_delivery_charge;
      RelativeLayout containerDeliveryCharge = rootView.findViewById(id);
      if (containerDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.container_sales_tax;
      RelativeLayout containerSalesTax = rootView.findViewById(id);
      if (containerSalesTax == null) {
        break missingId;
      }

      id = R.id.print_collection_summary;
      // The assignment has no explicit cast because it relies on findViewById's generic return
      // type. If the view under this id is not a RecyclerView, the implicit cast throws
      // ClassCastException instead of taking the missing-id path.
      RecyclerView printCollectionSummary = rootView.findViewById(id);
      if (printCollectionSummary == null) {
        break missingId;
      }

      id = R.id.print_customer_fee;
      AppCompatTextView printCustomerFee = rootView.findViewById(id);
      if (printCustomerFee == null) {
        break missingId;
      }

      id = R.id.print_date;
      AppCompatTextView printDate = rootView.findViewById(id);
      if (printDate == null) {
        break missingId;
      }

      id = R.id.print_delivery_charge;
      AppCompatTextView printDeliveryCharge = rootView.findViewById(id);
      if (printDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.print_delivery_count;
      AppCompatTextView printDeliveryCount = rootView.findViewById(id);
      if (printDeliveryCount == null) {
        break missingId;
      }

      id = R.id.print_in_store_count;
      AppCompatTextView printInStoreCount = rootView.findViewById(id);
      if (printInStoreCount == null) {
        break missingId;
      }

      id = R.id.print_net_sales;
      AppCompatTextView printNetSales = rootView.findViewById(id);
      if (printNetSales == null) {
        break missingId;
      }

      id = R.id.print_partner_program_count;
      AppCompatTextView printPartnerProgramCount = rootView.findViewById(id);
      if (printPartnerProgramCount == null) {
        break missingId;
      }

      id = R.id.print_sales_tax;
      AppCompatTextView printSalesTax = rootView.findViewById(id);
      if (printSalesTax == null) {
        break missingId;
      }

      id = R.id.print_total;
      AppCompatTextView printTotal = rootView.findViewById(id);
      if (printTotal == null) {
        break missingId;
      }

      id = R.id.print_total_order_count;
      AppCompatTextView printTotalOrderCount = rootView.findViewById(id);
      if (printTotalOrderCount == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root stands in for reportContainer. The
      // cast throws ClassCastException if the root is not a LinearLayout, and this happens only
      // after the first sixteen lookups have succeeded.
      LinearLayout reportContainer = (LinearLayout) rootView;

      id = R.id.tv_report_channel_1;
      AppCompatTextView tvReportChannel1 = rootView.findViewById(id);
      if (tvReportChannel1 == null) {
        break missingId;
      }

      id = R.id.tv_report_channel_2;
      AppCompatTextView tvReportChannel2 = rootView.findViewById(id);
      if (tvReportChannel2 == null) {
        break missingId;
      }

      id = R.id.tv_report_channel_3;
      AppCompatTextView tvReportChannel3 = rootView.findViewById(id);
      if (tvReportChannel3 == null) {
        break missingId;
      }

      // Reached only when all twenty id lookups have succeeded. The root is cast again for the
      // rootView field.
      return new LayoutSalesReportPrintBinding((LinearLayout) rootView, channelContainer1,
          channelContainer2, channelContainer3, containerCustomerFee, containerDeliveryCharge,
          containerSalesTax, printCollectionSummary, printCustomerFee, printDate,
          printDeliveryCharge, printDeliveryCount, printInStoreCount, printNetSales,
          printPartnerProgramCount, printSalesTax, printTotal, printTotalOrderCount, reportContainer,
          tvReportChannel1, tvReportChannel2, tvReportChannel3);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
