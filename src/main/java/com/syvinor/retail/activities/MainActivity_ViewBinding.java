/*
 * Gives MainActivity its toolbar, drawer, navigation view and shop header views from the layout,
 * and sets them back to null in unbind. No click listeners are set here, so unbind has nothing to
 * detach.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Passes the window's decor view as the place to search, so all six ids must be in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    // The shop header views are looked up under the same source as the drawer, so they must
    // already be in that hierarchy when the binding is made, or the lookup fails.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", AppCompatTextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.navView = null;
    target.ivShopLogo = null;
    target.tvShopTitle = null;
    target.tvShopAddress = null;
  }
}
