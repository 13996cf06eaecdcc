/*
 * Binds the apply-discount dialog layout by resolving ten child views of a RelativeLayout root
 * into typed fields. inflate creates the layout and delegates to bind. bind checks IDs one after
 * another and throws with the resource name of the first missing one. The binding only fills
 * references; it configures none of the views.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogApplyDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final RelativeLayout containerData;

  @NonNull
  public final RelativeLayout containerLoading;

  @NonNull
  public final RelativeLayout containerNoData;

  @NonNull
  public final CardView containerTitle;

  @NonNull
  public final AppCompatImageView ivNoOffer;

  @NonNull
  public final RecyclerView rvDiscountList;

  private DialogApplyDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout containerActions,
      @NonNull RelativeLayout containerData, @NonNull RelativeLayout containerLoading,
      @NonNull RelativeLayout containerNoData, @NonNull CardView containerTitle,
      @NonNull AppCompatImageView ivNoOffer, @NonNull RecyclerView rvDiscountList) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.containerActions = containerActions;
    this.containerData = containerData;
    this.containerLoading = containerLoading;
    this.containerNoData = containerNoData;
    this.containerTitle = containerTitle;
    this.ivNoOffer = ivNoOffer;
    this.rvDiscountList = rvDiscountList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters at this step; the attach that follows
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks follow the order written, so if container_loading and rv_discount_list were both
    // missing, the message would name container_loading.
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // btnClose is typed AppCompatImageView, not a button class; a view under btn_close that is
      // not an image view of that kind throws ClassCastException on assignment.
      id = R.id.btn_close;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_actions;
      LinearLayout containerActions = rootView.findViewById(id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.container_data;
      RelativeLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_loading;
      RelativeLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_no_data;
      RelativeLayout containerNoData = rootView.findViewById(id);
      if (containerNoData == null) {
        break missingId;
      }

      id = R.id.container_title;
      // The title is bound as a CardView, so the view with this ID must be a CardView or a
      // subclass.
      CardView containerTitle = rootView.findViewById(id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.iv_no_offer;
      AppCompatImageView ivNoOffer = rootView.findViewById(id);
      if (ivNoOffer == null) {
        break missingId;
      }

      id = R.id.rv_discount_list;
      // The binding sets neither an adapter nor a layout manager on the RecyclerView; the caller
      // has to supply both before the list can show items.
      RecyclerView rvDiscountList = rootView.findViewById(id);
      if (rvDiscountList == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogApplyDiscountBinding((RelativeLayout) rootView, btnApply, btnCancel, btnClose,
          containerActions, containerData, containerLoading, containerNoData, containerTitle,
          ivNoOffer, rvDiscountList);
    }
    // The message carries the full resource name, e.g. "com.syvinor.retail:id/btn_cancel"
    // when btn_cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
