/*
 * Binds the fragment_landscape layout, a LinearLayout root holding two CardView panes. Inflate
 * creates the tree and passes it to bind. Bind requires both panes to be present and either
 * returns a binding with non-null fields or throws, naming the first missing pane id.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class FragmentLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView paneContainer1;

  @NonNull
  public final CardView paneContainer2;

  private FragmentLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView paneContainer1, @NonNull CardView paneContainer2) {
    this.rootView = rootView;
    this.paneContainer1 = paneContainer1;
    this.paneContainer2 = paneContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landscape, parent, false);
    // parent must be non-null when attachToParent is true. The view is added after inflation
    // rather than by the inflater, so the method returns the layout root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pane_container_1;
      CardView paneContainer1 = rootView.findViewById(id);
      if (paneContainer1 == null) {
        break missingId;
      }

      id = R.id.pane_container_2;
      CardView paneContainer2 = rootView.findViewById(id);
      if (paneContainer2 == null) {
        break missingId;
      }

      // Only the two panes are checked. The root's type is enforced by the cast, which throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentLandscapeBinding((LinearLayout) rootView, paneContainer1, paneContainer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
