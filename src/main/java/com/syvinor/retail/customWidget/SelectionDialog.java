/*
 * Shows a title-less dialog whose list is built by DialogSelectorAdapter from the given products
 * and index list, with the dialog itself handed to the adapter so a row can act on it.
 */
package com.syvinor.retail.customWidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.DialogSelectorAdapter;
import com.syvinor.retail.model.others.Product;

import java.util.List;

public class SelectionDialog extends Dialog {

    Context context;
    private List<Integer> indexes;
    private List<Product> variants;
    private RecyclerView vRecyclerView;

    public SelectionDialog(Context context, List<Product> variants, List<Integer> indexes) {
        super(context);
        this.variants = variants;
        this.context = context;
        this.indexes = indexes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window request
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_which_one);
        vRecyclerView = findViewById(R.id.rv_which_one);
        vRecyclerView.setAdapter(new DialogSelectorAdapter(context, variants, indexes, this));
        // A vertical LinearLayoutManager lays the rows out one under another.
        vRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
