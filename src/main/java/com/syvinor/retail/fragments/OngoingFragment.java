/*
 * Shows the list of ongoing carts. The list is requested from ApiController with the stored API
 * token when the view is created and again on each swipe-to-refresh. The result comes back as a
 * ResponsePendingCarts event on the default EventBus and is handled on the main thread, where it
 * stops the spinner, toggles the empty-state container and installs a new adapter. Events are
 * received only between onStart and onStop.
 */
package com.syvinor.retail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.OngoingListAdapter;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.responses.ResponsePendingCarts;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.SharedPrefUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OngoingFragment extends Fragment {
    @BindView(R.id.iv_ongoing_orders)
    ImageView ivOngoingOrders;
    @BindView(R.id.tv_onging_orders)
    TextView tvOngingOrders;
    @BindView(R.id.container_ongoing_title)
    RelativeLayout containerOngoingTitle;
    @BindView(R.id.rview_ongoing)
    RecyclerView rviewOngoing;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_orders)
    AppCompatImageView ivNoOrders;
    @BindView(R.id.tv_no_order)
    AppCompatTextView tvNoOrder;
    @BindView(R.id.container_no_order)
    RelativeLayout containerNoOrder;

    public OngoingFragment() {
        // Required empty public constructor
    }


    public static OngoingFragment newInstance() {

        return new OngoingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Matches the unregister in onStop, so the subscriber is registered once for each start.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return (inflater.inflate(R.layout.fragment_ongoing, container, false));
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Fills the @BindView fields from v; they stay null until this runs, so it must come
        // before any view is touched.
        ButterKnife.bind(this,v);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The spinner is turned on before the first request and turned off only when the response
        // event arrives.
        swipeRefresh.setRefreshing(true);
        ApiController.getInstance().getOngoingCarts(SharedPrefUtil.getInstance().getApiToken(getActivity()));

        // A pull repeats the same request; the listener does not stop the spinner itself, because
        // the response handler does that.
        swipeRefresh.setOnRefreshListener(() ->ApiController.getInstance().getOngoingCarts(SharedPrefUtil.getInstance().getApiToken(getActivity())));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOngoingListReceived(ResponsePendingCarts response)
    {
        List<Order>  orders=response.getOrders();
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        // An empty list shows the no-order container. Hiding it with INVISIBLE rather than GONE
        // keeps its space in the layout.
        if (orders.size() ==0)
        {
            containerNoOrder.setVisibility(View.VISIBLE);
        }
        else
            containerNoOrder.setVisibility(View.INVISIBLE);
        int id = R.anim.layout_animation_from_bottom;

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), id);

        rviewOngoing.setLayoutAnimation(controller);
        // A new layout manager and adapter are set on every response, so each refresh replaces the
        // whole list rather than updating it.
        rviewOngoing.setLayoutManager(new LinearLayoutManager(getActivity()));
        rviewOngoing.setAdapter(new OngoingListAdapter(getActivity(),orders));
    }
}
