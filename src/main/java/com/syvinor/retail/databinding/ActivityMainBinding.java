/*
 * Wraps the activity_main layout so callers get typed, non-null references to its views instead of
 * looking them up by id. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required id in a fixed order and either constructs the binding or throws, naming
 * the first id it could not find. An instance only holds those references, and getRoot returns the
 * DrawerLayout at the top of the tree, which the drawerLayout field also points to.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout containerRetailInfo;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivShopLogo;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navigationDrawerContainer;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopTitle;

  @NonNull
  public final TextView tvVersionName;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout containerRetailInfo, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView ivShopLogo, @NonNull NavigationView navView,
      @NonNull NavigationView navigationDrawerContainer, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvShopTitle, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.containerRetailInfo = containerRetailInfo;
    this.drawerLayout = drawerLayout;
    this.ivShopLogo = ivShopLogo;
    this.navView = navView;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.tvShopAddress = tvShopAddress;
    this.tvShopTitle = tvShopTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets it build layout params
    // that suit parent's type. It also makes the inflater return the inflated root itself instead
    // of parent, so attaching is done by hand below. When attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_retail_info;
      LinearLayout containerRetailInfo = rootView.findViewById(id);
      if (containerRetailInfo == null) {
        break missingId;
      }

      // There is no id lookup here: the root is cast directly. A root that is not a DrawerLayout
      // therefore throws ClassCastException, but only after container_retail_info has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_shop_logo;
      AppCompatImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_container;
      NavigationView navigationDrawerContainer = rootView.findViewById(id);
      if (navigationDrawerContainer == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      AppCompatTextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      AppCompatTextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, containerRetailInfo, drawerLayout,
          ivShopLogo, navView, navigationDrawerContainer, tvShopAddress, tvShopTitle, tvVersionName);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
