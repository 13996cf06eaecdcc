/*
 * Lists product variants in a selection dialog. When one is tapped, it lowers that item's cart
 * quantity by one through ApiController, or deletes the item from the cart when only one remains,
 * and then dismisses the dialog. The variants and indexes lists run in parallel:
 * indexes.get(position) supplies the id sent for the variant at the same position, so both lists
 * must share order and length. Token and temporary order id come from AppData's static state at
 * click time.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvinor.retail.R;
import com.syvinor.retail.customWidget.SelectionDialog;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;

import java.util.List;

public class DialogSelectorAdapter extends RecyclerView.Adapter<DialogSelectorAdapter.ViewHolder> {

    private Context context;
    private List<Product> variants;
    /**
     * Parallel to variants; element i is the id passed to updateCart or deleteFromCart for variant
     * i.
     */
    private List<Integer> indexes;
    private SelectionDialog dialog;

    public DialogSelectorAdapter(Context context, List<Product> variants, List<Integer> indexes, SelectionDialog dialog) {
        this.context = context;
        this.variants = variants;
        this.indexes = indexes;
        this.dialog = dialog;

    }

    @Override
    public DialogSelectorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.which_one_row, parent, false);
        return new DialogSelectorAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final DialogSelectorAdapter.ViewHolder holder, final int position) {

        Product product = variants.get(position);
        // The title is followed by the current quantity in parentheses, e.g. title Shirt with
        // quantity 3 shows "Shirt (3)".
        holder.itemTitle.setText(String.format("%s (%s)",product.getTitle(),product.getQuantity()));
        holder.itemDetails.setText(String.format(" Size: %s\n Color : %s",product.getSizeName(),product.getColorName()));
        holder.itemPrice.setText(String.valueOf(product.getPrice()));
        // The currency is read from the shared AppData value on every bind, not from an adapter
        // field.
        holder.currencySymbol.setText(String.valueOf(AppData.shopCurrency));

        holder.parent.setOnClickListener(view -> {
            // Quantity is read again from the list at click time; e.g. qty 3 sends updateCart with
            // 2, while qty 1 or anything below 2 goes to deleteFromCart.
            int qty = variants.get(position).getQuantity();
            if(qty > 1){
                //update in cart by decrementing qty
                ApiController.getInstance().updateCart(context,
                        AppData.token,
                        indexes.get(position),
                        qty - 1,
                        AppData.tempOrderId
                );
            } else {
                //remove from cart
                ApiController.getInstance().deleteFromCart(context,
                        AppData.token,
                        indexes.get(position),
                        AppData.tempOrderId);

            }
            // Dismissed in both branches, so each tap triggers at most one cart request.
            dialog.dismiss();

        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTitle, itemDetails,itemPrice,currencySymbol;
        View parent;

        /**
         * Views are found by id with findViewById; a missing id leaves that field null, and
         * binding would then fail when it uses that field.
         */
        ViewHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.tv_item_title);
            itemDetails = itemView.findViewById(R.id.tv_details);
            itemPrice = itemView.findViewById(R.id.tv_item_price);
            currencySymbol = itemView.findViewById(R.id.tv_currency_symbol);
            parent = itemView.findViewById(R.id.parent_variant);

        }
    }

    @Override
    public int getItemCount() {
        // Any exception from size(), such as from a null variants list, is reported as zero rows.
        try {
            return variants.size();
        } catch (Exception e) {
            return 0;
        }
    }
}
