/*
 * Searches products as the user types and shows trending products whenever the query is empty.
 * Trending and search results share one RecyclerView, each with its own adapter. Each text change
 * sends a fresh first-page search, and a late reply is dropped if the term has moved on. Scrolling
 * down loads further pages, with a null row as the loading marker. While the screen is started,
 * EventBus cart events redraw both adapters, show "Added to cart" toasts guarded by a shared flag,
 * and may open a free-item bottom sheet; products with options open a specification dialog.
 */
package com.syvinor.retail.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.SearchAdapter;
import com.syvinor.retail.adapters.TrendingProductsAdapter;
import com.syvinor.retail.customWidget.FreeItemBottomSheet;
import com.syvinor.retail.customWidget.ProductSpecDialog;
import com.syvinor.retail.interfaces.AdapterListener;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ProductSearchResult;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseUpdateCart;
import com.syvinor.retail.model.responses.TrendingProductResult;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Event;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends AppCompatActivity implements AdapterListener.SearchAdapterListener, AdapterListener.TrendingProductsAdapterListener {
    @BindView(R.id.sv_product_search)
    SearchView svProductSearch;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.container_data)
    RelativeLayout containerData;
    @BindView(R.id.container_initial)
    LinearLayout containerInitial;
    @BindView(R.id.container_search_view)
    CardView containerSearchView;
    @BindView(R.id.container_not_found)
    LinearLayout containerNotFound;


    Context context;
    LinearLayoutManager linearLayoutManager;
    private SearchAdapter adapter;
    private TrendingProductsAdapter trendingAdapter;
    /**
     * Keeps more than one next-page request from being in flight. It is set before loadMore() and
     * cleared when that page arrives or fails.
     */
    boolean loading=false;
    private static final String PRODUCT_SPEC_DIALOG = "PRODUCT_SPECIFICATION_DIALOG";
    private static final String FREE_ITEM_FRAGMENT = "free_item_fragment";
    /**
     * The live query; async replies compare against it to drop answers for an older term.
     */
    String searchTerm = "";
    /**
     * The last page loaded and the page count reported for the current search; paging stops once
     * they are equal. Both start at 1, so nothing pages before a search has loaded.
     */
    int currentPage=1,totalPage=1;
    int bottomSheetFlag =0;

    /**
     * Replaced on each new search with the list from the reply; loadMore adds to and removes from
     * it in place, so that list must be mutable.
     */
    List<ProductSearchResult.DataBean.ItemsBean> products;
    List<TrendingProductResult.Data.TrendingProduct> trendingProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        context = this;

        init();
    }

    /**
     * Both adapters start on null data so the event handlers below can always notify them, even
     * before any reply. The trending request goes out first, and the search adapter stays attached
     * until trending products arrive.
     */
    private void init() {

        showTrendingProducts();
        linearLayoutManager = new LinearLayoutManager(context);
        adapter = new SearchAdapter(this, null);
        trendingAdapter = new TrendingProductsAdapter(this, null);
        rvSearchResult.setAdapter(adapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));


        svProductSearch.setIconified(false);
        svProductSearch.setIconifiedByDefault(true);
        svProductSearch.setFocusable(true);
        // Closing the search view leaves the screen; returning false still lets the search view
        // run its own close handling.
        svProductSearch.setOnCloseListener(()->
        {
            super.onBackPressed();
            return false;
        });
        svProductSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting does nothing extra because every text change already runs the search;
            // returning true marks the submit handled.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each non-empty change starts a new page-one search; clearing the text goes back
                // to trending, and the cleared term makes any reply still due for an old term be
                // dropped.
                if(!newText.isEmpty())
                {
                    searchTerm = newText;
                    fetchData(searchTerm);
                }
                else
                {
                    searchTerm = newText;
                    showTrendingProducts();
                }
                return true;
            }
        });

        // Load the next page when scrolling down the search results and more pages remain
        rvSearchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any downward scroll can page, not only one near the end, and the loading flag
                // limits this to one request at a time. The adapter check keeps the trending list,
                // which shares this view, from paging. With currentPage 1 and totalPage 3, only
                // pages 2 and 3 can be asked for.
                if(dy>0)
                {
                    if(currentPage<totalPage && recyclerView.getAdapter() == adapter)
                    {
                        if(!loading)
                        {
                            loading=true;
                            loadMore();
                        }
                    }

                }
            }
        });



    }

    /**
     * A failed trending request is ignored and leaves the screen as it was.
     */
    private void showTrendingProducts() {
            ApiController.getInstance()
                    .getTrendingProducts(AppData.token, new NetworkListener.TrendingProductResultListener() {
                        @Override
                        public void onSuccess(TrendingProductResult trendingProductResult) {
                            setTrendingProductsToRecyclerView(trendingProductResult);
                        }

                        @Override
                        public void onFailed(String message) {

                        }
                    });
    }

    /**
     * Always asks for page 1; setRecyclerView resets the page counters from its reply. The
     * parameter shadows the field, so the check below compares the term this request was sent with
     * against the current one. Typing "sh" then "sho" sends two requests, and a reply for "sh"
     * that lands last is ignored.
     */
    private void fetchData(String searchTerm) {
        ApiController.getInstance()
                .getProductByKeyword(AppData.token, 1, searchTerm, new NetworkListener.ProductSearchListener() {
                    @Override
                    public void onSuccess(ProductSearchResult productSearchResult) {
                        // A reply for a term that has since changed is dropped.
                        if (searchTerm.equals(SearchActivity.this.searchTerm))
                            setRecyclerView(productSearchResult);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * Advances currentPage before the request goes out. The placeholder row goes into the list the
     * search adapter shows, since the scroll listener only calls this while that adapter is
     * attached; list records which list this page belongs to.
     */
    private void loadMore()
    {
        currentPage++;
        final List<ProductSearchResult.DataBean.ItemsBean> list = products;
        // A null item shows the loading row until the next page arrives
        products.add(null);
        rvSearchResult.getAdapter().notifyItemInserted(products.size()-1);
        ApiController.getInstance()
                .getProductByKeyword(AppData.token, currentPage, searchTerm, new NetworkListener.ProductSearchListener() {
                    @Override
                    public void onSuccess(ProductSearchResult productSearchResult) {
                        // The flag is freed before the staleness check so that a dropped reply
                        // still lets later pages load.
                        loading=false;
                        // A page for a list that a newer search has replaced is dropped.
                        if (list != products) return;
                        // The placeholder is the last item here, because the loading flag keeps
                        // any other page from adding to the list in the meantime.
                        products.remove(products.size()-1);
                        products.addAll(productSearchResult.getData().getItems());
                        rvSearchResult.getAdapter().notifyDataSetChanged();
                    }
                    @Override
                    public void onFailed(String message) {
                        // The loading row goes, so that the next scroll asks for the page again.
                        loading=false;
                        if (list != products) return;
                        // The page number rolls back and the placeholder goes. After removal the
                        // size equals the placeholder's old index: 20 items plus a placeholder at
                        // 20 leaves size 20, the position reported as removed.
                        currentPage--;
                        products.remove(products.size()-1);
                        adapter.notifyItemRemoved(products.size());
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.getInstance().handleOrientation(this);
    }

    /**
     * Registering here and unregistering in onStop pairs the calls, since EventBus throws when one
     * subscriber registers twice; cart events only reach this screen while it is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * A null or empty trending list shows the initial panel instead of an empty list; the search
     * page counters are not touched here.
     */
    private void setTrendingProductsToRecyclerView(TrendingProductResult trendingProductResult)
    {
        if (trendingProductResult.getData().getTrendingProducts() != null && trendingProductResult.getData().getTrendingProducts().size() != 0)
        {
            showDataState();
            trendingProducts = trendingProductResult.getData().getTrendingProducts();

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
            rvSearchResult.setLayoutAnimation(controller);
            // The trending and search adapters take turns on the same RecyclerView. Until a trending
            // list arrives, trendingAdapter is the empty one from init.
            trendingAdapter = new TrendingProductsAdapter(this, trendingProducts);
            rvSearchResult.setAdapter(trendingAdapter);
        }
        else
        {
            showInitialState();
        }
    }

    /**
     * An empty reply shows the not-found panel and leaves products, adapter and page counters as
     * they were. Otherwise the new list, a new adapter and the reply's page counters replace the
     * old ones together, and that new list is what lets loadMore spot stale pages.
     */
    private void setRecyclerView(ProductSearchResult productSearchResult)
    {
        if (productSearchResult.getData().getItems() != null && productSearchResult.getData().getItems().size() != 0)
        {
            showDataState();
            products = productSearchResult.getData().getItems();

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
            rvSearchResult.setLayoutAnimation(controller);
            adapter = new SearchAdapter(this, products);
            rvSearchResult.setAdapter(adapter);

            currentPage = productSearchResult.getData().getCurrentPage();
            totalPage = productSearchResult.getData().getTotalPage();
        }
        else
        {
            showNotFoundState();
        }
    }


    /**
     * Clearing the shared flag here keeps a following Cart event from showing the toast a second
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartAddition(ResponseAddToCart response)
    {

        AppData.flagAddedCartToast=false;
        Toasty.success(SearchActivity.this, "Added to cart", Toasty.LENGTH_SHORT).show();
    }

    /**
     * Same toast and flag reset as OnCartAddition, for a cart update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartUpdated(ResponseUpdateCart response)
    {
        AppData.flagAddedCartToast=false;
        Toasty.success(SearchActivity.this, "Added to cart", Toasty.LENGTH_SHORT).show();
    }

    /**
     * Toasts only if the shared flag is still set, then clears it. Any dialog under the
     * PRODUCT_SPEC_DIALOG tag is dismissed. The free-item sheet opens for status 1 or 2 with at
     * least one free product, unless one is already visible. Exceptions are printed and do not
     * leave the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartGetItem(Cart cart)
    {
        try {
            if(AppData.flagAddedCartToast)
            {
                Toasty.success(SearchActivity.this, "Added to cart", Toasty.LENGTH_SHORT).show();
                AppData.flagAddedCartToast=false;
            }
            DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(PRODUCT_SPEC_DIALOG);
            if(fragment !=null)
            {
                fragment.dismiss();
            }
            if ((cart.getStatus() == 1 || cart.getStatus() == 2) && cart.getFreeProducts() != null && cart.getFreeProducts().size() > 0)
            {

                Fragment prev = getSupportFragmentManager().findFragmentByTag(FREE_ITEM_FRAGMENT);
                if(prev!= null && prev.isVisible())
                {
                    return;
                }

                FreeItemBottomSheet.newInstance(cart.getFreeProducts()).show(getSupportFragmentManager(), FREE_ITEM_FRAGMENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the cached category response into one product list in category order; with no
     * cached response the list is empty.
     */
    private List<ResponseCategorynProduct.CategoryListItem.ProductListItem> getFullProductList() {
        List<ResponseCategorynProduct.CategoryListItem.ProductListItem> fullProductList = new ArrayList<>();

        if(AppData.responseCategorynProduct!=null)
        {
            for (ResponseCategorynProduct.CategoryListItem item : AppData.responseCategorynProduct.getCategoryList()) {
                fullProductList.addAll(item.getProductList());
            }
        }

        return fullProductList;
    }

    /**
     * Each Cart event reaches both Cart subscribers in this class. Both adapters are redrawn on
     * every Cart event, whatever its status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartReceived(Cart response)
    {

        Log.v("REL-DEBUG","cart received");
        adapter.notifyDataSetChanged();
        trendingAdapter.notifyDataSetChanged();

        if (response!=null && response.getStatus() == 1)
        {
            adapter.notifyDataSetChanged();
            trendingAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Any Event redraws both lists and sets bottomSheetFlag back to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        adapter.notifyDataSetChanged();
        trendingAdapter.notifyDataSetChanged();
        bottomSheetFlag=0;
    }

    /**
     * Opens the specification dialog for a product with options under the tag "spec" and sets
     * bottomSheetFlag to 1.
     */
    @Override
    public void OnHavingOptions(int productId) {
        ProductSpecDialog dialog = ProductSpecDialog.newInstance(productId);
        dialog.show(getSupportFragmentManager(), "spec");
        bottomSheetFlag=1;
    }

    /**
     * Same as the one-argument form, and also passes isPriceVariable to the dialog.
     */
    @Override
    public void OnHavingOptions(int productId, boolean isPriceVariable) {
        ProductSpecDialog dialog = ProductSpecDialog.newInstance(productId, isPriceVariable);
        dialog.show(getSupportFragmentManager(), "spec");
        bottomSheetFlag=1;
    }

    /**
     * Each show*State helper makes one of the three panels visible and hides the other two.
     */
    private void showInitialState() {
        containerInitial.setVisibility(View.VISIBLE);
        containerData.setVisibility(View.GONE);
        containerNotFound.setVisibility(View.GONE);
    }

    private void showDataState() {
        containerData.setVisibility(View.VISIBLE);
        containerInitial.setVisibility(View.GONE);
        containerNotFound.setVisibility(View.GONE);
    }

    private void showNotFoundState() {
        containerNotFound.setVisibility(View.VISIBLE);
        containerData.setVisibility(View.GONE);
        containerInitial.setVisibility(View.GONE);
    }
}
