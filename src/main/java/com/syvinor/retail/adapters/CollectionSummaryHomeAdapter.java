/*
 * Shows one payment-collection row per entry of a sales-info response list in a RecyclerView, each
 * row giving the entry's title and its preformatted amount. The adapter keeps the caller's list by
 * reference, so getItemCount and onBindViewHolder read whatever that list holds at the time, and a
 * caller that changes it must notify the adapter. Each ViewHolder wires its views through
 * ButterKnife when it is created.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;
import com.syvinor.retail.model.responses.ResponseSalesInfo;

import java.util.List;

public class CollectionSummaryHomeAdapter extends RecyclerView.Adapter<CollectionSummaryHomeAdapter.ViewHolder>{

    /**
     * Shared with the caller, not copied; a null list would make getItemCount throw.
     */
    private List<ResponseSalesInfo.DataBean.CollectionSummaryBean> collections;
    private Context context;
    private String currency;


    public CollectionSummaryHomeAdapter(Context context, List<ResponseSalesInfo.DataBean.CollectionSummaryBean> items, String currency) {
        this.context = context;
        this.collections = items;
        this.currency = currency;
    }

    @NonNull
    @Override
    public CollectionSummaryHomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.payment_collection_row, parent, false);
        return new CollectionSummaryHomeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CollectionSummaryHomeAdapter.ViewHolder holder, final int position) {

        ResponseSalesInfo.DataBean.CollectionSummaryBean item =
                collections.get(position);

        // The bean already supplies the amount as text, so no number or currency formatting
        // happens here.
        holder.tvPaymentAmount.setText(item.getAmountFormatted());
        // Formatting with %s turns a null title into the text "null" rather than failing.
        holder.tvPaymentMode.setText(String.format("%s",item.getTitle()));



    }



    @Override
    public int getItemCount() {
        return collections.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_paymentMode)
        MaterialTextView tvPaymentMode;
        @BindView(R.id.tv_payment_amount)
        MaterialTextView tvPaymentAmount;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row; this must run before any bind
            // reads tvPaymentMode or tvPaymentAmount.
            ButterKnife.bind(this, itemView);
        }





    }


}
