/*
 * Lists payment collection totals, one row per summary entry showing its title and its formatted
 * amount. All rows come from a single layout whose two text views ButterKnife binds into the
 * holder. Each bind reads the entry at that position from the list held by reference, and the item
 * count is that list's size.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.model.responses.ResponseSalesStatus;

import java.util.List;

public class SalesReportCollectionSummaryAdapter extends RecyclerView.Adapter<SalesReportCollectionSummaryAdapter.ViewHolder> {

    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    private List<ResponseSalesStatus.CollectionSummary> collectionSummaryList;
    private Context context;

    public SalesReportCollectionSummaryAdapter(Context context, List<ResponseSalesStatus.CollectionSummary> collectionSummaryList) {
        this.collectionSummaryList = collectionSummaryList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        // attachToRoot is false because RecyclerView attaches the row itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_print_report_payment_collection, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Both texts are set on every bind, so a recycled row always shows the entry now at its
        // position.
        holder.tvPaymentTitle.setText(collectionSummaryList.get(position).getTitle());
        holder.tvPaymentAmount.setText(collectionSummaryList.get(position).getAmountFormatted());


    }


    @Override
    public int getItemCount() {
        return collectionSummaryList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-visible so the binding class in this package can assign and clear these fields.
         */
        @BindView(R.id.tv_payment_title) TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_amount) TextView tvPaymentAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
