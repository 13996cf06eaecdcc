/*
 * Supplies one ProductListFragment page per category in a pager, each titled with its category's
 * title. FragmentStatePagerAdapter calls getItem when a page must be created, and each call builds
 * a new fragment from that category's position and product list. A null category list gives no
 * pages.
 */
package com.syvinor.retail.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvinor.retail.fragments.ProductListFragment;
import com.syvinor.retail.model.responses.ResponseCategorynProduct.CategoryListItem;

import java.util.List;

public class SP_ProductListAdapter extends FragmentStatePagerAdapter {

    private List<CategoryListItem> categoryList = null;
    /**
     * Holds whichever fragment getItem created last, which is not necessarily the page on screen.
     */
    ProductListFragment fragment;

    public SP_ProductListAdapter(FragmentManager fm, List<CategoryListItem> categoryList) {
        super(fm);
        this.categoryList = categoryList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment = ProductListFragment.newInstance(position, categoryList.get(position).getProductList());
    }

    @Override
    public int getCount() {
        if(categoryList == null) return 0;
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getTitle();
    }
}
