/*
 * RecyclerView adapter for the cart rows. Each row shows a product's name, size and color, total
 * price and quantity, with buttons to change the quantity or delete the item. The rows never
 * change data themselves: plus, minus and delete call ApiController with the API token and the
 * temporary order id read at construction. Once AppData.isBillGenerated is set, each of those taps
 * only shows an "Order Locked" toast. Free items hide all three buttons and show a badge instead.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syvinor.retail.R;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private Context context;
    private List<Product> products;
    private String token;
    private int tempOrderId;

    public CartAdapter(Context context, List<Product> products) {
        this.context = context;
        // The rows come from the shared AppData.productsInCart, held by reference. The cart shown
        // is the list that field holds when the adapter is built.
        this.products = AppData.productsInCart;
        // The token and the temp order id are read once here, so later changes in preferences or
        // AppData do not reach this adapter.
        token = SharedPrefUtil.getInstance().getApiToken(context);
        tempOrderId = AppData.tempOrderId;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_row, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final CartAdapter.ViewHolder holder, final int position) {
        Product product = products.get(position);
        // Both branches set every visibility, because a recycled holder keeps whatever the
        // previous row set. INVISIBLE keeps the buttons' space in the layout.
        if (product.isFreeItem()) {
            holder.badgeFree.setVisibility(View.VISIBLE);
            holder.btnDelete.setVisibility(View.INVISIBLE);
            holder.btnMinus.setVisibility(View.INVISIBLE);
            holder.btnPlus.setVisibility(View.INVISIBLE);
        } else {
            holder.badgeFree.setVisibility(View.GONE);
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.btnMinus.setVisibility(View.VISIBLE);
            holder.btnPlus.setVisibility(View.VISIBLE);

        }
        holder.itemName.setText(product.getTitle());

        holder.itemPrice.setText(product.getTotalPriceFormatted());

        holder.tvQty.setText(String.valueOf(product.getQuantity()));

        // Description: size line followed by color
        String desc = "";
        if (product.getSizeName() != null && !product.getSizeName().isEmpty()) {
            // With both values, for example size M and color Red, the text is "Size : M", a line
            // break, then "Color : Red". With color only, there is no leading line.
            desc = String.format("Size : %s\n", product.getSizeName());
        }

        if (product.getColorName() != null && !product.getColorName().isEmpty()) {
            desc = desc + String.format("Color : %s", product.getColorName());
        }

        // With neither size nor color, the description view is hidden.
        if(!desc.isEmpty()) {
            holder.itemDesc.setVisibility(View.VISIBLE);
            holder.itemDesc.setText(desc);
        }
        else{
            holder.itemDesc.setVisibility(View.GONE);
        }

        holder.btnPlus.setOnClickListener(view -> {
            if (!AppData.isBillGenerated) {
                // The new quantity is read from the displayed text, not from the product, so "2"
                // becomes 3. This method does not change the cart locally; only the server call
                // does.
                int qty = Integer.parseInt(holder.tvQty.getText().toString()) + 1;
                ApiController.getInstance().updateCart(context, token, position, qty, tempOrderId);
            } else {
                showOrderLockedToast();
            }
        });

        holder.btnMinus.setOnClickListener(view -> {
            if (!AppData.isBillGenerated) {
                int qty = Integer.parseInt(holder.tvQty.getText().toString()) - 1;
                // Going from 1 to 0 asks for confirmation and deletes, instead of sending a
                // quantity of zero.
                if (qty == 0) {
                    showDeletePrompt(position);
                } else {
                    ApiController.getInstance().updateCart(context, token, position, qty, tempOrderId);
                }
            } else {
                showOrderLockedToast();
            }
        });

        holder.btnDelete.setOnClickListener(view -> {
            if (!AppData.isBillGenerated) {
                showDeletePrompt(position);
            } else {
                showOrderLockedToast();
            }

        });
        // Only the last row hides its separator. INVISIBLE keeps the separator's space, so every
        // row takes the same height.
        if (position == getItemCount() - 1) {
            holder.itemSeparator.setVisibility(View.INVISIBLE);
        } else {
            holder.itemSeparator.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The item is deleted only when the user picks YES, through ApiController with the row
     * position. NO or dismissing the dialog leaves the cart unchanged.
     */
    private void showDeletePrompt(int position) {
        new MaterialDialog.Builder(context)
                .title("Confirmation")
                .content("Delete this item from cart ?")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> ApiController.getInstance().deleteFromCart(context, token, position, tempOrderId))
                .show();
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty cart.
        return (products == null) ? 0 : products.size();


    }

    void showOrderLockedToast() {
        Toasty.info(context, "Order Locked").show();
    }

    private String getFreeTitle(boolean freeItem) {
        if (freeItem) {
            return "Free";
        } else {
            return "";
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.badge_free)
        TextView badgeFree;
        @BindView(R.id.item_desc)
        TextView itemDesc;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.btn_minus)
        ImageView btnMinus;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.btn_plus)
        ImageView btnPlus;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;
        @BindView(R.id.item_separator)
        View itemSeparator;

        ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }
}
