/*
 * Binds the views of SearchActivity's layout into the activity's fields and clears them again,
 * implementing ButterKnife's Unbinder. The one-argument constructor looks the views up under the
 * window's decor view, and the two-argument one looks them up under whatever root view it is
 * given. unbind() nulls each field the constructor set, and it may run only once per binding
 * object.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Using the decor view as the root means the activity's content view must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.svProductSearch = Utils.findRequiredViewAsType(source, R.id.sv_product_search, "field 'svProductSearch'", SearchView.class);
    target.containerSearchView = Utils.findRequiredViewAsType(source, R.id.container_search_view, "field 'containerSearchView'", CardView.class);
    target.containerNotFound = Utils.findRequiredViewAsType(source, R.id.container_not_found, "field 'containerNotFound'", LinearLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", RelativeLayout.class);
    target.containerInitial = Utils.findRequiredViewAsType(source, R.id.container_initial, "field 'containerInitial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svProductSearch = null;
    target.containerSearchView = null;
    target.containerNotFound = null;
    target.rvSearchResult = null;
    target.containerData = null;
    target.containerInitial = null;
  }
}
