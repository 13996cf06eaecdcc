/*
 * Shows a list of orders as RecyclerView rows with order number, time, total, items with
 * quantities, status text and payment mode with a matching icon. onCreateViewHolder inflates one
 * row layout and the ViewHolder binds its views through ButterKnife; onBindViewHolder then fills
 * them from the order at that position. The print button copies the order's products into the
 * shared static AppData.productsInCart and asks in a dialog whether to print; Yes starts
 * PrintHelper in STOCK_MODE.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvinor.retail.R;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.PrintHelper;

import java.util.List;

public class SalesListAdapter extends RecyclerView.Adapter<SalesListAdapter.ViewHolder> {

    /**
     * Kept by reference as given; getItemCount and every bind read it directly.
     */
    private List<Order> todayOrderList;
    /**
     * The confirmation dialog and PrintHelper are both built on this context, so it must be one
     * that can show a dialog.
     */
    private Context context;
    private String[] statusColors = {"#28a745", "#28a745", "#28a745", "#ffc107", };

    public SalesListAdapter(Context context, List<Order> todayOrderList) {
        this.context = context;
        this.todayOrderList = todayOrderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Alternates background by position counted from 1: position 0 gives (0+1)%2=1 and light
        // grey, position 1 gives 2%2=0 and white; set on every bind so recycled rows never keep
        // the old colour.
        if ((position + 1) % 2 == 0) {
            holder.parent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.parent.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        final Order order = todayOrderList.get(position);

        // Row clicks are intentionally ignored
        holder.parent.setOnClickListener(v -> {
        });

        // Builds one line per product as "title ( xquantity )", for example a title Tea with
        // quantity 2 gives "Tea ( x2 )"; an empty product list leaves the text empty.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < order.getProducts().size(); i++) {
            stringBuilder.append(order.getProducts().get(i).getTitle());
            stringBuilder.append(" ( x");
            stringBuilder.append(order.getProducts().get(i).getQuantity());
            stringBuilder.append(" )");
            stringBuilder.append("\n");
        }

        // trim removes the newline added after the last product.
        holder.tvItems.setText(stringBuilder.toString().trim());

        // An order number of 42 shows as "# 42".
        holder.tvTableTokenNo.setText(String.format("# %s", order.getOrderNo()));

        String orderTime = order.getPurchaseDate();
        // Splits the purchase time on single spaces and shows only the second and third parts, so
        // "A B C" becomes "B C"; fewer than three parts throws ArrayIndexOutOfBoundsException,
        // which is not caught in this method.
        String[] str = orderTime.split(" ");
        String date = String.format("%s %s", str[1], str[2]);
        holder.tvTime.setText(date);

        holder.tvTotalAmt.setText(order.getTotalAmountFormatted());

        // The lambda captures this row's final order, so a click prints the order bound at that
        // moment even after scrolling.
        holder.btnPrint.setOnClickListener(v -> {
            Cart cart = new Cart();
            cart.setOrder(order);
            // Overwrites the shared static product list before asking; it stays replaced even when
            // the user answers No.
            AppData.productsInCart = order.getProducts();
            showConfirmationDialog();
        });

        holder.tvOrderStatus.setText(order.getOrderStatusText());

        // Matching ignores case, and the first hit in the order cash, card, mobile wins. A null
        // title shows the default icon. Other errors are reported rather than thrown.
        try {
            // A null title is turned into an empty string only for the icon checks, so toLowerCase
            // cannot fail; the label still gets the raw title.
            String paymentTitle = order.getPaymentTitle() == null ? "" : order.getPaymentTitle();
            holder.tvPaymentModeTitle.setText(order.getPaymentTitle());
            if (paymentTitle.toLowerCase().contains("cash")) {
                holder.ivPaymentIcon.setImageResource(R.drawable.ic_cash_24dp);
            } else if (paymentTitle.toLowerCase().contains("card")) {
                holder.ivPaymentIcon.setImageResource(R.drawable.ic_card_24dp);
            } else if (paymentTitle.toLowerCase().contains("mobile")) {
                holder.ivPaymentIcon.setImageResource(R.drawable.ic_mobile_payment_24dp);
            } else {
                holder.ivPaymentIcon.setImageResource(R.drawable.ic_default_payment_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Recorded as a non-fatal report, so the rest of the list still binds.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        return todayOrderList.size();
    }

    /*
      Show Confirmation dialog
     */
    private void showConfirmationDialog() {
        // One listener serves both buttons; which tells them apart, and only the positive button
        // starts printing.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    PrintHelper.getInstance(context).handlePrinting(PrintHelper.STOCK_MODE);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // show builds and displays the dialog in one step; the answer arrives later through the
        // listener above.
        builder.setMessage("Do you want to print receipt for this order ?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Inner class with one field per view of the row; the fields are package-visible so the
     * binding class in this package can set and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_table_token_no) TextView tvTableTokenNo;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_totalAmt) TextView tvTotalAmt;
        @BindView(R.id.iv_payment_mode_icon) ImageView ivPaymentIcon;
        @BindView(R.id.tv_paymentModeTitle) TextView tvPaymentModeTitle;
        @BindView(R.id.containerPaymentMode) LinearLayout containerPaymentMode;
        @BindView(R.id.row_1) LinearLayout row1;
        @BindView(R.id.tv_items) TextView tvItems;
        @BindView(R.id.tv_comments) TextView tvComments;
        @BindView(R.id.tv_order_status) AppCompatTextView tvOrderStatus;
        @BindView(R.id.card_status) CardView cardStatus;
        @BindView(R.id.btn_print) AppCompatImageView btnPrint;
        @BindView(R.id.ongoing_parent) FrameLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView before the holder is handed to
            // onBindViewHolder, which relies on them being non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
