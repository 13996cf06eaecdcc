/*
 * Binds the fragment_category layout, rooted in a RelativeLayout, to its ProgressBar, a text view
 * and a ViewPager2. inflate creates the tree and passes it to bind, which resolves the three ids
 * in order. If one is not found, bind throws a NullPointerException naming it, so a returned
 * binding has no null fields.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvinor.retail.R;

public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbar;

    @NonNull
    public final AppCompatTextView tvNothingHere;

    @NonNull
    public final ViewPager2 viewpager;

    private FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbar,
            @NonNull AppCompatTextView tvNothingHere, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.pbar = pbar;
        this.tvNothingHere = tvNothingHere;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is this layout's root. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order pbar, tv_nothing_here, viewpager. If more than one is missing, only
     * the first in that order appears in the exception.
     */
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pbar;
            ProgressBar pbar = rootView.findViewById(id);
            if (pbar == null) {
                break missingId;
            }

            id = R.id.tv_nothing_here;
            AppCompatTextView tvNothingHere = rootView.findViewById(id);
            if (tvNothingHere == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentCategoryBinding((RelativeLayout) rootView, pbar, tvNothingHere,
                    viewpager);
        }
        // getResourceName converts the failing numeric id back to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
