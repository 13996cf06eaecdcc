/*
 * Shows a section's products as pages in a ViewPager2, with one tab per category. The section id
 * is read from the arguments in onCreateView. Once the view exists, the category and product list
 * is fetched, and the listener builds the pager adapter from the response and links the tabs to
 * the pages.
 */
package com.syvinor.retail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syvinor.retail.R;
import com.syvinor.retail.adapters.ProductPagePagerAdapter;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.SharedPrefUtil;

public class ProductFragment extends Fragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_products)
    ViewPager2 vpProducts;
    int sectionID;
    /**
     * Both values go into the arguments bundle, and sectionID is read back in onCreateView.
     */
    public static ProductFragment newInstance(int index,int sectionID) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("sectionID",sectionID);
        fragment.setArguments(args);
        return fragment;
    }
    
    ProductPagePagerAdapter productPagePagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dummy, container, false);
        ButterKnife.bind(this, view);

        // Relies on the arguments set by newInstance. The id is kept as an int and turned into a
        // string for the request.
        sectionID=getArguments().getInt("sectionID");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String token = SharedPrefUtil.getInstance().getApiToken(getContext());
        ApiController.getInstance().getCategoryAndProductList(getContext(), token,String.valueOf(sectionID),new NetworkListener.CategoryAndProductListener(){

            @Override
            public void onCategoryAndProductReceived(ResponseCategorynProduct responseCategorynProduct) {
                // Runs when the response arrives, and the adapter receives the whole response.
                productPagePagerAdapter=new ProductPagePagerAdapter(getActivity(),responseCategorynProduct);
                vpProducts.setAdapter(productPagePagerAdapter);

                for(ResponseCategorynProduct.CategoryListItem categoryListItem:responseCategorynProduct.getCategoryList())
                {
                    tabLayout.addTab(tabLayout.newTab().setText(categoryListItem.getTitle()));
                }
                // attach() removes the existing tabs and recreates them from the adapter, titling
                // each one with the category at the same position, so it replaces the tabs added
                // in the loop above.
                new TabLayoutMediator(tabLayout, vpProducts,
                        (tab, position) -> tab.setText(responseCategorynProduct.getCategoryList().get(position).getTitle())
                ).attach();




            }
        });




    }
}
