/*
 * Wraps the print_sales_report_bottom_sheet layout: inflate builds it and bind finds the report
 * button and two text views by id. bind keeps those with the ConstraintLayout root in final
 * fields, or throws naming the first id that is missing.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class PrintSalesReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrintReport;

  @NonNull
  public final AppCompatTextView srSubtitle;

  @NonNull
  public final AppCompatTextView srTitle;

  private PrintSalesReportBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrintReport, @NonNull AppCompatTextView srSubtitle,
      @NonNull AppCompatTextView srTitle) {
    this.rootView = rootView;
    this.btnPrintReport = btnPrintReport;
    this.srSubtitle = srSubtitle;
    this.srTitle = srTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintSalesReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintSalesReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this sheet's root for bind to search, not the
    // parent. The parent's only role is to supply layout params.
    View root = inflater.inflate(R.layout.print_sales_report_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintSalesReportBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to its own id, so control
    // falls through to the throw.
    missingId: {
      id = R.id.btn_print_report;
      AppCompatButton btnPrintReport = rootView.findViewById(id);
      if (btnPrintReport == null) {
        break missingId;
      }

      id = R.id.sr_subtitle;
      AppCompatTextView srSubtitle = rootView.findViewById(id);
      if (srSubtitle == null) {
        break missingId;
      }

      id = R.id.sr_title;
      AppCompatTextView srTitle = rootView.findViewById(id);
      if (srTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException instead
      // of the missing-id exception.
      return new PrintSalesReportBottomSheetBinding((ConstraintLayout) rootView, btnPrintReport,
          srSubtitle, srTitle);
    }
    // If btn_print_report is found but sr_subtitle is not, id is R.id.sr_subtitle here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
