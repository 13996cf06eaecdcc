/*
 * Gives typed access to the fragment_free_item layout: a RelativeLayout root with done and skip
 * buttons, a ScrollView and two LinearLayout containers. Inflate builds the tree from the layout
 * resource and delegates to bind. Bind resolves the five child views in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class FragmentFreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final LinearLayout containerFree;

  @NonNull
  public final ScrollView containerFreeLayout;

  @NonNull
  public final LinearLayout containerOptions;

  private FragmentFreeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatButton btnSkip,
      @NonNull LinearLayout containerFree, @NonNull ScrollView containerFreeLayout,
      @NonNull LinearLayout containerOptions) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.containerFree = containerFree;
    this.containerFreeLayout = containerFreeLayout;
    this.containerOptions = containerOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view it was looking for. For example, if btn_done exists but btn_skip does not, the
    // block exits with id equal to R.id.btn_skip, and the message ends with that id's name in the
    // package:id/btn_skip form that getResourceName returns.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.container_free;
      LinearLayout containerFree = rootView.findViewById(id);
      if (containerFree == null) {
        break missingId;
      }

      id = R.id.container_free_layout;
      ScrollView containerFreeLayout = rootView.findViewById(id);
      if (containerFreeLayout == null) {
        break missingId;
      }

      id = R.id.container_options;
      LinearLayout containerOptions = rootView.findViewById(id);
      if (containerOptions == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a RelativeLayout; any other view type
      // throws ClassCastException even when all five children were found.
      return new FragmentFreeItemBinding((RelativeLayout) rootView, btnDone, btnSkip, containerFree,
          containerFreeLayout, containerOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
