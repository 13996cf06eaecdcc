/*
 * Shows the product catalog as a list of sections plus a paged view of categories, switching
 * between loading, data and no-data states. Once the view is created, the fragment shows the
 * loading container and asks ApiController for the section list using the stored API token. The
 * callback either builds the pager adapter and the section list adapter from that same list, or
 * shows the no-data container. Picking a section redraws the section list and moves the pager to
 * the same index, so both adapters rely on one list in matching order. The options menu, enabled
 * only when landscape is off, opens the cart for AppData.tempOrderId or asks the host to open
 * search.
 */
package com.syvinor.retail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.CategoryPagerAdapter;
import com.syvinor.retail.adapters.SectionAdapterNew;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.FragmentMaster;
import com.syvinor.retail.utils.SharedPrefUtil;

/**
 * Catalog Fragment to list all the products available in the catalog.
 */

public class CatalogFragment extends Fragment {

    /**
     * Built only after a non-empty section list arrives, so it stays null while loading or when
     * there are no sections.
     */
    CategoryPagerAdapter categoryPagerAdapter;
    @BindView(R.id.rv_section)
    RecyclerView rvSection;
    @BindView(R.id.vp_category)
    ViewPager2 vpCategory;
    @BindView(R.id.container_data)
    LinearLayout containerData;
    @BindView(R.id.tv_no_product)
    AppCompatTextView tvNoProduct;
    @BindView(R.id.container_no_data)
    LinearLayout containerNoData;
    @BindView(R.id.container_loading)
    RelativeLayout containerLoading;
    /**
     * Set from the host activity in onAttach and used for the search menu action.
     */
    private UIListener.OnProductBrowserInteractionListener uiListener;

    /**
     * Returns the new instance of CatalogFragment
     *
     * @return CatalogFragment instance is created.
     */
    public static CatalogFragment newInstance() {
        // Takes no arguments; everything the fragment shows is fetched after its view is created.
        return new CatalogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check for the orientation and accordingly show option menu
        if (!SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity())) {
            // show option menu only in portrait mode
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // inflate the product browser menu on the catalog fragment
        inflater.inflate(R.menu.menu_product_browser, menu);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is cast to the browser listener. If it does not implement that interface, the
        // exception is caught and printed, and uiListener keeps its previous value.
        try {
            uiListener = (UIListener.OnProductBrowserInteractionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_cart) {
            // when cart option is clicked take the customer to the cart screen
            FragmentMaster.getInstance().switch2Cart((AppCompatActivity) getActivity(), AppData.tempOrderId);
        } else if (item.getItemId() == R.id.menu_search) {
            // when search option is clicked notify the listener to open the search
            uiListener.OnSearchClicked(0);
        }
        // Fragment's default returns false, so the item is not reported as consumed even after it
        // has been handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container. ButterKnife.bind then
        // fills the @BindView fields that onViewCreated and the state methods use.
        View mainView = inflater.inflate(R.layout.fragment_catalog, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is shown before the request, so neither the data nor the empty container is
        // visible while waiting.
        showLoadingState();
        // The token is read from SharedPrefUtil on each call, and the size of the returned section
        // list decides which of the three states is shown.
        ApiController.getInstance().getSectionList(getActivity(), SharedPrefUtil.getInstance().getApiToken(getContext()), section -> {
            // Zero sections leads to the no-data state without building any adapter. Three
            // sections, for example, give three pager pages and three list rows.
            if (section.getSectionList().size() > 0) {
                categoryPagerAdapter = new CategoryPagerAdapter(getActivity(), section.getSectionList());
                vpCategory.setAdapter(categoryPagerAdapter);
                // Swiping is turned off, so the page changes only through setCurrentItem when a
                // section is tapped.
                vpCategory.setUserInputEnabled(false);
                // Fixed size means the RecyclerView's own size does not depend on adapter
                // contents, and nested scrolling off keeps it from passing scroll to a parent.
                rvSection.setHasFixedSize(true);
                rvSection.setNestedScrollingEnabled(false);
                // On a tap at position, the whole section list is redrawn, then the pager moves to
                // the page with the same index; tapping the third section shows page 2.
                SectionAdapterNew san = new SectionAdapterNew(getActivity(), section.getSectionList(), (position, item) -> {
                    rvSection.getAdapter().notifyDataSetChanged();
                    vpCategory.setCurrentItem(position);
                });
                rvSection.setAdapter(san);
                // Index 0 marks the first section as selected, which matches the pager's starting
                // page 0.
                san.setSelectedIndex(0);
                showDataState();
            } else
                showNoData();
        });
    }

    /**
     * Each of the three state methods makes exactly one container visible and hides the other two
     * with GONE, so they take no layout space.
     */
    private void showNoData() {
        containerNoData.setVisibility(View.VISIBLE);
        containerData.setVisibility(View.GONE);
        containerLoading.setVisibility(View.GONE);
    }

    private void showDataState() {
        containerData.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.GONE);
        containerNoData.setVisibility(View.GONE);
    }

    private void showLoadingState() {
        containerLoading.setVisibility(View.VISIBLE);
        containerNoData.setVisibility(View.GONE);
        containerData.setVisibility(View.GONE);
    }

}
