/*
 * Shows today's order count and revenue figures with a list of ongoing carts, and starts a new
 * order from a floating button. onResume and pull-to-refresh ask ApiController for today's orders
 * and ongoing carts using AppData.token. The three subscriber methods below handle
 * ResponseTodaysOrders, ResponsePendingCarts and ResponseTempOrderId events on the main thread:
 * they fill the figures and the list and stop the refresh indicator. The fragment is registered
 * with EventBus only between onStart and onStop, so it receives no events outside that window. The
 * button requests a temporary order id, and handling that event clears the bill flag and opens the
 * catalog.
 */
package com.syvinor.retail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvinor.retail.R;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.adapters.OngoingListAdapter;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.responses.ResponsePendingCarts;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.model.responses.ResponseTodaysOrders;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.FragmentMaster;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen that shows the quick summary of the orders and the ongoing list.
 */
public class HomeFragmentNew extends Fragment {
    @BindView(R.id.tv_onging_orders)
    TextView tvOngingOrders;
    @BindView(R.id.iv_ongoing_orders)
    ImageView ivOngoingOrders;
    @BindView(R.id.container_ongoing_title)
    RelativeLayout containerOngoingTitle;
    @BindView(R.id.rview_ongoing)
    RecyclerView rviewOngoing;
    @BindView(R.id.iv_no_orders)
    AppCompatImageView ivNoOrders;
    @BindView(R.id.tv_no_order)
    AppCompatTextView tvNoOrder;
    @BindView(R.id.container_no_order)
    RelativeLayout containerNoOrder;
    @BindView(R.id.fab_new_order)
    FloatingActionButton fabNewOrder;
    @BindView(R.id.tv_noOfOrders)
    TextView tvNoOfOrders;
    @BindView(R.id.tv_revenue)
    TextView tvRevenue;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_netRev)
    TextView tvNetRev;
    @BindView(R.id.status_figures)
    LinearLayout statusFigures;
    @BindView(R.id.figure_titles)
    LinearLayout figureTitles;
    @BindView(R.id.container_sales_summary)
    RelativeLayout containerSalesSummary;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Taken from the host in onAttach and cleared in onDetach.
     */
    private UIListener.OnHomeInteractionListener homeInteractionListener;

    public static HomeFragmentNew newInstance() {
        return new HomeFragmentNew();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // OnHomeInteractionListener, so only such hosts can attach this fragment.
        homeInteractionListener = (UIListener.OnHomeInteractionListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu in every orientation.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) Objects.requireNonNull(getActivity())).hideKeyboard();
        swipeRefresh.setRefreshing(true);
        ApiController.getInstance().getTodayOrders(AppData.token);
        ApiController.getInstance().getOngoingCarts(AppData.token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, after onCreateView returns the layout, so the listeners set below
        // and the calls in onResume find non-null fields.
        ButterKnife.bind(this, view);

        // Pull-to-refresh sends the same two requests as onResume, in the opposite order;
        // SwipeRefreshLayout shows its own spinner on a pull.
        swipeRefresh.setOnRefreshListener(() -> {
            ApiController.getInstance().getOngoingCarts(AppData.token);
            ApiController.getInstance().getTodayOrders(AppData.token);
        });
        // The catalog is not opened here; it opens only when the matching ResponseTempOrderId
        // event is handled.
        fabNewOrder.setOnClickListener(view1 -> ApiController.getInstance().getTempOrderId(getActivity(), AppData.token));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pair up, so the subscriber methods
        // touch the bound views only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity it was detached from.
        homeInteractionListener = null;
    }

    /**
     * This event is fired when today's sales report is received.
     *
     * @param response {@link ResponseTodaysOrders}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSalesListReceived(ResponseTodaysOrders response) {
        // This handler clears the spinner unconditionally, while the ongoing-list handler checks
        // it first; whichever response arrives first stops it.
        swipeRefresh.setRefreshing(false);
        // Each figure fades in with the platform fade_in animation as its new text is set.
        tvNoOfOrders.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        tvRevenue.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        tvTax.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        tvNetRev.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        // Amounts show the currency, a space, then the value; for example, currency USD and
        // revenue 250.5 display as "USD 250.5". %s prints each value's toString as is.
        tvNoOfOrders.setText(String.format("%s", response.getNoOfOrders()));
        tvRevenue.setText(String.format("%s %s", AppData.shopCurrency, response.getTotalRevenue()));
        tvTax.setText(String.format("%s %s", AppData.shopCurrency, response.getTotalSalesTax()));
        tvNetRev.setText(String.format("%s %s", AppData.shopCurrency, response.getTotalNetRevenue()));
    }

    /**
     * This event will be fired when the ongoing cart list details received.
     *
     * @param response {@link ResponsePendingCarts}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOngoingListReceived(ResponsePendingCarts response) {
        List<Order> orderArrayList;
        orderArrayList = response.getOrders();
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        // An empty list shows the no-order container. Otherwise the container is made INVISIBLE,
        // so it keeps its layout space.
        if (orderArrayList.size() == 0) {
            containerNoOrder.setVisibility(View.VISIBLE);
        } else {
            containerNoOrder.setVisibility(View.INVISIBLE);
        }
        // A new layout manager and adapter are created on every response, replacing the previous
        // list instead of updating it.
        rviewOngoing.setLayoutManager(new LinearLayoutManager(getActivity()));
        rviewOngoing.setAdapter(new OngoingListAdapter(getActivity(), orderArrayList));
        // The layout animation is set after the adapter, so the rows animate in from the bottom on
        // the next layout pass.
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_from_bottom);
        rviewOngoing.setLayoutAnimation(layoutAnimationController);
    }

    /**
     * Temp order id received, open the catalog to add the items
     *
     * @param response {@link ResponseTempOrderId}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempOrderIdReceived(ResponseTempOrderId response) {
        // A new order starts with AppData.isBillGenerated cleared, and then the catalog opens so
        // items can be added.
        AppData.isBillGenerated = false;
        FragmentMaster.getInstance().switch2Catalog((AppCompatActivity) getActivity());
    }

}
