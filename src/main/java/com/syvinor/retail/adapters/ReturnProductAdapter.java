/*
 * Shows the products of one order as a list from which items can be returned. getItemViewType maps
 * each entry of the products list to a row type, with a null entry giving a loading row.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a data row and hooks
 * up its return button. Tapping return opens a quantity bottom sheet when the row holds more than
 * one unit, otherwise a confirmation dialog; both receive the product's stock id and the order's
 * id and number. The list, order, context, API token and temp order id are all set when the
 * adapter is built.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syvinor.retail.R;
import com.syvinor.retail.customWidget.ConfirmReturnProductDialog;
import com.syvinor.retail.customWidget.ReturnProductQuantityBottomSheet;
import com.syvinor.retail.interfaces.AdapterListener;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class ReturnProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be a FragmentActivity for the multi-unit return path, which casts it to get a fragment
     * manager.
     */
    Context context;
    AdapterListener.SearchAdapterListener listener;
    /**
     * Supplies the order id and number to both return dialogs. The click handler dereferences it,
     * so it must be non-null by the time a return button is tapped.
     */
    Order order;
    private final int TYPE_DATA = 1;
    private final int TYPE_PROGRESS = 0;
    /**
     * Rows are read straight from this list reference, so changes to it must be followed by a
     * notify call on the adapter.
     */
    List<Product> products;
    /**
     * Read once from shared preferences in the constructor and used by showDeletePrompt.
     */
    private String token;
    /**
     * Copy of AppData.tempOrderId taken at construction; later changes to that static value are
     * not seen here.
     */
    private int tempOrderid;
    /**
     * These adapter-level view fields are filled by ReturnProductAdapter_ViewBinding. Row binding
     * in onBindViewHolder uses the holder's own fields instead.
     */
    @BindView(R.id.item_list_root)
    LinearLayout itemListRoot;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.container_size)
    LinearLayout containerSize;
    @BindView(R.id.item_size)
    TextView itemSize;
    @BindView(R.id.item_size_name)
    TextView itemSizeName;
    @BindView(R.id.container_color)
    LinearLayout containerColor;
    @BindView(R.id.item_color)
    TextView itemColor;
    @BindView(R.id.item_color_name)
    TextView itemColorName;
    @BindView(R.id.container_quantity)
    LinearLayout containerQuantity;
    @BindView(R.id.item_quantity)
    TextView itemQuantity;
    @BindView(R.id.item_quantity_num)
    TextView itemQuantityNum;
    @BindView(R.id.free_badge)
    TextView freeBadge;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.cv_catalog_location)
    LinearLayout cvCatalogLocation;
    @BindView(R.id.tv_product_section)
    AppCompatTextView tvProductSection;
    @BindView(R.id.tv_product_category)
    AppCompatTextView tvProductCategory;
    @BindView(R.id.btn_return)
    Button btnReturn;

    public ReturnProductAdapter(Context context, List<Product> products, Order order) {
        this.context = context;
        this.products = products;
        this.order = order;
        token = SharedPrefUtil.getInstance().getApiToken(context);
        this.tempOrderid = AppData.tempOrderId;
    }

    /**
     * Any view type other than TYPE_DATA, in practice TYPE_PROGRESS, gets the progress layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.return_item_row_upgrated, parent, false);
            return new DataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            final DataViewHolder dataHolder = (DataViewHolder) holder;
            // Not null here, because getItemViewType gives TYPE_DATA only for non-null entries.
            final Product product = products.get(position);
            // An exception at any step ends binding for this row at that step. Views set later,
            // including the return listener, keep what the recycled holder last held.
            try {
                dataHolder.itemName.setText(product.getTitle());
                // Size and color rows are hidden when their name is null or empty. Both branches
                // set visibility, so a recycled holder never keeps the previous product's state.
                if (product.getSizeName() != null && !product.getSizeName().isEmpty()) {
                    dataHolder.containerSize.setVisibility(View.VISIBLE);
                    dataHolder.itemSizeName.setText(product.getSizeName());
                } else {
                    dataHolder.containerSize.setVisibility(View.GONE);
                }

                if (product.getColorName() != null && !product.getColorName().isEmpty()) {
                    dataHolder.containerColor.setVisibility(View.VISIBLE);
                    dataHolder.itemColorName.setText(product.getColorName());
                } else {
                    dataHolder.containerColor.setVisibility(View.GONE);
                }
                // Appending an empty string turns the quantity into text. Passing an int alone to
                // setText would be taken as a string resource id.
                dataHolder.itemQuantityNum.setText(product.getQuantity() + "");
                // Currency symbol and price are joined with no separator; for example,
                // shopCurrency "$" and a price whose string form is "12.5" give "$12.5".
                dataHolder.itemPrice.setText(String.format("%s%s", AppData.shopCurrency, product.getPrice()));
                // A missing section or category shows empty text rather than leaving the recycled
                // holder's old title.
                dataHolder.tvProductSection.setText(product.getSection() != null ? product.getSection().getTitle() : "");
                dataHolder.tvProductCategory.setText(product.getCategory() != null ? product.getCategory().getTitle() : "");
                // free items cannot be returned
                if (product.getPrice() == 0) {
                    // A price of exactly zero hides the return button and shows the free badge.
                    // Any other price, negative included, shows the button.
                    dataHolder.btnReturn.setVisibility(View.GONE);
                    dataHolder.freeBadge.setVisibility(View.VISIBLE);
                } else {
                    dataHolder.btnReturn.setVisibility(View.VISIBLE);
                    dataHolder.freeBadge.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind so it captures this row's product, not
                // the one the holder showed before. It runs at tap time, outside the surrounding
                // try, so failures then are not swallowed.
                dataHolder.btnReturn.setOnClickListener(view -> {
                    // more than one unit: let the user pick how many to return
                    if (product.getQuantity() > 1) {

                        // For two or more units the bottom sheet receives the row's full quantity.
                        // The cast on the next line throws ClassCastException at tap time if
                        // context is not a FragmentActivity.
                        ReturnProductQuantityBottomSheet returnProductQuantityBottomSheet = ReturnProductQuantityBottomSheet.newInstance(product.getProductStockId(), order.getOrderId(), order.getOrderNo(), product.getQuantity());
                        returnProductQuantityBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), returnProductQuantityBottomSheet.getTag());
                    } else {
                        // Quantities of 1 or less, including 0, skip the picker and go straight to
                        // the confirmation dialog with the quantity passed as is.
                        new ConfirmReturnProductDialog(context, product.getProductStockId(), order.getOrderId(), order.getOrderNo(), product.getQuantity()).show();
                    }
                });
            } catch (Exception ex) {

            }

        } else
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * On YES, asks ApiController to delete productId from the cart, using the token and temp order
     * id captured at construction. NO triggers no further action.
     */
    private void showDeletePrompt(int productId) {
        new MaterialDialog.Builder(context)
                .title("Confirmation")
                .content("Delete this item from cart ?")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> {
                    ApiController.getInstance().deleteFromCart(context, token, productId, tempOrderid);
                })
                .show();
    }


    /**
     * ButterKnife.bind finds the generated ReturnProductAdapter$ProgressViewHolder_ViewBinding for
     * this class and fills progressBar from the row view.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pbar)
        ProgressBar progressBar;

        ProgressViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    /**
     * These fields must match those ReturnProductAdapter$DataViewHolder_ViewBinding assigns and
     * clears. ButterKnife.bind in the constructor runs that binding, so every id must exist in
     * return_item_row_upgrated.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_root)
        LinearLayout itemListRoot;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.container_size)
        LinearLayout containerSize;
        @BindView(R.id.item_size)
        TextView itemSize;
        @BindView(R.id.item_size_name)
        TextView itemSizeName;
        @BindView(R.id.container_color)
        LinearLayout containerColor;
        @BindView(R.id.item_color)
        TextView itemColor;
        @BindView(R.id.item_color_name)
        TextView itemColorName;
        @BindView(R.id.container_quantity)
        LinearLayout containerQuantity;
        @BindView(R.id.item_quantity)
        TextView itemQuantity;
        @BindView(R.id.item_quantity_num)
        TextView itemQuantityNum;
        @BindView(R.id.free_badge)
        TextView freeBadge;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.cv_catalog_location)
        LinearLayout cvCatalogLocation;
        @BindView(R.id.tv_product_section)
        AppCompatTextView tvProductSection;
        @BindView(R.id.tv_product_category)
        AppCompatTextView tvProductCategory;
        @BindView(R.id.btn_return)
        Button btnReturn;

        DataViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    // a null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so products is non-null here.
        return products.get(position) == null ? TYPE_PROGRESS : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so RecyclerView never asks the other methods for a position
        // in it.
        if (products == null)
            return 0;
        return products.size();
    }

    /**
     * Shows the same "Order Locked" info toast as showLockedToast.
     */
    void showOrderLockedToast() {
        Toasty.info(context, "Order Locked").show();
    }

    void showLockedToast() {
        Toasty.info(context, "Order Locked").show();
    }
}
