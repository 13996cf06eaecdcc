/*
 * Shows today's order summary: the order count, revenue, tax and net revenue figures above a list
 * of the orders. Once the view exists, the fragment shows the refresh spinner and asks
 * ApiController for today's orders with the stored API token. The reply comes back as a
 * ResponseTodaysOrders event on the default EventBus. OnSalesListReceived runs it on the main
 * thread, stops the spinner and fills the list and figures, or shows the no-orders message. Events
 * are only delivered between onStart and onStop, so a reply that arrives after the fragment stops
 * is not shown. Pulling to refresh sends the same request again.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.SalesListAdapter;
import com.syvinor.retail.model.responses.ResponseTodaysOrders;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.SharedPrefUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesStatusFragment extends Fragment {

    public SalesStatusFragment() {
    }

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

    @BindView(R.id.iv_history)
    ImageView ivHistory;

    @BindView(R.id.tv_order_history)
    TextView tvOrderHistory;

    @BindView(R.id.title_orderHistory)
    RelativeLayout titleOrderHistory;

    @BindView(R.id.rview_order_history)
    RecyclerView rviewOrderHistory;

    @BindView(R.id.tvNoOrdersYet)
    TextView tvNoOrdersYet;

    @BindView(R.id.container_message)
    RelativeLayout containerMessage;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    public static SalesStatusFragment newInstance() {
        SalesStatusFragment fragment = new SalesStatusFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration makes OnSalesListReceived reachable and is paired with unregister in
        // onStop, so only a started fragment receives order results.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sales_status, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any bound field is used, including swipeRefresh on the next
        // line.
        ButterKnife.bind(this, view);
        // The spinner shows from the first request until OnSalesListReceived turns it off.
        swipeRefresh.setRefreshing(true);

        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());

        ApiController.getInstance().getTodayOrders(token);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The token is read again on every pull, so a token stored after the first load is
                // used.
                ApiController.getInstance().getTodayOrders(SharedPrefUtil.getInstance().getApiToken(getActivity()));
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Runs on the main thread, so it can touch the views directly even though the reply comes from
     * a network callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSalesListReceived(ResponseTodaysOrders response) {
        swipeRefresh.setRefreshing(false);
        // With an empty order list only the no-orders text is shown; the list, adapter and figures
        // keep whatever they showed before.
        if (response.getOrders().size() > 0) {
            // The layout animation is set before the adapter, so the rows animate in from the
            // bottom when the list first lays out.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_from_bottom);
            rviewOrderHistory.setLayoutAnimation(controller);
            rviewOrderHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
            rviewOrderHistory.setAdapter(new SalesListAdapter(getActivity(), response.getOrders()));
            tvNoOrdersYet.setVisibility(View.INVISIBLE);
            // Formats the count with %s so that any number type prints as text.
            tvNoOfOrders.setText(String.format("%s", response.getNoOfOrders()));
            tvRevenue.setText(response.getTotalRevenueFormatted());
            tvTax.setText(response.getTotalSalesTaxFormatted());
            tvNetRev.setText(response.getTotalNetRevenueFormatted());

            // A TextView set to marquee ellipsizing only scrolls long text while it is selected,
            // so each figure is marked selected.
            tvNoOfOrders.setSelected(true);
            tvRevenue.setSelected(true);
            tvTax.setSelected(true);
            tvNetRev.setSelected(true);

        } else {
            tvNoOrdersYet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats the current time in the default locale, using a short date style and a medium time
     * style.
     */
    public String getDateTime(){
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
      return df.format(Calendar.getInstance().getTime());
    }

    /**
     * Formats today with the pattern two-digit day, short month name, four-digit year, in the
     * default locale.
     */
    private String getDate() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c);
        return formattedDate;
    }
}
