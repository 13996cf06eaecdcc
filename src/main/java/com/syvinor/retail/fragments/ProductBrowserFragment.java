/*
 * Shows the categories of one section as tabs over a ViewPager. The section id comes from the
 * arguments set by newInstance. On view creation the fragment shows a loading state and asks
 * ApiController for the section's categories and products. In the callback it either fills the
 * pager from AppData.responseCategorynProduct and restores AppData.lastSelectedTabIndex, or shows
 * an empty state. It switches between three containers (loading, data and no product) so that
 * exactly one is visible at a time, and while started it also receives Cart events from the
 * default EventBus.
 */
package com.syvinor.retail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syvinor.retail.R;
import com.syvinor.retail.adapters.SP_ProductListAdapter;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductBrowserFragment extends Fragment {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_nothing_here)
    AppCompatImageView tvNothingHere;
    @BindView(R.id.container_data)
    LinearLayout containerData;
    @BindView(R.id.pbar)
    ProgressBar pbar;
    @BindView(R.id.container_loading)
    LinearLayout containerLoading;
    @BindView(R.id.container_no_product)
    LinearLayout containerNoProduct;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Set from the host context in onAttach; the host must implement this interface, or the cast
     * fails.
     */
    private UIListener.OnProductBrowserInteractionListener uiListener;
    private SP_ProductListAdapter adapter;
    /**
     * Tag used to look up a child fragment when a cart response carries free products.
     */
    private static final String FREE_ITEM_FRAGMENT = "FREE_ITEM_FRAGMENT";
    private String sectionId;

    /**
     * The section id is stored under "sectionId" as a string and read back in onCreate.
     */
    public static ProductBrowserFragment newInstance(String sectionid) {
        ProductBrowserFragment fragment = new ProductBrowserFragment();
        Bundle args = new Bundle();
        args.putString("sectionId",sectionid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        uiListener = (UIListener.OnProductBrowserInteractionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sectionId = getArguments().getString("sectionId");

        }

        // The options menu is enabled only when shared preferences report that landscape mode is
        // off.
        if(!SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity())) {
            setHasOptionsMenu(true);
        }
        // The retained instance keeps sectionId and the adapter across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_browser, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state comes first, so the pager set up below stays hidden until the response
        // is handled.
        showLoadingContainer();





        viewpager.setAdapter(new SP_ProductListAdapter(getChildFragmentManager(),new ResponseCategorynProduct().getCategoryList()));
        // Passing true makes TabLayout rebuild its tabs whenever the pager adapter's data changes.
        tabLayout.setupWithViewPager(viewpager,true);

        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
        ApiController.getInstance().getCategoryAndProductList(getContext(), token,sectionId,( response) -> {

            // The callback reads the shared AppData.responseCategorynProduct, not its own response
            // argument. An empty category list leads to the no-product state.
            if (AppData.responseCategorynProduct.getCategoryList().size() > 0) {
                try {
                    adapter = new SP_ProductListAdapter(getChildFragmentManager(), AppData.responseCategorynProduct.getCategoryList());
                    viewpager.setAdapter(adapter);
                    tabLayout.setupWithViewPager(viewpager);
                    // Returns to the tab index kept in AppData with a smooth scroll; ViewPager
                    // clamps an index past the last page to the last page.
                    viewpager.setCurrentItem(AppData.lastSelectedTabIndex,true);
                } catch (Exception e) {
                    // A failure while building the pager is only logged, and the data container is
                    // still shown afterwards.
                    e.printStackTrace();
                }

                showDataContainer();

            } else {
                showNoDataContainer();
            }

        });

        SharedPrefUtil.getInstance().getTempOrderId(getActivity());


    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartAddition(Cart response) {
        // Cart events are ignored once the fragment has no activity or is not visible, because the
        // toast below needs an activity.
        if (getActivity()!=null && isVisible()) {
            try {
                if (response.getFreeProducts()!=null && response.getFreeProducts().size()>0) {
                    Fragment f = getChildFragmentManager().findFragmentByTag(FREE_ITEM_FRAGMENT);
                    if (f != null && f.isVisible())
                        ;
                }
            } catch (Exception e) {
                // Any exception while reading the free products ends in a "Failed to add to cart"
                // toast.
                Toasty.error(getActivity(), "Failed to add to cart",Toast.LENGTH_SHORT ).show();
            }

        }
    }


    /**
     * Each of the three helpers makes one container VISIBLE and sets the other two to GONE.
     */
    private void showDataContainer() {
        containerData.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.GONE);
        containerNoProduct.setVisibility(View.GONE);
    }

    private void showLoadingContainer() {
        containerLoading.setVisibility(View.VISIBLE);
        containerNoProduct.setVisibility(View.GONE);
        containerData.setVisibility(View.GONE);
    }

    private void showNoDataContainer() {
        containerNoProduct.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.GONE);
        containerData.setVisibility(View.GONE);
    }


}
