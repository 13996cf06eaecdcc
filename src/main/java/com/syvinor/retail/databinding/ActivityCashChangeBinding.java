/*
 * Holds typed references to the views of the activity_cash_change layout, so callers avoid
 * repeated lookups. Instances come only from bind, called directly or through either inflate
 * overload. bind finds each required view by id under the given root and passes them all to the
 * private constructor. Lookup stops at the first view that is absent, and a NullPointerException
 * names that id, so a layout missing any of these views fails at bind time rather than on later
 * use. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.syvinor.retail.R;

public final class ActivityCashChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn0 to btn9 are text views bound to the ids btn_0 to btn_9, one field per id in the same
   * order.
   */
  @NonNull
  public final AppCompatTextView btn0;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView btn5;

  @NonNull
  public final AppCompatTextView btn6;

  @NonNull
  public final AppCompatTextView btn7;

  @NonNull
  public final AppCompatTextView btn8;

  @NonNull
  public final AppCompatTextView btn9;

  @NonNull
  public final AppCompatImageView btnClear;

  /**
   * btnDone is a RelativeLayout, not a button widget, so only general View methods such as
   * setOnClickListener apply to it directly.
   */
  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final MaterialCardView containerBottom;

  /**
   * containerChipHolder is a FlowLayout from the com.nex3z.flowlayout package rather than a
   * platform layout.
   */
  @NonNull
  public final FlowLayout containerChipHolder;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final TextInputEditText etCashReceived;

  @NonNull
  public final TableRow row1;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row4;

  @NonNull
  public final TextInputLayout tilCashReceived;

  @NonNull
  public final MaterialTextView tvChange;

  @NonNull
  public final MaterialTextView tvReceiveable;

  /**
   * The constructor is private and only stores references; every non-null check has already been
   * done in bind.
   */
  private ActivityCashChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn0, @NonNull AppCompatTextView btn1,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btn3,
      @NonNull AppCompatTextView btn4, @NonNull AppCompatTextView btn5,
      @NonNull AppCompatTextView btn6, @NonNull AppCompatTextView btn7,
      @NonNull AppCompatTextView btn8, @NonNull AppCompatTextView btn9,
      @NonNull AppCompatImageView btnClear, @NonNull RelativeLayout btnDone,
      @NonNull MaterialCardView containerBottom, @NonNull FlowLayout containerChipHolder,
      @NonNull LinearLayout containerTop, @NonNull TextInputEditText etCashReceived,
      @NonNull TableRow row1, @NonNull TableRow row2, @NonNull TableRow row3, @NonNull TableRow row4,
      @NonNull TextInputLayout tilCashReceived, @NonNull MaterialTextView tvChange,
      @NonNull MaterialTextView tvReceiveable) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.containerBottom = containerBottom;
    this.containerChipHolder = containerChipHolder;
    this.containerTop = containerTop;
    this.etCashReceived = etCashReceived;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.tilCashReceived = tilCashReceived;
    this.tvChange = tvChange;
    this.tvReceiveable = tvReceiveable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params from a container, so layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityCashChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, because inflating with attach set to
    // true would return the parent instead of the new root; passing attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cash_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashChangeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    // Each lookup leaves the block as soon as findViewById returns null, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.btn_0;
      AppCompatTextView btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatTextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatTextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatTextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      AppCompatTextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      AppCompatTextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      AppCompatTextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      AppCompatTextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      AppCompatTextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RelativeLayout btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      MaterialCardView containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_chip_holder;
      FlowLayout containerChipHolder = rootView.findViewById(id);
      if (containerChipHolder == null) {
        break missingId;
      }

      id = R.id.container_top;
      LinearLayout containerTop = rootView.findViewById(id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.et_cash_received;
      TextInputEditText etCashReceived = rootView.findViewById(id);
      if (etCashReceived == null) {
        break missingId;
      }

      id = R.id.row_1;
      TableRow row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      TableRow row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      TableRow row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      TableRow row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.til_cash_received;
      TextInputLayout tilCashReceived = rootView.findViewById(id);
      if (tilCashReceived == null) {
        break missingId;
      }

      id = R.id.tv_change;
      MaterialTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_receiveable;
      MaterialTextView tvReceiveable = rootView.findViewById(id);
      if (tvReceiveable == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout; the
      // arguments must follow the constructor's parameter order, and many share a type, so a swap
      // would still compile.
      return new ActivityCashChangeBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnDone, containerBottom,
          containerChipHolder, containerTop, etCashReceived, row1, row2, row3, row4, tilCashReceived,
          tvChange, tvReceiveable);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.syvinor.retail:id/btn_0".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so the message names exactly one id: if btn_3 and
    // tv_change were both absent, only btn_3 is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
