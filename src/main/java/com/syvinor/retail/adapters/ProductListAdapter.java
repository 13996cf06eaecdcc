/*
 * Shows one list of products in a RecyclerView and lets the user add them to or remove them from
 * the cart held in AppData.productsInCart. Each bind reads that cart to choose between a single
 * add button and a quantity ticker, and wires the buttons to ApiController calls. Adding first
 * fetches fresh product details. Products with options go to MainActivity; others are added at
 * once, or after a temporary order id is requested and delivered back through EventBus to
 * OnTempIdReceived. Rows read the cart only when they are bound. The adapter listens for events
 * only while it is attached to a RecyclerView.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.customWidget.SelectionDialog;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private List<ResponseCategorynProduct.CategoryListItem.ProductListItem> products;
    private Context context;
    /**
     * API token read once at construction. It is used for delete, update, temporary-order and
     * pending-add calls, while handleAddToCart's fetch and direct add use AppData.token.
     */
    private String token;
    /**
     * itemTobeAdded holds a stock id waiting for a temporary order id, and 0 means nothing is
     * pending. Only one id is held, so a second add before the order id arrives replaces the
     * first.
     */
    private int tempOrderid, itemTobeAdded;

    public ProductListAdapter(Context context, List<ResponseCategorynProduct.CategoryListItem.ProductListItem> products) {
        this.context = context;
        this.products = products;
        this.token = SharedPrefUtil.getInstance().getApiToken(context);
        this.tempOrderid = SharedPrefUtil.getInstance().getTempOrderId(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registering on attach and unregistering on detach limits OnTempIdReceived to the time
        // the adapter is shown in a list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The listeners below capture this product, so each click acts on the product bound here
        // at bind time.
        ResponseCategorynProduct.CategoryListItem.ProductListItem product = products.get(position);

        holder.itemName.setText(product.getTitle());
        // Products with a variable price show the text Negotiable instead of a formatted price.
        if (product.isPriceVariable()) {
            holder.itemPrice.setText("Negotiable");
        } else {
            holder.itemPrice.setText(product.getPriceFormatted());
        }
        if (product.getDescription() != null) {
            holder.itemDesc.setText(product.getDescription());
            holder.itemDesc.setVisibility(View.VISIBLE);
        } else {
            holder.itemDesc.setVisibility(View.GONE);
        }

        // The count sums every paid cart line for this product id. For example, two variant lines
        // with quantities 2 and 3 show 5 in the ticker.
        int qtyInCart = getQtyInCart(product.getProductId());
        if (qtyInCart > 0) {
            holder.btnAddInit.setVisibility(View.GONE);
            holder.viewQtyticker.setVisibility(View.VISIBLE);
            holder.tvQty.setText(String.valueOf(qtyInCart));
        } else {
            holder.btnAddInit.setVisibility(View.VISIBLE);
            holder.viewQtyticker.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled holder never acts on the product it
        // showed before.
        holder.btnAddInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppData.isBillGenerated) {
                    // The button is disabled while the request runs. It is re-enabled here only on
                    // failure or a direct add. A rebind also makes it clickable again, because
                    // setOnClickListener sets a view clickable.
                    holder.btnAddInit.setClickable(false);
                    handleAddToCart(holder.btnAddInit, product);
                } else {
                    showLockedToast();
                }
            }
        });
        holder.btnPlus.setOnClickListener(view -> {
            if (!AppData.isBillGenerated) {
                holder.btnPlus.setClickable(false);
                handleAddToCart(holder.btnPlus, product);
            } else {
                showLockedToast();
            }
        });

       holder. btnMinus.setOnClickListener(view -> {
           if (!AppData.isBillGenerated) {
               // With one matching line, quantity 1 deletes that line and more lowers it by one,
               // so 3 becomes an update to 2. With several lines, SelectionDialog lets the user
               // pick the line. With none, nothing happens.
               List<Integer> indexInCart = getIndexInCart(product.getProductId());
               if (indexInCart.size() == 1) {
                   if (getQtyInCart(product.getProductId()) == 1) {
                       ApiController.getInstance().
                               deleteFromCart(context, token, indexInCart.get(0), AppData.tempOrderId);
                   } else {
                       ApiController.getInstance().
                               updateCart(context, token, indexInCart.get(0),
                                       getQtyInCart(product.getProductId()) - 1,
                                       AppData.tempOrderId);
                   }
               } else if (indexInCart.size() > 1) {
                   new SelectionDialog(context, getVariants(indexInCart), indexInCart).show();
               }
           } else {
               showLockedToast();
           }
       });
    }

    /**
     * Fetches fresh details first. More than one stock entry, a variable price or any bundle
     * quantity sends the choice to MainActivity. Otherwise stock entry 0 is added with quantity 1,
     * to a new order when none is open.
     */
    private void handleAddToCart(View addInit, ResponseCategorynProduct.CategoryListItem.ProductListItem product) {
        ApiController.getInstance().getProductDetailsById(AppData.token, product.getProductId(), new NetworkListener.ProductDetailsListener() {
            @Override
            public void onSuccess(@NonNull ResponseCategorynProduct.CategoryListItem.ProductListItem productListItem) {
                if (productListItem.getProductStockList().size() > 1 ||
                        productListItem.isPriceVariable() ||
                        productListItem.getBundleQuantityList().size() > 0) {
                    ((MainActivity) context).OnHavingOptions(addInit, product.getProductId(), productListItem.isPriceVariable());
                } else if (AppData.tempOrderId > 0) {
                    ApiController.getInstance().addToCart(context, AppData.token, productListItem.getProductStockList().get(0).getProductStockId(), 1, AppData.tempOrderId);
                    addInit.setClickable(true);
                } else {
                    // No order yet: OnTempIdReceived adds the item once the new order id arrives.
                    itemTobeAdded = productListItem.getProductStockList().get(0).getProductStockId();
                    ApiController.getInstance().getTempOrderId(context, token);
                }
            }

            @Override
            public void onFailure(String message) {
                addInit.setClickable(true);
                // String.valueOf turns a null message into the text null instead of failing.
                Toasty.error(context, String.valueOf(message)).show();
            }
        });

    }

    /**
     * Maps cart indexes back to their Product entries in the same order, so the dialog's list
     * lines up with the index list passed beside it.
     */
    private List<Product> getVariants(List<Integer> indexes) {
        List<Product> list = new ArrayList<>();
        for (Integer integer : indexes) {
            list.add(AppData.productsInCart.get(integer));
        }
        return list;
    }

    /**
     * Free items are skipped, and a null cart gives 0, which shows the add button.
     */
    private int getQtyInCart(int productId) {
        int qty = 0;
        List<Product> products = AppData.productsInCart;
        if (products != null) {
            for (Product product : products) {
                if (product.getProductId() == productId && !product.isFreeItem()) {
                    qty = qty + product.getQuantity();
                }
            }
        }
        return qty;
    }

    /**
     * Returns positions in AppData.productsInCart of the paid lines for this product. They stay
     * valid only while that list is not reordered or shortened before they are used.
     */
    private List<Integer> getIndexInCart(int productId) {
        List<Product> products = AppData.productsInCart;

        List<Integer> indexes = new ArrayList<>();

        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                if (product.getProductId() == productId && !product.isFreeItem()) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    @Override
    public int getItemCount() {
        // A null product list shows no rows.
        return products == null ? 0 : products.size();
    }

    /**
     * ButterKnife.bind fills these fields through the binding class by id. Each id must exist in
     * the row layout, or binding throws when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_root)
        LinearLayout itemListRoot;
        @BindView(R.id.item_name)
        TextView itemName;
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
        @BindView(R.id.btn_add_init)
        ImageView btnAddInit;
        @BindView(R.id.qty_ticker)
        ViewGroup viewQtyticker;

        ViewHolder(@NonNull View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

    }

    /**
     * Runs on the main thread. A positive order id with a pending stock id adds that item with
     * quantity 1, then clears it so a later event does not add it again. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTempIdReceived(ResponseTempOrderId tempOrderId) {
        Log.d("DEBUG1211121", "OnTempIdReceived: ");
        if (tempOrderId.getTemporaryOrderId() > 0 && itemTobeAdded > 0) {
            ApiController.getInstance().addToCart(context, token, itemTobeAdded, 1, tempOrderId.getTemporaryOrderId());
            itemTobeAdded = 0;
        }
    }

    /**
     * Shown instead of a cart change once AppData.isBillGenerated is set.
     */
    void showLockedToast(){
        Toasty.info(context, "Order Locked").show();
    }

}
