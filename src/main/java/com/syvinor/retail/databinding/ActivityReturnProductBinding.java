/*
 * Holds typed references to the views of the activity_return_product layout, so callers reach each
 * widget through a field instead of calling findViewById themselves. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called directly on a tree that is
 * already inflated. bind looks up each id in a fixed order, stops at the first one it cannot find
 * and throws a NullPointerException naming that resource. An instance therefore exists only when
 * every field is non-null and the root is a LinearLayout.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvinor.retail.R;

/**
 * All fields are final and set once by the private constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public final class ActivityReturnProductBinding implements ViewBinding {
/**
 * The same view object that bind received, cast to LinearLayout; getRoot returns it unchanged.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btnSearch;

@NonNull
public final LinearLayout channelContainer;

@NonNull
public final RelativeLayout containerData;

@NonNull
public final LinearLayout containerInitial;

/**
 * findViewById returns a generic type that the assignment in bind casts, so the view under
 * container_loading must be a ShimmerFrameLayout or a subclass; any other class fails with
 * ClassCastException instead of the missing-view exception, and the same holds for every typed
 * field here.
 */
@NonNull
public final ShimmerFrameLayout containerLoading;

@NonNull
public final LinearLayout containerNotFound;

@NonNull
public final LinearLayout containerSearch;

@NonNull
public final LinearLayout containerSearchView;

@NonNull
public final LinearLayout containerType;

@NonNull
public final AppCompatEditText etProductSearch;

@NonNull
public final ImageView ivChannel;

@NonNull
public final ImageView ivPayment;

@NonNull
public final LinearLayout paymentContainer;

@NonNull
public final RecyclerView rvSearchResult;

@NonNull
public final TextView tvChannel;

@NonNull
public final TextView tvDateTime;

@NonNull
public final TextView tvPayment;

@NonNull
public final View verticalSeparator1;

/**
 * Private, so bind is the only way to get an instance, and every argument has already passed its
 * null check there.
 */
private ActivityReturnProductBinding(@NonNull LinearLayout rootView,
    @NonNull AppCompatButton btnSearch, @NonNull LinearLayout channelContainer,
    @NonNull RelativeLayout containerData, @NonNull LinearLayout containerInitial,
    @NonNull ShimmerFrameLayout containerLoading, @NonNull LinearLayout containerNotFound,
    @NonNull LinearLayout containerSearch, @NonNull LinearLayout containerSearchView,
    @NonNull LinearLayout containerType, @NonNull AppCompatEditText etProductSearch,
    @NonNull ImageView ivChannel, @NonNull ImageView ivPayment,
    @NonNull LinearLayout paymentContainer, @NonNull RecyclerView rvSearchResult,
    @NonNull TextView tvChannel, @NonNull TextView tvDateTime, @NonNull TextView tvPayment,
    @NonNull View verticalSeparator1) {
  this.rootView = rootView;
  this.btnSearch = btnSearch;
  this.channelContainer = channelContainer;
  this.containerData = containerData;
  this.containerInitial = containerInitial;
  this.containerLoading = containerLoading;
  this.containerNotFound = containerNotFound;
  this.containerSearch = containerSearch;
  this.containerSearchView = containerSearchView;
  this.containerType = containerType;
  this.etProductSearch = etProductSearch;
  this.ivChannel = ivChannel;
  this.ivPayment = ivPayment;
  this.paymentContainer = paymentContainer;
  this.rvSearchResult = rvSearchResult;
  this.tvChannel = tvChannel;
  this.tvDateTime = tvDateTime;
  this.tvPayment = tvPayment;
  this.verticalSeparator1 = verticalSeparator1;}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent, so the inflated root gets no layout parameters from a container and stays
  // detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is given to the inflater only so it can build layout parameters for the root; attaching
  // is always left to the explicit addView below, which means attachToParent set to true needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.activity_return_product, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after the optional addView, so if a view is missing, the exception is thrown with
  // the root already attached to parent.
  return bind(root);
}

@NonNull
public static ActivityReturnProductBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be named in the exception.
  int id;
  // Each break leaves this labeled block and skips the constructor call, landing on the throw
  // below with id still holding the lookup that failed; lookups after that one are never tried.
  missingId: {
    id = R.id.btn_search;
    AppCompatButton btnSearch = rootView.findViewById(id);
    if (btnSearch == null) {
      break missingId;
    }

    id = R.id.channel_container;
    LinearLayout channelContainer = rootView.findViewById(id);
    if (channelContainer == null) {
      break missingId;
    }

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

    id = R.id.container_loading;
    ShimmerFrameLayout containerLoading = rootView.findViewById(id);
    if (containerLoading == null) {
      break missingId;
    }

    id = R.id.container_not_found;
    LinearLayout containerNotFound = rootView.findViewById(id);
    if (containerNotFound == null) {
      break missingId;
    }

    id = R.id.container_search;
    LinearLayout containerSearch = rootView.findViewById(id);
    if (containerSearch == null) {
      break missingId;
    }

    id = R.id.container_search_view;
    LinearLayout containerSearchView = rootView.findViewById(id);
    if (containerSearchView == null) {
      break missingId;
    }

    id = R.id.container_type;
    LinearLayout containerType = rootView.findViewById(id);
    if (containerType == null) {
      break missingId;
    }

    id = R.id.et_product_search;
    AppCompatEditText etProductSearch = rootView.findViewById(id);
    if (etProductSearch == null) {
      break missingId;
    }

    id = R.id.iv_channel;
    ImageView ivChannel = rootView.findViewById(id);
    if (ivChannel == null) {
      break missingId;
    }

    id = R.id.iv_payment;
    ImageView ivPayment = rootView.findViewById(id);
    if (ivPayment == null) {
      break missingId;
    }

    id = R.id.payment_container;
    LinearLayout paymentContainer = rootView.findViewById(id);
    if (paymentContainer == null) {
      break missingId;
    }

    id = R.id.rv_search_result;
    RecyclerView rvSearchResult = rootView.findViewById(id);
    if (rvSearchResult == null) {
      break missingId;
    }

    id = R.id.tv_channel;
    TextView tvChannel = rootView.findViewById(id);
    if (tvChannel == null) {
      break missingId;
    }

    id = R.id.tv_date_time;
    TextView tvDateTime = rootView.findViewById(id);
    if (tvDateTime == null) {
      break missingId;
    }

    id = R.id.tv_payment;
    TextView tvPayment = rootView.findViewById(id);
    if (tvPayment == null) {
      break missingId;
    }

    id = R.id.vertical_separator_1;
    View verticalSeparator1 = rootView.findViewById(id);
    if (verticalSeparator1 == null) {
      break missingId;
    }

    // The cast needs the root passed to bind to be a LinearLayout; any other root type throws
    // ClassCastException here even when all children were found.
    return new ActivityReturnProductBinding((LinearLayout) rootView, btnSearch, channelContainer,
        containerData, containerInitial, containerLoading, containerNotFound, containerSearch,
        containerSearchView, containerType, etProductSearch, ivChannel, ivPayment, paymentContainer,
        rvSearchResult, tvChannel, tvDateTime, tvPayment, verticalSeparator1);
  }
  // Example: if btn_search is found but channel_container is not, id holds R.id.channel_container,
  // and getResourceName returns a name of the form package:id/channel_container, which is appended
  // to the fixed message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
