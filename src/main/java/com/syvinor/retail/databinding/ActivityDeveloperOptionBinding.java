/*
 * Binds the activity_developer_option layout: three buttons, a text field and a spinner under a
 * RelativeLayout root. Inflation and direct binding both end in bind. bind looks up the five views
 * by id in declaration order and only then builds the object, so every public field is set and
 * non-null once an instance exists.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityDeveloperOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLiveServer;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnTestServer;

  @NonNull
  public final AppCompatEditText etDevUrl;

  @NonNull
  public final Spinner spnUrlScheme;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityDeveloperOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLiveServer, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatButton btnTestServer, @NonNull AppCompatEditText etDevUrl,
      @NonNull Spinner spnUrlScheme) {
    this.rootView = rootView;
    this.btnLiveServer = btnLiveServer;
    this.btnOk = btnOk;
    this.btnTestServer = btnTestServer;
    this.etDevUrl = etDevUrl;
    this.spnUrlScheme = spnUrlScheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params, while the new
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_developer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When both btn_ok and spn_url_scheme are missing, btn_ok is the first check to fail, so the
    // exception names only that id.
    missingId: {
      id = R.id.btn_live_server;
      AppCompatButton btnLiveServer = rootView.findViewById(id);
      if (btnLiveServer == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_test_server;
      AppCompatButton btnTestServer = rootView.findViewById(id);
      if (btnTestServer == null) {
        break missingId;
      }

      id = R.id.et_dev_url;
      AppCompatEditText etDevUrl = rootView.findViewById(id);
      if (etDevUrl == null) {
        break missingId;
      }

      id = R.id.spn_url_scheme;
      Spinner spnUrlScheme = rootView.findViewById(id);
      if (spnUrlScheme == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a RelativeLayout,
      // even after all five lookups succeed.
      return new ActivityDeveloperOptionBinding((RelativeLayout) rootView, btnLiveServer, btnOk,
          btnTestServer, etDevUrl, spnUrlScheme);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
