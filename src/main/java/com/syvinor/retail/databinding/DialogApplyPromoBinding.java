/*
 * Binds the promo-code dialog layout: a RelativeLayout root with two buttons, a text field and a
 * title resolved by ID. inflate creates the view and hands it to bind. bind checks the four IDs in
 * order and throws with the name of the first that is missing.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogApplyPromoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final TextView title;

  private DialogApplyPromoBinding(@NonNull RelativeLayout rootView, @NonNull Button apply,
      @NonNull Button cancel, @NonNull EditText etPromo, @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.etPromo = etPromo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; when attachToParent is true it
    // must be non-null so the view can be added next.
    View root = inflater.inflate(R.layout.dialog_apply_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById checks rootView and then its children in order. If an ID such as apply or
      // title occurred more than once in the layout, the first match found would be bound.
      id = R.id.apply;
      Button apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // etPromo must be an EditText or subclass; a different view class under et_promo throws
      // ClassCastException on assignment.
      id = R.id.et_promo;
      EditText etPromo = rootView.findViewById(id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast then requires the root to be a
      // RelativeLayout.
      return new DialogApplyPromoBinding((RelativeLayout) rootView, apply, cancel, etPromo, title);
    }
    // id still holds whichever of the four IDs failed, e.g. et_promo when the apply and cancel
    // lookups succeeded but the text field was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
