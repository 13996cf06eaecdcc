/*
 * A dialog that confirms returning a quantity of a stock item from an order. The constructor
 * stores the stock id, order id, order number and quantity. onCreate inflates the layout, makes
 * the dialog non-cancelable and wires the buttons. Yes sends those four values to
 * ApiController.returnProduct and closes the dialog; No only closes it.
 */
package com.syvinor.retail.customWidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.syvinor.retail.R;
import com.syvinor.retail.retrofit.ApiController;

public class ConfirmReturnProductDialog extends Dialog {


    private AppCompatButton btnYes, btnNo;
    private ProgressBar progressBar;
    /**
     * Passed unchanged to returnProduct; the dialog itself does not check them.
     */
    int stockId = 0, quantity = 0;
    long orderId = 0;
    String orderNo = "";
    private Context context;

    public ConfirmReturnProductDialog(@NonNull Context context, int stockId, long orderId, String orderNo, int quantity) {
        super(context);
        this.context = context;
        this.stockId = stockId;
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.quantity = quantity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_return_product_confirmation);
        // Back and outside touches do not close the dialog, so only Yes or No can end it.
        this.setCancelable(false);
        btnYes = findViewById(R.id.btn_yes);
        btnNo = findViewById(R.id.btn_no);
        progressBar = findViewById(R.id.pbar);
        init();
    }

    private void init() {
        btnYes.setOnClickListener(v -> {
            ApiController.getInstance().returnProduct(context, stockId, orderId, orderNo, quantity);
            // Closes right after the call is made, without waiting for the return to finish.
            dismiss();
        });
        btnNo.setOnClickListener(v -> dismiss());

    }


}
