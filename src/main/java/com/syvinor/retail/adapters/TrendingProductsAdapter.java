/*
 * Lists trending products with cart controls and mixes in loading rows wherever a list entry is
 * null. Each product row reads the shared cart in AppData.productsInCart to show either an add
 * button or a quantity counter. Its buttons call ApiController to add, update or delete cart
 * lines, and add and plus are blocked while AppData.isBillGenerated is set. Adding first fetches
 * the product details: products with options go to the hosting context through the listener, and
 * the rest go straight to the cart. When no temporary order exists yet, the stock id waits in
 * itemTobeAdded until OnTempIdReceived receives the new order id over EventBus.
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

public class TrendingProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast from the context in the constructor, so a context that does not implement
     * TrendingProductsAdapterListener makes construction throw ClassCastException.
     */
    AdapterListener.TrendingProductsAdapterListener listener;
    /**
     * getItemViewType returns TYPE_PROGRESS for a null entry. onCreateViewHolder inflates the
     * loading row for any type other than TYPE_DATA.
     */
    private final int TYPE_DATA = 1;
    private final int TYPE_PROGRESS = 0;
    private Context context;
    private List<TrendingProductResult.Data.TrendingProduct> products;
    /**
     * Rows are drawn through DataViewHolder's own fields. onBindViewHolder reads none of these
     * adapter-level view fields.
     */
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_desc)
    TextView itemDesc;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.tv_product_location)
    AppCompatTextView tvProductLocation;
    @BindView(R.id.cv_catalog_location)
    CardView cvCatalogLocation;
    @BindView(R.id.item_separator)
    View itemSeparator;
    @BindView(R.id.btn_minus)
    AppCompatImageView btnMinus;
    @BindView(R.id.tv_qty)
    AppCompatTextView tvQty;
    @BindView(R.id.btn_plus)
    AppCompatImageView btnPlus;
    @BindView(R.id.btn_add_init)
    AppCompatImageView btnAddInit;
    @BindView(R.id.item_list_root)
    RelativeLayout itemListRoot;
    /**
     * Read once in the constructor. The minus, delete and temporary-order requests use it, while
     * handleAddToCart sends AppData.token read at click time.
     */
    private String token;
    /**
     * Captured once at construction and used only by showDeletePrompt. The minus button reads
     * AppData.tempOrderId afresh on each click.
     */
    private int tempOrderid;
    /**
     * Stock id waiting for a temporary order id, where 0 means nothing is pending. handleAddToCart
     * sets it, and OnTempIdReceived consumes it and resets it to 0.
     */
    private int itemTobeAdded = 0;

    public TrendingProductsAdapter(Context context, List<TrendingProductResult.Data.TrendingProduct> products) {
        this.context = context;
        this.products = products;
        listener = (AdapterListener.TrendingProductsAdapterListener) context;
        token = SharedPrefUtil.getInstance().getApiToken(context);
        tempOrderid = AppData.tempOrderId;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view;
        if (viewType == TYPE_DATA) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_item_row, parent, false);
            vh = new DataViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataHolder = (DataViewHolder) holder;
            TrendingProductResult.Data.TrendingProduct product = products.get(position);

            dataHolder.itemName.setText(product.getProductTitle());
            // A flag of 1 shows the negotiable text. Otherwise the currency is prefixed with no
            // space, so currency "Rs" and price 40 display as "Rs40".
            if (product.getIsPriceVariable() == 1) {
                dataHolder.itemPrice.setText(context.getString(R.string.negotiable));
            } else {
                dataHolder.itemPrice.setText(String.format("%s%s", AppData.shopCurrency, product.getProductPrice()));
            }
            // The count sums every cart line with this product id, so two variant lines holding 2
            // and 3 show 5. INVISIBLE keeps the hidden control's space in the layout.
            int quantityFound = getQtyInCart(product.getProductId());
            if (quantityFound > 0) {
                dataHolder.btnAddInit.setVisibility(View.INVISIBLE);
                dataHolder.viewQtyticker.setVisibility(View.VISIBLE);
                dataHolder.tvQty.setText(String.valueOf(quantityFound));
            } else {
                dataHolder.btnAddInit.setVisibility(View.VISIBLE);
                dataHolder.viewQtyticker.setVisibility(View.INVISIBLE);
            }

            dataHolder.itemDesc.setVisibility(View.GONE);
            // Shown as "section > category", for example "Dairy > Milk".
            dataHolder.tvProductLocation.setText(String.format("%s > %s", product.getSectionTitle(), product.getCategoryTitle()));
            // Add and plus both run handleAddToCart, which requests one more unit. After a bill is
            // generated they only show the locked toast.
            dataHolder.btnAddInit.setOnClickListener(v -> {
                if (!AppData.isBillGenerated) {
                    handleAddToCart(product);
                } else {
                    showLockedToast();
                }
            });
            dataHolder.btnPlus.setOnClickListener(v -> {
                if (!AppData.isBillGenerated) {
                    handleAddToCart(product);
                } else {
                    showLockedToast();

                }
            });


            // With exactly one matching cart line, a quantity of 1 deletes the line and anything
            // higher updates it to the total minus 1. With several lines a SelectionDialog lists
            // those variants with their cart indexes. With none, nothing happens.
            dataHolder.btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Integer> indexFoundlist = getIndexInCart(product.getProductId());
                    if (indexFoundlist.size() == 1) {
                        if (getQtyInCart(product.getProductId()) == 1) {
                            ApiController.getInstance().deleteFromCart(context, token, indexFoundlist.get(0), AppData.tempOrderId);
                        } else {
                            ApiController.getInstance().updateCart(context, token, indexFoundlist.get(0), getQtyInCart(product.getProductId()) - 1, AppData.tempOrderId);
                        }


                    } else if (indexFoundlist.size() > 1) {
                        SelectionDialog dialog = new SelectionDialog(context, getVariants(indexFoundlist), indexFoundlist);
                        dialog.show();
                    }
                }
            });


            // The separator is hidden on the last row so no line trails the list.
            if (position == getItemCount() - 1) {
                dataHolder.itemSeparator.setVisibility(View.INVISIBLE);
            } else {
                dataHolder.itemSeparator.setVisibility(View.VISIBLE);
            }


        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }


    }


    /**
     * OnTempIdReceived receives events only between attach and detach. Registration must pair with
     * unregistration, because EventBus rejects registering the same subscriber twice.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for confirmation and, on YES, deletes the cart line at itemIndex using the token and
     * order id captured at construction.
     */
    private void showDeletePrompt(int itemIndex) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Confirmation")
                .content("Delete this item from cart ?")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog1, which) -> {


                    ApiController.getInstance().deleteFromCart(context, token, itemIndex, tempOrderid);



                }).show();
    }

    /**
     * Maps cart indexes to their Product entries in the same order, so the dialog's product list
     * and index list match position by position. Every index must still be valid in
     * AppData.productsInCart.
     */
    private List<Product> getVariants(List<Integer> indexes) {
        List<Product> variants = new ArrayList<>();
        for (int i : indexes) {
            variants.add(AppData.productsInCart.get(i));
        }
        return variants;

    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pbar)
        ProgressBar progressBar;

        ProgressViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);

        }
    }

    /**
     * Sums quantities over every cart line with this id. It returns 0 when the cart is null or
     * holds no such product.
     */
    private int getQtyInCart(int productId) {
        int qty = 0;
        List<Product> productsInCart = AppData.productsInCart;
        if (productsInCart != null) {
            for (Product product : productsInCart) {
                if (product.getProductId() == productId) {
                    qty = qty + product.getQuantity();
                }
            }
        }
        return qty;
    }

    /**
     * Returns the matching cart positions in ascending order. The list is empty when the cart is
     * null or has no match.
     */
    private List<Integer> getIndexInCart(int productId) {
        List<Product> productsInCart = AppData.productsInCart;
        List<Integer> indexes = new ArrayList<>();
        if (productsInCart != null) {
            for (int i = 0; i < productsInCart.size(); i++) {
                if (productsInCart.get(i).getProductId() == productId) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    @Override
    public int getItemViewType(int position) {
        if (products.get(position) == null)
            return TYPE_PROGRESS;
        else return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return products == null ? 0 : products.size();
    }

    /**
     * Runs on the main thread. It acts only when the order id is positive and a stock id is
     * pending, adds one unit to that order, then clears itemTobeAdded so a later event cannot add
     * it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTempIdReceived(ResponseTempOrderId tempOrderId) {
        Log.d("DEBUG1211121", "OnTempIdReceived: ");
        if (tempOrderId.getTemporaryOrderId() > 0 && itemTobeAdded > 0) {
            ApiController.getInstance().addToCart(context, token, itemTobeAdded, 1, tempOrderId.getTemporaryOrderId());
            itemTobeAdded = 0;
        }
    }

    void showOrderLockedToast() {
        Toasty.info(context, "Order Locked").show();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.btn_minus)
        ImageView btnMinus;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.btn_plus)
        ImageView btnPlus;
        @BindView(R.id.btn_add_init)
        ImageView btnAddInit;
        @BindView(R.id.qty_ticker)
        ViewGroup viewQtyticker;
        @BindView(R.id.item_list_root)
        RelativeLayout itemListRoot;

        DataViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

    }


    private void handleAddToCart(TrendingProductResult.Data.TrendingProduct product) {
        // The product details decide the path. A variable price, more than one stock entry, or any
        // bundle quantity opens the options screen through the listener. Otherwise the single
        // stock entry is added with quantity 1, to a new order when none is open.
        ApiController.getInstance().getProductDetailsById(AppData.token, product.getProductId(), new NetworkListener.ProductDetailsListener() {
            @Override
            public void onSuccess(ResponseCategorynProduct.CategoryListItem.ProductListItem productListItem) {
                // Price variability is checked first, so OnHavingOptions receives true only for
                // variable prices. Multiple stock entries or any bundle quantity pass false.
                if (productListItem.isPriceVariable()) {
                    listener.OnHavingOptions(product.getProductId(), true);
                } else if (productListItem.getProductStockList().size() > 1 || productListItem.getBundleQuantityList().size() > 0) {
                    listener.OnHavingOptions(product.getProductId(), false);
                } else if (AppData.tempOrderId > 0) {
                    // Adds stock entry 0, so this path needs a product with at least one stock
                    // entry. An empty list would throw at get(0).
                    ApiController.getInstance().addToCart(context, AppData.token, productListItem.getProductStockList().get(0).getProductStockId(), 1, AppData.tempOrderId);

                } else {
                    // No order yet: OnTempIdReceived adds the item once the new order id arrives.
                    itemTobeAdded = productListItem.getProductStockList().get(0).getProductStockId();
                    ApiController.getInstance().getTempOrderId(context, token);
                }
            }

            @Override
            public void onFailure(String message) {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                Toasty.error(context, String.valueOf(message)).show();
            }
        });

    }

    /**
     * Shown by the add and plus buttons once a bill has been generated.
     */
    void showLockedToast() {
        Toasty.info(context, "Order Locked").show();
    }
}
