/*
 * Holds typed references to the views of the fragment_dummy layout: a LinearLayout root with a
 * TabLayout and a ViewPager2. Either inflate overload builds the view tree and hands it to bind.
 * Bind looks up both children by id and returns a binding only if both are found; otherwise it
 * throws, naming the first missing id.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syvinor.retail.R;

public final class FragmentDummyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpProducts;

  private FragmentDummyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpProducts) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpProducts = vpProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it. The attach flag stays
    // false, so the call returns the layout's own root, not parent, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_products;
      ViewPager2 vpProducts = rootView.findViewById(id);
      if (vpProducts == null) {
        break missingId;
      }

      return new FragmentDummyBinding((LinearLayout) rootView, tabLayout, vpProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
