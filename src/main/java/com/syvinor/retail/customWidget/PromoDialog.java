/*
 * Dialog that reads a promo code and sends it with AppData.tempOrderId to ApiController, then
 * closes at once without waiting for the reply. Cancel only closes.
 */
package com.syvinor.retail.customWidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syvinor.retail.databinding.DialogApplyPromoBinding;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;

/**
 * Asks for a promo code and applies it to the current temporary order. ApiController shows the
 * result and refreshes the cart.
 */
public class PromoDialog extends Dialog {
    Context context;
    private DialogApplyPromoBinding binding;

    public PromoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features can't be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogApplyPromoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.apply.setOnClickListener(v -> {
            // trim turns " SAVE10 " into "SAVE10". An empty field is still sent, as an empty
            // string.
            ApiController.getInstance().applyPromo(context, binding.etPromo.getText().toString().trim(), AppData.tempOrderId);
            dismiss();
        });
        binding.cancel.setOnClickListener(v -> dismiss());
    }
}
