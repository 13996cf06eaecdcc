/*
 * A non-cancelable dialog built from the order-deleted layout. Its only wired button clears the
 * temporary order id, closes the dialog and opens MainActivity, so the user goes on with no order
 * selected.
 */
package com.syvinor.retail.customWidget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.syvinor.retail.R;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.utils.AppData;

public class DeletedOrderDialog extends Dialog {
    AppCompatButton btnYes, btnStartNewOrder;
    public Context context;

    public DeletedOrderDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_deleted);
        this.setCancelable(false);
        btnStartNewOrder = findViewById(R.id.btn_start_new_order);
        initViewAndListeners();
    }

    private void initViewAndListeners() {
        btnStartNewOrder.setOnClickListener(v -> {
            // -1 fails the tempOrderId > 0 check in BarcodeProductPriceVariable.handleOrder, so
            // that cart request is skipped until a new id is set.
            AppData.tempOrderId = -1;
            dismiss();
            // The activity is started from the context given to the constructor. dismiss has
            // already run by then, so the dialog is closed before the screen changes.
            context.startActivity(new Intent(context, MainActivity.class));
        });
    }
}
