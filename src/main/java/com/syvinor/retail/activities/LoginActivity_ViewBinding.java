/*
 * Connects LoginActivity's fields and click methods to the views of its layout, and undoes this in
 * unbind. The constructor looks up each id in the source view and stores the typed view in the
 * activity's field. For the three clickable views it also keeps the view here, so unbind can
 * remove the listener it set. The activity's fields are valid only between construction and
 * unbind. unbind may run once.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvRegisterView;

  private View btnLoginView;

  private View ivLogoView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view holds the whole inflated content view, so every id below can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another class. The
    // quoted description names the field in that error.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is posted on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // btnLogin uses the same lookup, keep and listen steps as tvRegister, but calls checkLogin.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'checkLogin'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLogin();
      }
    });
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
    target.containerLogin = Utils.findRequiredViewAsType(source, R.id.container_login, "field 'containerLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onLogoClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClicked();
      }
    });
    target.fieldContainer = Utils.findRequiredViewAsType(source, R.id.field_container, "field 'fieldContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a second call always ends here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.tvRegister = null;
    target.btnLogin = null;
    target.pbar = null;
    target.containerLogin = null;
    target.ivLogo = null;
    target.fieldContainer = null;

    // Each listener holds the final target it captured, so removing the listeners stops the views
    // from keeping a reference to the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
  }
}
