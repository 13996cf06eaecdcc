/*
 * Looks up a past order by a typed search term and shows its purchase time, sales channel, payment
 * modes and a grid of its products. A button click trims the term, swaps the screen to the shimmer
 * placeholder and sends one request. The reply then picks one panel: data, not found, or the
 * initial prompt after a network failure. The order and its product list from the reply are kept
 * in fields and handed together to a fresh adapter for the grid. Panel visibility changes only
 * through the shimmer and show*State helpers.
 */
package com.syvinor.retail.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvinor.retail.R;
import com.syvinor.retail.adapters.ReturnProductAdapter;
import com.syvinor.retail.interfaces.AdapterListener;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.ResponseReturnProduct;
import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnProductActivity extends AppCompatActivity implements AdapterListener.ReturnProductAdapterListener {
    @BindView(R.id.et_product_search)
    AppCompatEditText etProductSearch;
    @BindView(R.id.btn_search)
    AppCompatButton btnSearch;
    @BindView(R.id.container_not_found)
    LinearLayout containerNotFound;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.container_data)
    RelativeLayout containerData;
    @BindView(R.id.container_initial)
    LinearLayout containerInitial;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.container_loading)
    ShimmerFrameLayout containerLoading;

    Context context;
    LinearLayoutManager linearLayoutManager;
    private ReturnProductAdapter adapter;
    /**
     * Holds the term last taken from the field; it is trimmed, and a request only goes out when it
     * is non-empty.
     */
    String searchTerm = "";

    /**
     * Set from the last successful lookup and passed with the product list to the adapter; null
     * until then.
     */
    Order order;
    List<Product> products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setTitle("Return Product");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_return_product);
        ButterKnife.bind(this);

        context = this;

        init();
    }


    /**
     * Starts on the initial panel with an adapter built on null data, so the grid already has an
     * adapter before any search; results are laid out two per row.
     */
    private void init() {
        showInitialState();
        linearLayoutManager = new LinearLayoutManager(context);
        adapter = new ReturnProductAdapter(this, null, null);
        rvSearchResult.setAdapter(adapter);
        rvSearchResult.setLayoutManager(new GridLayoutManager(this, 2));

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchTerm = etProductSearch.getText().toString().trim();

                // An empty or whitespace-only term sends nothing: the field shows an error and the
                // screen goes back to the initial panel.
                if (!searchTerm.isEmpty()) {
                    // The shimmer starts before the request so the loading panel covers the time
                    // until onResponse or onFailure hides it again.
                    startShimmer();
                    fetchData(searchTerm);
                } else {
                    etProductSearch.setError("Required");
                    stopShimmer();
                    showInitialState();
                }


            }
        });
    }

    private void fetchData(String searchTerm) {
        // Retrofit on Android runs these callbacks on the main thread, which is why they can touch
        // the views directly.
        ApiClient.getInstance().getOrderInfo(AppData.token, searchTerm).enqueue(new Callback<ResponseReturnProduct>() {
            @Override
            public void onResponse(Call<ResponseReturnProduct> call, Response<ResponseReturnProduct> response) {
                // Retrofit gives a null body for a non-2xx reply, so both that and a status of -1
                // end on the not-found panel.
                ResponseReturnProduct product = response.body();
                stopShimmer();
                if (product == null || product.getStatus() == -1) {
                    showNotFoundState();
                } else {
                    showDataState();
                    // Both are kept in fields and go to the new adapter below.
                    products = product.getData().getProducts();
                    order = product.data;

                    tvDateTime.setText(Utils.formatDateTime(product.getData().getPurchaseDate()));
                    tvChannel.setText(product.getData().getChannelName());
                    // Cleared first so text from an earlier lookup is not appended to.
                    tvPayment.setText("");
                    // Comma-separated list of the order's payment modes
                    for (int i = 0; i < product.getData().getTransactions().size(); i++)
                    {
                        tvPayment.setText(tvPayment.getText() + product
                                .getData().getTransactions()
                                .get(i).getShopPaymentModeKey());

                        // The separator goes after every item but the last: with three modes A, B
                        // and C the text grows "A", "A, ", "A, B", "A, B, ", "A, B, C".
                        if (i != product.getData().getTransactions().size() - 1)
                        {
                            tvPayment.setText(tvPayment.getText() + ", ");
                        }
                    }
                    // On a TextView set to marquee ellipsizing, being selected is what starts the
                    // scrolling.
                    tvPayment.setSelected(true);
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
                    rvSearchResult.setLayoutAnimation(controller);
                    // A new adapter replaces the old one on each successful lookup, pairing the
                    // freshly fetched products with their order.
                    adapter = new ReturnProductAdapter(ReturnProductActivity.this, products, order);
                    rvSearchResult.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ResponseReturnProduct> call, Throwable t) {
                // On a network failure the screen returns to the initial panel, and the term stays
                // in the field for another try.
                stopShimmer();
                showInitialState();
                Toast.makeText(context, "Could not load the order. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.getInstance().handleOrientation(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Each show*State helper makes one content panel visible and hides the other two; none of them
     * touches the loading panel.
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

    /**
     * Hides every content panel before showing the shimmer, so only the loading view is visible
     * while a request runs.
     */
    private void startShimmer() {
        containerNotFound.setVisibility(View.GONE);
        containerData.setVisibility(View.GONE);
        containerInitial.setVisibility(View.GONE);
        containerLoading.setVisibility(View.VISIBLE);
        containerLoading.startShimmer();
    }


    /**
     * Leaves all content panels hidden; each caller follows it with a show*State call to pick the
     * panel to show.
     */
    private void stopShimmer() {
        containerLoading.setVisibility(View.GONE);
        containerLoading.stopShimmer();
    }

    @Override
    public void OnHavingOptions(int productId) {

    }

    @Override
    public void OnHavingOptions(int productId, boolean isPriceVariable) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item reports handled, but only the up arrow acts, closing the screen as Back
        // would.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
