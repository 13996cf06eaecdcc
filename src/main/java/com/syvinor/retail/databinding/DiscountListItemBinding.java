/*
 * Gives typed access to the five child views of the discount_list_item layout, whose root is a
 * LinearLayout. inflate creates the tree and hands its root to bind. bind checks the children by
 * id in a fixed order and throws on the first missing one, so a binding is never built with a null
 * field. Passing a parent with attachToParent false gives the root layout params without adding it
 * to that parent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

/**
 * Holds the views of one inflated item, and each inflate call yields a separate instance with its
 * own views.
 */
public final class DiscountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerRoot;

  @NonNull
  public final AppCompatTextView tvDiscountText;

  @NonNull
  public final AppCompatTextView tvMinOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIndicator;

  private DiscountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat containerRoot, @NonNull AppCompatTextView tvDiscountText,
      @NonNull AppCompatTextView tvMinOrder, @NonNull TextView tvTitle,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.tvDiscountText = tvDiscountText;
    this.tvMinOrder = tvMinOrder;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is left to the check below, so the
    // view passed to bind is always the item's own root.
    View root = inflater.inflate(R.layout.discount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // For example, if tv_min_order is absent, containerRoot and tvDiscountText are found and id is
    // left at tv_min_order. The exception then names that view, and tv_title is never looked up.
    missingId: {
      id = R.id.container_root;
      LinearLayoutCompat containerRoot = rootView.findViewById(id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.tv_discount_text;
      AppCompatTextView tvDiscountText = rootView.findViewById(id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_min_order;
      AppCompatTextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // This field is typed as plain View, so any widget with this id satisfies the lookup.
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new DiscountListItemBinding((LinearLayout) rootView, containerRoot, tvDiscountText,
          tvMinOrder, tvTitle, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
