/*
 * Shows one page of products from a list passed in through the fragment arguments. newInstance
 * stores the list, onCreate reads it back, and onViewCreated shows either the list or the no-data
 * container. Between onStart and onStop the page is registered on the default EventBus. Each Cart
 * event redraws every row, so the quantities follow the latest cart.
 */
package com.syvinor.retail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.ProductListAdapter;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One ViewPager page: the products of one category, or the no-data container when it has none.
 */
public class ProductListFragment extends Fragment {
    @BindView(R.id.rview_productList)
    RecyclerView rviewProductList;
    @BindView(R.id.container_data)
    LinearLayout containerData;
    @BindView(R.id.tv_no_product)
    AppCompatTextView tvNoProduct;
    @BindView(R.id.container_no_data)
    LinearLayout containerNoData;
    private List<ResponseCategorynProduct.CategoryListItem.ProductListItem> products;

    /**
     * The list is cast to Serializable, so it must be a serializable List (Gson gives an ArrayList).
     */
    public static ProductListFragment newInstance(int position, List<ResponseCategorynProduct.CategoryListItem.ProductListItem> products) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        // The arguments Bundle is what survives if the fragment is recreated, so products must be
        // passed here rather than set on a field.
        args.putSerializable("products", (Serializable) products);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, products stays null and onViewCreated shows the no-data container.
        if (getArguments() != null) {
            // The cast is unchecked, so a list of another element type would only fail later, when
            // a row reads an item.
            products = (List<ResponseCategorynProduct.CategoryListItem.ProductListItem>) getArguments().getSerializable("products");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Fields are bound against this page's own view, so each page has its own containers and
        // list.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list and an empty list are handled the same way, e.g. a category with zero
        // products shows the no-data container.
        if (products == null || products.isEmpty()) {
            containerData.setVisibility(View.GONE);
            containerNoData.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are set explicitly, so the result doesn't depend on the layout's
        // defaults.
        containerNoData.setVisibility(View.GONE);
        containerData.setVisibility(View.VISIBLE);
        // The adapter casts its context to MainActivity, so it gets the activity, not getContext().
        rviewProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rviewProductList.setAdapter(new ProductListAdapter(getActivity(), products));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps one registration per start. EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this a stopped page gets no Cart events, so it never redraws while not visible.
        EventBus.getDefault().unregister(this);
    }

    /** The rows read their cart quantities from AppData.productsInCart, which each cart fetch renews. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartReceived(Cart cart) {
        // The adapter is null when the page took the no-data path, since setAdapter runs only when
        // products exist.
        if (rviewProductList.getAdapter() != null) {
            rviewProductList.getAdapter().notifyDataSetChanged();
        }
    }
}
