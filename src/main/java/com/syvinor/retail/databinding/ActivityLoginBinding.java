/*
 * Binds the activity_login layout, giving typed access to btnLogin, etEmail, etPassword, pbar,
 * ivLogo, tvRegister and two RelativeLayout containers under a LinearLayout root. inflate builds
 * the tree and calls bind, which finds all eight views by id in declaration order. A missing view
 * aborts binding with an exception naming its id, so every field of a built object is non-null.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * containerLogin and fieldContainer are both RelativeLayout and are found independently by id;
   * bind does not check how they nest.
   */
  @NonNull
  public final RelativeLayout containerLogin;

  /**
   * Plain EditText, so any EditText subclass declared in the layout satisfies the lookup.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout fieldContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private; only bind constructs it, after all eight lookups succeed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull RelativeLayout containerLogin, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull RelativeLayout fieldContainer,
      @NonNull ImageView ivLogo, @NonNull ProgressBar pbar, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.containerLogin = containerLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.fieldContainer = fieldContainer;
    this.ivLogo = ivLogo;
    this.pbar = pbar;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new LinearLayout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent throws NullPointerException. Attaching happens
    // before bind, so a failed bind leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnLogin and tvRegister use camel-case ids while the other six use underscores. Each id
      // must match the layout exactly, or its lookup returns null and binding stops.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.container_login;
      RelativeLayout containerLogin = rootView.findViewById(id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.field_container;
      RelativeLayout fieldContainer = rootView.findViewById(id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight views are found.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, containerLogin, etEmail,
          etPassword, fieldContainer, ivLogo, pbar, tvRegister);
    }
    // For a missing et_password, the message ends with the resource name returned here, in the
    // package:id/et_password form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
