/*
 * Shows product search results in a RecyclerView with two row kinds: a null list entry becomes a
 * progress row, and any other entry becomes a product row. Cart quantities are read from the
 * shared AppData.productsInCart list. The add and plus buttons fetch product details and then do
 * one of two things. They hand the product to the host's listener for option selection, or they
 * add one unit to the temporary order. When no order exists yet, they first request an order id,
 * which comes back through an EventBus event handled here. Minus lowers or deletes a cart line, or
 * opens a variant picker.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syvinor.retail.R;
import com.syvinor.retail.customWidget.SelectionDialog;
import com.syvinor.retail.interfaces.AdapterListener;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.ProductSearchResult;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.model.responses.TrendingProductResult;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes set in the constructor: 1 for product rows and 0 for progress rows.
     */
    private final int TYPE_DATA, TYPE_PROGRESS;
    /**
     * May hold null elements, and each one is drawn as a progress row. A null list gives zero
     * rows.
     */
    private List<ProductSearchResult.DataBean.ItemsBean> products;
    private Context context;
    private String token;

    private List<TrendingProductResult.Data.TrendingProduct> trendingProducts;
    private int trendingFlag = 0;
    /**
     * Stock id waiting for a temporary order id, where 0 means nothing is pending. It is written
     * by handleAddToCart and consumed by OnTempIdReceived.
     */
    private int itemTobeAdded = 0;
    /**
     * Snapshot of AppData.tempOrderId taken at construction. Only showDeletePrompt reads it; the
     * click handlers read AppData.tempOrderId live.
     */
    private int tempOrderid;

    @BindView(R.id.item_list_root)
    RelativeLayout itemListRoot;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_desc)
    TextView itemDesc;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.cv_catalog_location)
    CardView cvCatalogLocation;
    @BindView(R.id.tv_product_location)
    AppCompatTextView tvProductLocation;
    @BindView(R.id.item_separator)
    View itemSeparator;

    @BindView(R.id.tv_qty)
    AppCompatTextView tvQty;
    @BindView(R.id.btn_plus)
    AppCompatImageView btnPlus;
    @BindView(R.id.btn_minus)
    AppCompatImageView btnMinus;
    @BindView(R.id.btn_add_init)
    AppCompatImageView btnAddInit;

    AdapterListener.SearchAdapterListener listener;

    public SearchAdapter(android.content.Context context, List<ProductSearchResult.DataBean.ItemsBean> products) {
        TYPE_DATA = 1;
        TYPE_PROGRESS = 0;
        this.context = context;
        this.products = products;
        // The context must implement SearchAdapterListener, otherwise this cast throws
        // ClassCastException when the adapter is built.
        this.listener = (AdapterListener.SearchAdapterListener) context;
        // Read once here and used for cart update, delete and temp-order requests.
        // handleAddToCart's detail fetch and direct add use AppData.token instead.
        token = SharedPrefUtil.getInstance().getApiToken(context);
        tempOrderid = AppData.tempOrderId;
    }

    @Override
    public int getItemViewType(int position) {
        // Only non-null entries get TYPE_DATA, so onBindViewHolder can rely on a non-null product
        // for data holders.
        return products.get(position) == null ? TYPE_PROGRESS : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_DATA gets the progress layout.
        if (viewType == TYPE_DATA) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_row, parent, false);
            return new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            ProductSearchResult.DataBean.ItemsBean product = products.get(position);

            viewHolder.itemName.setText(product.getProductTitle());

            // Variable-price products show the negotiable string. Otherwise the currency is
            // prefixed with no space, so currency "Rs" and price "120" become "Rs120".
            if (product.isPriceVariable()) {
                viewHolder.itemPrice.setText(context.getString(R.string.negotiable));
            } else {
                viewHolder.itemPrice.setText(String.format("%s%s", AppData.shopCurrency, product.getProductPrice()));
            }

            // Sums quantities over every cart line whose product id equals this result's object
            // id. Two variant lines with quantities 2 and 1 therefore show 3.
            int qty_in_cart = getQtyInCart(product.getObjectId());
            if (qty_in_cart > 0) {
                // INVISIBLE keeps each hidden control's layout space reserved. tvQty is only
                // written when the ticker is shown, so stale text from a recycled row is never
                // visible.
                viewHolder.btnAddInit.setVisibility(View.INVISIBLE);
                viewHolder.viewQtyticker.setVisibility(View.VISIBLE);
                viewHolder.tvQty.setText(String.valueOf(qty_in_cart));
            } else {
                viewHolder.btnAddInit.setVisibility(View.VISIBLE);
                viewHolder.viewQtyticker.setVisibility(View.INVISIBLE);
            }
            // The description is always hidden in search rows.
            viewHolder.itemDesc.setVisibility(View.GONE);
            viewHolder.tvProductLocation.setText(String.format("%s > %s", product.getSectionTitle(), product.getCategoryTitle()));

            // Listeners are reassigned on every bind so a recycled holder acts on its current
            // product. Adding is refused with a toast once AppData.isBillGenerated is set.
            viewHolder.btnAddInit.setOnClickListener(v -> {
                if (!AppData.isBillGenerated) {
                    handleAddToCart(product);
                } else {
                    showLockedToast();
                }
            });

            // Plus follows the same path as the first add: each tap either adds one unit or opens
            // the options flow.
            viewHolder.btnPlus.setOnClickListener(view -> {
                if (!AppData.isBillGenerated) {
                    handleAddToCart(product);
                } else {
                    showLockedToast();
                }
            });

            viewHolder.btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collects the cart indexes of this product's lines. With one line, that line
                    // is decremented, or deleted when the quantity is 1. With several lines,
                    // SelectionDialog gets the matching products and their indexes. With none,
                    // nothing happens.
                    List<Integer> list = getIndexInCart(product.getObjectId());
                    if (list.size() == 1) {
                        if (getQtyInCart(product.getObjectId()) == 1) {
                            ApiController.getInstance().deleteFromCart(context, token, list.get(0), AppData.tempOrderId);
                        } else {
                            // A single line with quantity 3 is updated to 2.
                            ApiController.getInstance().updateCart(context, token, list.get(0), getQtyInCart(product.getObjectId()) - 1, AppData.tempOrderId);
                        }
                    } else if (list.size() > 1) {
                        SelectionDialog dialog = new SelectionDialog(context, getVariants(list), list);
                        dialog.show();
                    }
                }
            });

            // setting visibility of item separator
            if (position == getItemCount() - 1) {
                viewHolder.itemSeparator.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemSeparator.setVisibility(View.VISIBLE);
            }
        } else {
            ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
            viewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registration is paired with unregistration on detach, so OnTempIdReceived only receives
        // events while the adapter is attached. EventBus throws if the same object is registered
        // twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    private void showDeletePrompt(int item) {
        new MaterialDialog.Builder(context)
                .title("Confirmation")
                .content("Delete this item from cart ?")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> ApiController.getInstance().deleteFromCart(context, token, item, tempOrderid))
                .show();
    }

    /**
     * Returns the cart products in the same order as the given indexes, so the dialog's product
     * list and index list line up.
     */
    private List<Product> getVariants(List<Integer> indexes) {
        List<Product> list = new ArrayList<>();
        for (Integer i : indexes) {
            list.add(AppData.productsInCart.get(i));
        }
        return list;
    }

    /**
     * Returns 0 when the cart list is null or no line matches.
     */
    private int getQtyInCart(int ProductId) {
        int qty = 0;

        List<Product> productList = AppData.productsInCart;

        if (productList != null) {
            for (Product product : productList) {
                if (product.getProductId() == ProductId) {
                    qty += product.getQuantity();
                }
            }
        }
        return qty;
    }

    /**
     * Indexes come out in ascending order. The list is empty when the cart is null or has no
     * match.
     */
    private List<Integer> getIndexInCart(int ProductId) {
        List<Product> productList = AppData.productsInCart;
        List<Integer> indexes = new ArrayList<>();

        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).getProductId() == ProductId) {
                    indexes.add(i);
                }
            }
        }

        return indexes;
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pbar)
        ProgressBar progressBar;

        ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching holder binding, which fills the fields below from
            // itemView. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_root)
        RelativeLayout itemListRoot;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_desc)
        TextView itemDesc;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.tv_product_location)
        AppCompatTextView tvProductLocation;
        @BindView(R.id.item_separator)
        View itemSeparator;

        @BindView(R.id.qty_ticker)
        ViewGroup viewQtyticker;

        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.btn_plus)
        ImageView btnPlus;
        @BindView(R.id.btn_minus)
        ImageView btnMinus;
        @BindView(R.id.btn_add_init)
        ImageView btnAddInit;

        DataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Runs on the main thread for every ResponseTempOrderId posted to the default bus. It adds one
     * unit of the pending stock id using the id from the event, and only when both that id and the
     * pending id are positive. Clearing itemTobeAdded afterwards stops a later event from adding
     * the same item again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTempIdReceived(ResponseTempOrderId response) {
        Log.d("DEBUG1211121", "OnTempIdReceived: ");
        if (response.getTemporaryOrderId() > 0 && itemTobeAdded > 0) {
            ApiController.getInstance().addToCart(context, token, itemTobeAdded, 1, response.getTemporaryOrderId());
            itemTobeAdded = 0;
        }
    }

    void showOrderLockedToast(){
        Toasty.info(context, "Order Locked").show();
    }

    /**
     * Shown instead of adding to the cart after the bill has been generated.
     */
    void showLockedToast(){
        Toasty.info(context, "Order Locked").show();
    }

    /**
     * Fetches the product details first to choose the path. A variable price, more than one stock
     * entry, or any bundle quantity sends the product to the listener's options flow; the flag is
     * true only for a variable price. Otherwise one unit of the single stock entry is added
     * straight to the current temporary order, or to a new one when none is open. Failures show
     * their message.
     */
    private void handleAddToCart(ProductSearchResult.DataBean.ItemsBean product) {
        // The details arrive asynchronously. The callbacks use the product captured when the click
        // listener was set, not whatever the row shows at that time.
        ApiController.getInstance().getProductDetailsById(AppData.token, product.getObjectId(), new NetworkListener.ProductDetailsListener() {
            @Override
            public void onSuccess(ResponseCategorynProduct.CategoryListItem.ProductListItem productListItem) {
                if (productListItem.isPriceVariable()) {
                    listener.OnHavingOptions(product.getObjectId(), true);
                } else {
                    if (productListItem.getProductStockList().size() > 1 || productListItem.getBundleQuantityList().size() > 0) {
                        listener.OnHavingOptions(product.getObjectId(), false);
                    } else if (AppData.tempOrderId > 0) {
                        ApiController.getInstance().addToCart(context, AppData.token, productListItem.getProductStockList().get(0).getProductStockId(), 1, AppData.tempOrderId);
                    } else {
                        // No order yet: OnTempIdReceived adds the item once the new order id arrives.
                        itemTobeAdded = productListItem.getProductStockList().get(0).getProductStockId();
                        ApiController.getInstance().getTempOrderId(context, token);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // String.valueOf turns a null error into the text "null" instead of failing.
                Toasty.error(context, String.valueOf(error)).show();
            }
        });
    }
}
