/*
 * Binds the fragment_catalog layout, whose root is a RelativeLayout, to six typed child views:
 * three containers, a RecyclerView, a text view and a ViewPager2. inflate builds the tree and
 * delegates to bind, which looks up each child by id in order. bind constructs the binding only
 * when all six are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvinor.retail.R;

public final class FragmentCatalogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerData;

    @NonNull
    public final RelativeLayout containerLoading;

    @NonNull
    public final LinearLayout containerNoData;

    @NonNull
    public final RecyclerView rvSection;

    @NonNull
    public final AppCompatTextView tvNoProduct;

    @NonNull
    public final ViewPager2 vpCategory;

    private FragmentCatalogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout containerData, @NonNull RelativeLayout containerLoading,
            @NonNull LinearLayout containerNoData, @NonNull RecyclerView rvSection,
            @NonNull AppCompatTextView tvNoProduct, @NonNull ViewPager2 vpCategory) {
        this.rootView = rootView;
        this.containerData = containerData;
        this.containerLoading = containerLoading;
        this.containerNoData = containerNoData;
        this.rvSection = rvSection;
        this.tvNoProduct = tvNoProduct;
        this.vpCategory = vpCategory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from a parent and must be given them
     * when it is added to one.
     */
    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so root is the layout's own RelativeLayout. Attaching
        // happens below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same labeled-block scheme as the other bindings: id tracks the lookup in progress,
     * and a null result breaks out with id still set to it. The root must be a RelativeLayout, or
     * the cast in the return throws ClassCastException.
     */
    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container_data;
            LinearLayout containerData = rootView.findViewById(id);
            if (containerData == null) {
                break missingId;
            }

            id = R.id.container_loading;
            // containerLoading shares the root's RelativeLayout type. findViewById also checks the
            // root's own id, so if the root carried this id the root itself would be bound here.
            RelativeLayout containerLoading = rootView.findViewById(id);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.container_no_data;
            LinearLayout containerNoData = rootView.findViewById(id);
            if (containerNoData == null) {
                break missingId;
            }

            id = R.id.rv_section;
            RecyclerView rvSection = rootView.findViewById(id);
            if (rvSection == null) {
                break missingId;
            }

            id = R.id.tv_no_product;
            AppCompatTextView tvNoProduct = rootView.findViewById(id);
            if (tvNoProduct == null) {
                break missingId;
            }

            id = R.id.vp_category;
            ViewPager2 vpCategory = rootView.findViewById(id);
            if (vpCategory == null) {
                break missingId;
            }

            return new FragmentCatalogBinding((RelativeLayout) rootView, containerData,
                    containerLoading, containerNoData, rvSection, tvNoProduct, vpCategory);
        }
        // Only reached by a break. The message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
