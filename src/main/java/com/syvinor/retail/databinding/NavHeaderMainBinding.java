/*
 * Binds the nav_header_main layout, whose root is a RelativeLayout, and exposes a CardView, an
 * AppCompatImageView and three AppCompatTextViews as public final fields. inflate inflates the
 * resource, adds it to a parent if requested, and hands the root to bind. bind looks the five
 * views up in a fixed order and throws a NullPointerException naming the first absent id.
 * Otherwise it returns an instance holding all five views together with the root.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the container found under container_shop_logo. This binding only stores it
   * and sets nothing on it.
   */
  @NonNull
  public final CardView containerShopLogo;

  @NonNull
  public final AppCompatImageView ivUserLogo;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserRole;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView containerShopLogo, @NonNull AppCompatImageView ivUserLogo,
      @NonNull AppCompatTextView tvUserEmail, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserRole) {
    this.rootView = rootView;
    this.containerShopLogo = containerShopLogo;
    this.ivUserLogo = ivUserLogo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own RelativeLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it then requires a non-null parent.
      // Otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if tv_user_name and tv_user_role are both
    // missing, the message names only tv_user_name, because the later lookup never runs.
    missingId: {
      id = R.id.container_shop_logo;
      CardView containerShopLogo = rootView.findViewById(id);
      if (containerShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      // The found view must be an AppCompatImageView. A plain ImageView under this id fails the
      // implicit cast with ClassCastException.
      AppCompatImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      AppCompatTextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      AppCompatTextView tvUserRole = rootView.findViewById(id);
      if (tvUserRole == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed. A root of another
      // type therefore throws ClassCastException instead of the missing-id exception.
      return new NavHeaderMainBinding((RelativeLayout) rootView, containerShopLogo, ivUserLogo,
          tvUserEmail, tvUserName, tvUserRole);
    }
    // getResourceName supplies the full resource name of the id that failed. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
