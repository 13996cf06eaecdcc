/*
 * Holds typed references to the views of the fragment_product_browser layout, so callers do not
 * have to look them up again and again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the seven child views by ID, stops at the first one not found and throws,
 * and otherwise hands them all to the private constructor. The object keeps no other state: its
 * fields are final and set once.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvinor.retail.R;

public final class FragmentProductBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerData;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final LinearLayout containerNoProduct;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView tvNothingHere;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check before the object exists.
   */
  private FragmentProductBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerData, @NonNull LinearLayout containerLoading,
      @NonNull LinearLayout containerNoProduct, @NonNull ProgressBar pbar,
      @NonNull TabLayout tabLayout, @NonNull AppCompatImageView tvNothingHere,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.containerData = containerData;
    this.containerLoading = containerLoading;
    this.containerNoProduct = containerNoProduct;
    this.pbar = pbar;
    this.tabLayout = tabLayout;
    this.tvNothingHere = tvNothingHere;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_product_browser, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the missing view. Lookups run in field order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.container_data;
      LinearLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_no_product;
      LinearLayout containerNoProduct = rootView.findViewById(id);
      if (containerNoProduct == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_nothing_here;
      AppCompatImageView tvNothingHere = rootView.findViewById(id);
      if (tvNothingHere == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout; nothing above checks
      // the root's type.
      return new FragmentProductBrowserBinding((RelativeLayout) rootView, containerData,
          containerLoading, containerNoProduct, pbar, tabLayout, tvNothingHere, viewpager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The local
    // shares the label's name, which Java permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
