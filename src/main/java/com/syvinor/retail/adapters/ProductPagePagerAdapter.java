/*
 * Pager adapter that gives one page per category in the response. Each page is created as a new
 * plain Fragment.
 */
package com.syvinor.retail.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvinor.retail.model.responses.ResponseCategorynProduct;

public class ProductPagePagerAdapter extends FragmentStateAdapter {

    ResponseCategorynProduct products;
    public ProductPagePagerAdapter(@NonNull FragmentActivity fragmentActivity, ResponseCategorynProduct products) {
        super(fragmentActivity);
        this.products = products;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new Fragment();
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count is read on every call, so it follows the response's current category list, and
        // a null response or list throws here.
        return products.getCategoryList().size();
    }
}
