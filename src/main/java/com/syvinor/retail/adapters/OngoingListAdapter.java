/*
 * Lists ongoing orders as rows showing the ordered items with quantities, the creation time, the
 * formatted net payable amount, the order note and a bill-generated badge, with alternating
 * background colours. Tapping a row stores the order's temporary id in AppData.tempOrderId and
 * passes that id to the hosting context through OnOngoingInteractionListener. The constructor
 * therefore needs a context that implements that interface. The order list is held by reference,
 * so changes to it show only after the caller notifies the adapter.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Utils;

import java.util.List;

public class OngoingListAdapter extends RecyclerView.Adapter<OngoingListAdapter.ViewHolder> {

    private final List<Order> carts;
    private UIListener.OnOngoingInteractionListener mListener;


    public OngoingListAdapter(Context context, List<Order> ongoingOrders) {

        this.carts = ongoingOrders;

        // The cast throws ClassCastException at construction if the context does not implement
        // OnOngoingInteractionListener.
        this.mListener = (UIListener.OnOngoingInteractionListener) context;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ongoing_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Order order = carts.get(position);


        StringBuilder items = new StringBuilder();

        // alternate row background colours
        if((position+1) % 2 == 0) {
            holder.parent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.parent.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        holder.parent.setOnClickListener(view -> {
            // The shared id is set before the callback, so anything the listener reads from
            // AppData.tempOrderId already refers to this order.
            AppData.tempOrderId =  order.getTemporaryOrderId();
            mListener.OnCartClicked(order.getTemporaryOrderId());
        });

        // Builds one line per product, e.g. product Tea with quantity 2 adds "Tea ( x2 )" and a
        // newline; an empty product list leaves the text empty.
        for (int i = 0; i < order.getProducts().size(); i++) {
            items.append(order.getProducts().get(i).getTitle());
            items.append(" ( x").append(order.getProducts().get(i).getQuantity()).append(" )").append("\n");
        }


        holder.tvItems.setText(items.toString());
        holder.tvTime.setText(Utils.formatTime(order.getTemporaryOrderCreationDate()));
        holder.tvTotalAmt.setText(order.getUserNetPayableFormatted());


        // Both branches set text, so a recycled holder never keeps the previous order's note.
        if(order.getOrderNote() != null) {
            holder.tvComments.setText(order.getOrderNote());
        } else {
            holder.tvComments.setText("");
        }

        // The status card shows only for orders whose bill is generated; otherwise GONE removes it
        // from the layout entirely.
        if(order.isBillGenerated()){
            holder.cardStatus.setVisibility(View.VISIBLE);
        } else {
            holder.cardStatus.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return carts.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_table_token_no)
        TextView tvTableTokenNo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_totalAmt)
        TextView tvTotalAmt;
        @BindView(R.id.iv_payment_mode_icon)
        ImageView ivPaymentIcon;
        @BindView(R.id.tv_paymentModeTitle)
        TextView tvPaymentModeTitle;
        @BindView(R.id.containerPaymentMode)
        LinearLayout containerPaymentMode;
        @BindView(R.id.row_1)
        LinearLayout row1;
        @BindView(R.id.tv_items)
        TextView tvItems;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_order_status)
        AppCompatTextView tvOrderStatus;
        @BindView(R.id.card_status)
        CardView cardStatus;
        @BindView(R.id.btn_print)
        AppCompatImageView btnPrint;
        @BindView(R.id.parent)
        LinearLayout parent;
        @BindView(R.id.ongoing_parent)
        FrameLayout ongoingParent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);

        }


    }


}
