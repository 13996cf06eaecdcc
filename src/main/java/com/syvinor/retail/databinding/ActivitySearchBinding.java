/*
 * Gives typed access to the activity_search layout: a card-wrapped search view, a result list, and
 * three containers for the initial, data and not-found states. inflate builds the tree and defers
 * to bind, which checks the six ids in order and throws on the first absent one. The root must be
 * a LinearLayout.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivitySearchBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout containerData;

@NonNull
public final LinearLayout containerInitial;

@NonNull
public final LinearLayout containerNotFound;

/**
 * Typed as CardView, so the view under container_search_view must be a CardView or subclass for
 * the cast in bind to pass.
 */
@NonNull
public final CardView containerSearchView;

@NonNull
public final RecyclerView rvSearchResult;

/**
 * The AppCompat SearchView, not the platform android.widget.SearchView; the layout element must be
 * the AppCompat class or a subclass.
 */
@NonNull
public final SearchView svProductSearch;

private ActivitySearchBinding(@NonNull LinearLayout rootView,
    @NonNull RelativeLayout containerData, @NonNull LinearLayout containerInitial,
    @NonNull LinearLayout containerNotFound, @NonNull CardView containerSearchView,
    @NonNull RecyclerView rvSearchResult, @NonNull SearchView svProductSearch) {
  this.rootView = rootView;
  this.containerData = containerData;
  this.containerInitial = containerInitial;
  this.containerNotFound = containerNotFound;
  this.containerSearchView = containerSearchView;
  this.rvSearchResult = rvSearchResult;
  this.svProductSearch = svProductSearch;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only shapes the root's layout parameters; attachment is done by the addView below,
  // which needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_search, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySearchBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be named in the exception.
  int id;
  // Lookups run in field order and the first null breaks out to the throw below, so at most one
  // missing id is ever reported.
  missingId: {
    id = R.id.container_data;
    RelativeLayout containerData = rootView.findViewById(id);
    if (containerData == null) {
      break missingId;
    }

    id = R.id.container_initial;
    LinearLayout containerInitial = rootView.findViewById(id);
    if (containerInitial == null) {
      break missingId;
    }

    id = R.id.container_not_found;
    LinearLayout containerNotFound = rootView.findViewById(id);
    if (containerNotFound == null) {
      break missingId;
    }

    id = R.id.container_search_view;
    CardView containerSearchView = rootView.findViewById(id);
    if (containerSearchView == null) {
      break missingId;
    }

    id = R.id.rv_search_result;
    RecyclerView rvSearchResult = rootView.findViewById(id);
    if (rvSearchResult == null) {
      break missingId;
    }

    id = R.id.sv_product_search;
    SearchView svProductSearch = rootView.findViewById(id);
    if (svProductSearch == null) {
      break missingId;
    }

    // The LinearLayout cast fails with ClassCastException if bind is handed a root of another
    // type.
    return new ActivitySearchBinding((LinearLayout) rootView, containerData, containerInitial,
        containerNotFound, containerSearchView, rvSearchResult, svProductSearch);
  }
  // Example: if every view but sv_product_search is found, id ends as R.id.sv_product_search and
  // the message names that resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
