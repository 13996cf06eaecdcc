/*
 * Bottom sheet with one button. The button draws the sales report as a bitmap, sends it to the
 * printer in graphic mode and closes the sheet. The context for both steps comes from the
 * constructor if one was given, and otherwise from the first onAttach. The binding is created in
 * onCreateView and read in onViewCreated.
 */
package com.syvinor.retail.customWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvinor.retail.databinding.PrintSalesReportBottomSheetBinding;
import com.syvinor.retail.receipt.ReceiptBuilder;
import com.syvinor.retail.utils.PrintHelper;

/**
 * Offers to print the sales report. The report is drawn from SalesReport, so that must be filled
 * before the button is tapped.
 */
public class PrintSalesReportBottomSheet extends BottomSheetDialogFragment {
    private Context context;
    private PrintSalesReportBottomSheetBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. In that
     * case context is set in onAttach.
     */
    public PrintSalesReportBottomSheet() {
    }

    public PrintSalesReportBottomSheet(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes priority over the one onAttach supplies.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PrintSalesReportBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnPrintReport.setOnClickListener(v -> {
            // The report is built at tap time, so it shows the SalesReport data as it is at that
            // moment.
            Bitmap report = ReceiptBuilder.Companion.getInstance().buildSalesReportPrint(context);
            // setContext, because PrintHelper keeps the first context it was given.
            PrintHelper.getInstance(context).setContext(context).handlePrinting(PrintHelper.GRAPHIC_MODE, report);
            // The sheet closes right after printing is requested. It does not wait for a result.
            dismiss();
        });
    }
}
