/*
 * ViewPager2 adapter that gives one ProductBrowserFragment page per section and passes it the
 * section id as a string. The section list is kept by reference and must not be null, because
 * getItemCount reads its size directly.
 */
package com.syvinor.retail.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvinor.retail.fragments.ProductBrowserFragment;
import com.syvinor.retail.model.responses.ResponseSection;

import java.util.List;

public class CategoryPagerAdapter extends FragmentStateAdapter {

    List<ResponseSection.SectionListItem> sections;

    public CategoryPagerAdapter(FragmentActivity fragmentActivity, List<ResponseSection.SectionListItem> sections) {
        super(fragmentActivity);
        this.sections = sections;
    }


    @Override
    public Fragment createFragment(int position) {
        // The id is passed as a string; for example, a section id of 12 becomes the argument "12".
        return ProductBrowserFragment.newInstance(String.valueOf(sections.get(position).getSectionId()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
