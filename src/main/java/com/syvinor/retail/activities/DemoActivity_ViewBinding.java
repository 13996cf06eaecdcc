/*
 * Binds three input widgets of a DemoActivity to its fields by looking each one up under a root
 * view, and releases them on unbind. A missing id or a view of another type makes the lookup
 * throw, so binding must run after the activity's layout is set.
 */
package com.syvinor.retail.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers everything
    // setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.usernameField = Utils.findRequiredViewAsType(source, R.id.usernameField, "field 'usernameField'", TextInputEditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextInputLayout.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.passwordField, "field 'passwordField'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind fail at the check above instead of
    // running again.
    this.target = null;

    target.usernameField = null;
    target.username = null;
    target.passwordField = null;
  }
}
