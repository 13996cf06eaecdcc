/*
 * Shows a small untitled, cancelable dialog whose single button tells the hosting screen to add
 * items and then closes. The context passed in must implement UIListener.OnAddItemClicked.
 */
package com.syvinor.retail.customWidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syvinor.retail.R;
import com.syvinor.retail.interfaces.UIListener;

public class EmptyCartDialog extends Dialog {
    Context context;
    UIListener.OnAddItemClicked listener;

    public EmptyCartDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException at construction if the context does not implement the
        // listener.
        this.listener = (UIListener.OnAddItemClicked) context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cart_empty);
        setCancelable(true);
        findViewById(R.id.btn_add_items).setOnClickListener(v -> {


            // Exceptions from the listener are swallowed so the dialog always dismisses.
            try {
                listener.OnAddItemClicked();
            } catch (Exception e) {

            }
            dismiss();
        });
    }


}
