/*
 * Dashboard screen that shows a greeting, order counts, sales amounts and a collection summary,
 * and starts new orders. onCreateView inflates the layout and binds the annotated fields, and
 * onViewCreated then uses them: it wires the new-order button, shows the greeting, sets up
 * pull-to-refresh and loads the figures. getSalesInfo turns the refresh spinner on and asks
 * ApiController for sales data. On success initViews fills each view, counts numbers up with an
 * animator and makes the order cards tappable only when they have orders. The new-order button
 * first fetches a temporary order id, then opens the cart or the catalog through FragmentMaster.
 */
package com.syvinor.retail.fragments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;
import com.syvinor.retail.activities.previous_orders.PreviousOrderActivity;
import com.syvinor.retail.adapters.CollectionSummaryHomeAdapter;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.responses.ResponseSalesInfo;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.FragmentMaster;
import com.syvinor.retail.utils.SharedPrefUtil;

public class HomeFragmentUpgraded extends Fragment {
    private BroadcastReceiver tickReceiver;
    /**
     * A new adapter is built on each successful load whose collection summary is not empty.
     */
    CollectionSummaryHomeAdapter collectionSummaryAdapter;
    /**
     * Fields carrying BindView are package-private because HomeFragmentUpgraded_ViewBinding
     * assigns them directly; they stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.tv_completed_orders)
    AppCompatTextView tvCompletedOrders;
    @BindView(R.id.tv_net_sales)
    AppCompatTextView tvNetSales;
    @BindView(R.id.tv_vat)
    AppCompatTextView tvVat;
    @BindView(R.id.tv_pending_orders)
    AppCompatTextView tvPendingOrders;
    @BindView(R.id.rv_collection_summary)
    RecyclerView rvCollectionSummary;
    @BindView(R.id.container_collection_summary)
    LinearLayout containerCollectionSummary;
    @BindView(R.id.fab_new_order)
    ExtendedFloatingActionButton fabNewOrder;
    @BindView(R.id.tv_greetings)
    MaterialTextView tvGreetings;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_pending_orders)
    AppCompatImageView ivPendingOrders;
    @BindView(R.id.container_pending_orders)
    CardView containerPendingOrders;
    @BindView(R.id.tv_totalNetRevenue)
    AppCompatTextView tvTotalNetRevenue;
    @BindView(R.id.iv_completed_orders)
    AppCompatImageView ivCompletedOrders;
    @BindView(R.id.container_completed_orders)
    CardView containerCompletedOrders;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public HomeFragmentUpgraded() {
        // Required empty public constructor
    }


    /**
     * Takes no arguments and puts nothing in a Bundle, so a recreated fragment needs no restored
     * state.
     */
    public static HomeFragmentUpgraded newInstance() {
        return new HomeFragmentUpgraded();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_upgraded, container, false);
        // The bound fields must be filled here, because onViewCreated reads fabNewOrder,
        // tvGreetings and swipeRefresh straight after this returns.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fabNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap makes a network call with AppData.token, and only the cart branch
                // below uses the returned temporary order id.
                ApiController.getInstance().getTempOrderId(requireContext(), AppData.token, new NetworkListener.TemporaryOrderIDListener() {
                    @Override
                    public void onTempOrderIdChanged(ResponseTempOrderId tempOrderId) {
                        // If barcode scanning or landscape mode is enabled in shared preferences,
                        // the cart opens with the new temporary id; otherwise the catalog opens
                        // without one. Both casts require the host activity to be an
                        // AppCompatActivity.
                        if (SharedPrefUtil.getInstance().getIsBarcodeEnabled(requireContext()) || SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity())) {
                            FragmentMaster.getInstance().switch2Cart((AppCompatActivity) getActivity(), tempOrderId.getTemporaryOrderId());
                        } else {
                            FragmentMaster.getInstance().switch2Catalog((AppCompatActivity) getActivity());
                        }
                    }
                });
            }
        });

        // The greeting is shown once per view creation, while sales figures load now and again on
        // each pull-to-refresh.
        displayGreetings();
        swipeRefresh.setOnRefreshListener(this::getSalesInfo);
        getSalesInfo();

    }

    private void displayGreetings(){
        // The stored user name goes inside an HTML font tag; Html.fromHtml then renders it in the
        // given colour, and the br tag splits the text into two lines.
        String greetings = String.format("Welcome to a new day <font color=#534bae>%s</font> !<br>Keep up the good work", SharedPrefUtil.getInstance().getName(getActivity()));

        tvGreetings.setText(Html.fromHtml(greetings));
    }


    /**
     * Turns the spinner on before the request, and both callbacks turn it off, so the indicator
     * ends on success and on failure alike.
     */
    private void getSalesInfo() {

        swipeRefresh.setRefreshing(true);

        ApiController.getInstance().getSalesInfo(AppData.token, new NetworkListener.SalesInfoListener() {
            @Override
            public void onSuccess(ResponseSalesInfo responseSalesInfo) {
                swipeRefresh.setRefreshing(false);
                initViews(responseSalesInfo);
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure only the spinner stops, and the figures from the last successful load
                // stay on screen.
                swipeRefresh.setRefreshing(false);
            }
        });

    }


    private void initViews(ResponseSalesInfo responseSalesInfo) {
        // The server sends the currency as an HTML character code; Html.fromHtml turns it into the
        // symbol it names, and String.valueOf makes that a plain string for the labels and the
        // adapter.
        String currency = String.valueOf(Html.fromHtml(responseSalesInfo.getData().getCurrencyHtmlCode()));
        swipeRefresh.setRefreshing(false);
        // The final count is set first and then animated up from zero; for 3 completed orders the
        // label shows 0, 1, 2, 3 over 500 ms.
        tvCompletedOrders.setText(String.valueOf(responseSalesInfo.getData().getCompletedNoOfOrders()));
        animateValue(tvCompletedOrders, responseSalesInfo.getData().getCompletedNoOfOrders());
        // With more than zero completed orders the arrow icon shows and the card opens the
        // previous orders screen. Otherwise the listener is cleared so that a listener attached by
        // an earlier load does not stay active.
        if(responseSalesInfo.getData().getCompletedNoOfOrders() > 0){
            ivCompletedOrders.setVisibility(View.VISIBLE);
            containerCompletedOrders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToPreviousOrder();
                }
            });
        }else{
            containerCompletedOrders.setOnClickListener(null);
            ivCompletedOrders.setVisibility(View.GONE);
        }

        tvNetSales.setText(responseSalesInfo.getData().getTotalNetRevenueFormatted());
        // The net revenue arrives as a string, and Float.parseFloat throws NumberFormatException
        // if it is not numeric, which would end initViews before any later view is filled.
        animateValue(tvNetSales, currency, Float.parseFloat(responseSalesInfo.getData().getTotalNetRevenue()), responseSalesInfo.getData().getTotalNetRevenueFormatted());
        // A TextView runs a marquee only while it is selected, so long amounts can scroll instead
        // of being cut.
        tvNetSales.setSelected(true);

        tvVat.setText(responseSalesInfo.getData().getTotalSalesTaxFormatted());
        animateValue(tvVat, currency, responseSalesInfo.getData().getTotalSalesTax(), responseSalesInfo.getData().getTotalSalesTaxFormatted());
        tvVat.setSelected(true);

        tvTotalNetRevenue.setText(responseSalesInfo.getData().getTotalRevenueFormatted());
        // The total revenue is parsed as a double but narrowed to float inside animateValue, so
        // very large amounts may lose precision during the count; the formatted server string
        // shown at the end is not affected.
        animateValue(tvTotalNetRevenue, currency, Double.parseDouble(responseSalesInfo.getData().getTotalRevenue()), responseSalesInfo.getData().getTotalRevenueFormatted());
        tvTotalNetRevenue.setSelected(true);

        tvPendingOrders.setText(String.valueOf(responseSalesInfo.getData().getPendingNoOfOrders()));
        animateValue(tvPendingOrders, responseSalesInfo.getData().getPendingNoOfOrders());
        if(responseSalesInfo.getData().getPendingNoOfOrders() > 0){
            ivPendingOrders.setVisibility(View.VISIBLE);
            // The pending card opens the ongoing orders screen only while there are pending
            // orders; zero clears the listener, as with completed orders.
            containerPendingOrders.setOnClickListener(view -> FragmentMaster.getInstance().switch2Ongoing((AppCompatActivity) getActivity()));
        }else{
            containerPendingOrders.setOnClickListener(null);
            ivPendingOrders.setVisibility(View.GONE);
        }

        // getCollectionSummary() must not be null, because size() is called on it directly; an
        // empty list hides the whole summary container.
        if (responseSalesInfo.getData().getCollectionSummary().size() > 0) {
            collectionSummaryAdapter = new CollectionSummaryHomeAdapter(getActivity(), responseSalesInfo.getData().getCollectionSummary(), currency);
            rvCollectionSummary.setAdapter(collectionSummaryAdapter);
            // The layout manager is replaced together with the adapter on every load, giving a
            // vertical list each time.
            rvCollectionSummary.setLayoutManager(new LinearLayoutManager(getContext()));
            containerCollectionSummary.setVisibility(View.VISIBLE);
        } else {
            containerCollectionSummary.setVisibility(View.GONE);
        }

        // Pull-to-refresh is first wired in onViewCreated. Each success replaces the
        // listener with an equal one.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSalesInfo();
            }
        });
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * card is tapped.
     */
    private void moveToPreviousOrder() {
        Intent i = new Intent(requireActivity(), PreviousOrderActivity.class);
        startActivity(i);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Unregistering only happens when a receiver is set, so onStop does nothing with a null
        // tickReceiver.
        if (tickReceiver != null) {
            getActivity().unregisterReceiver(tickReceiver);
        }
    }

    // Counts the amount up from zero, then shows the server-formatted text at the end.
    private void animateValue(final TextView view, String currency, double max, String message) {
        // The target is narrowed to float for ValueAnimator.ofFloat; with max 1234.5 and currency
        // "$" the label runs from "$0.00" to "$1234.50" over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (float) max);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Float, which %.2f accepts; String.format uses the
                // default locale, so the decimal separator follows the device.
                view.setText(String.format("%s%.2f", currency, animation.getAnimatedValue()));
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end handler swaps the last frame for the server-formatted text, so the label
                // finally matches what setText showed before the count began. A cancelled animator
                // leaves the last intermediate frame shown, because onAnimationCancel is empty.
                view.setText(message);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        valueAnimator.start();
    }

    /**
     * The integer count has no end listener, because its last frame already equals max, the same
     * text set before the call. A negative max counts down from zero.
     */
    private void animateValue(final TextView view, int max) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, max);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> view.setText(String.valueOf(animation.getAnimatedValue())));
        valueAnimator.start();
    }
}
