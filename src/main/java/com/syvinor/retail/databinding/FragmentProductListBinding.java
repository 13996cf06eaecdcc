/*
 * Wraps the fragment_product_list layout and exposes its RelativeLayout root, two LinearLayouts, a
 * RecyclerView and a text view as final fields. The inflate overloads lead into bind, which
 * fetches the four children by ID and throws a NullPointerException naming the first absent one.
 * If all four are present, bind builds the object through the private constructor.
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

import com.syvinor.retail.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerData;

  @NonNull
  public final LinearLayout containerNoData;

  @NonNull
  public final RecyclerView rviewProductList;

  @NonNull
  public final AppCompatTextView tvNoProduct;

  /**
   * Reached only from bind after all four lookups succeed, so none of the fields can be null.
   */
  private FragmentProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerData, @NonNull LinearLayout containerNoData,
      @NonNull RecyclerView rviewProductList, @NonNull AppCompatTextView tvNoProduct) {
    this.rootView = rootView;
    this.containerData = containerData;
    this.containerNoData = containerNoData;
    this.rviewProductList = rviewProductList;
    this.tvNoProduct = tvNoProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of the parent, and that
    // root is what bind expects. A non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the ID that failed.
    // For example, a missing rview_productList skips the tv_no_product lookup and reports
    // rview_productList.
    missingId: {
      id = R.id.container_data;
      LinearLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_no_data;
      LinearLayout containerNoData = rootView.findViewById(id);
      if (containerNoData == null) {
        break missingId;
      }

      id = R.id.rview_productList;
      RecyclerView rviewProductList = rootView.findViewById(id);
      if (rviewProductList == null) {
        break missingId;
      }

      id = R.id.tv_no_product;
      AppCompatTextView tvNoProduct = rootView.findViewById(id);
      if (tvNoProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new FragmentProductListBinding((RelativeLayout) rootView, containerData,
          containerNoData, rviewProductList, tvNoProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
