/*
 * A bottom sheet takes a manual discount for the current cart order, either as a fixed amount or
 * as a percentage, shows the total after the discount, and applies it through ApiController.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView. The segment
 * switch and the text watcher both call handleAmountDiscount or handlePercentageDiscount, chosen
 * by SELECTED_MODE. Those handlers set amountToBeDeducted and amountAfterDeduction, which the
 * apply button then checks. Every step reads AppData.cart.getOrder(), so the cart must hold an
 * order before the sheet is shown.
 */
package com.syvinor.retail.customWidget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvinor.retail.R;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CustomDiscountBottomSheet extends BottomSheetDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.btn_apply)
    AppCompatButton btnApply;
    @BindView(R.id.et_discountAmt)
    AppCompatEditText etDiscountAmt;
    @BindView(R.id.tv_AfterDiscountAmt)
    AppCompatTextView tvAfterDiscountAmt;
    @BindView(R.id.tv_AfterDiscount)
    AppCompatTextView tvAfterDiscount;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.rb_amount)
    RadioButton rbAmount;
    @BindView(R.id.rb_percentage)
    RadioButton rbPercentage;
    @BindView(R.id.discount_selection_segment)
    SegmentedGroup discountSelectionSegment;
    /**
     * Always a currency amount, even in percentage mode. It becomes NaN after input that does not
     * parse, and that blocks apply.
     */
    private double amountToBeDeducted;
    /**
     * Starts at 0 and is written only by the two handlers. A negative value means the discount is
     * larger than the base.
     */
    private double amountAfterDeduction;
    @BindView(R.id.tv_discountMode)
    TextView tvDiscountMode;

    private double currentPrice;
    private int TYPE_AMOUNT = 1;
    private int TYPE_PERCENTAGE = 2;

    /**
     * Starts in amount mode. The segment listener switches it, and the text watcher reads it.
     */
    private int SELECTED_MODE = TYPE_AMOUNT;
    private double currentDiscount;

    public static CustomDiscountBottomSheet newInstance() {
        return new CustomDiscountBottomSheet();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View toReturn = inflater.inflate(R.layout.custom_discount_bottom_sheet, container, false);
        unbinder = ButterKnife.bind(this, toReturn);
        // Expands the sheet fully once the dialog is showing.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return toReturn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the text watcher is added below, so prefilling the field does not trigger a
        // handler.
        setInitialState();
        tvDiscountMode.setText(AppData.shopCurrency);
        discountSelectionSegment.setTintColor(getResources().getColor(R.color.colorAccent));
        // Switching the mode recomputes at once, reading the same number in the new mode, and
        // switches the unit label between the shop currency and "%".
        discountSelectionSegment.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_amount:
                    SELECTED_MODE = TYPE_AMOUNT;
                    handleAmountDiscount();
                    tvDiscountMode.setText(AppData.shopCurrency);
                    break;
                case R.id.rb_percentage:
                    SELECTED_MODE = TYPE_PERCENTAGE;
                    handlePercentageDiscount();
                    tvDiscountMode.setText("%");
                    break;
            }
        });
        // Before any typing the preview shows the net payable. The handlers later replace
        // currentPrice with net sales plus the existing discount.
        currentPrice = AppData.cart.getOrder().getUserNetPayable();
        updateAfterDiscountAmt(currentPrice);
        etDiscountAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (SELECTED_MODE == TYPE_AMOUNT) {
                    handleAmountDiscount();
                } else if (SELECTED_MODE == TYPE_PERCENTAGE) {
                    handlePercentageDiscount();
                }
            }
        });
        btnApply.setOnClickListener(v -> {
            // An empty field sends a discount of 0. Otherwise NaN and over-large amounts are
            // rejected, and the rest is rounded to two decimals and sent. In both cases the sheet
            // closes only when onDiscountApplied is called back.
            if (!etDiscountAmt.getText().toString().trim().isEmpty()) {
                if (Double.isNaN(amountToBeDeducted)) {
                    Toasty.error(getActivity(), "Invalid discount amount", Toast.LENGTH_SHORT).show();
                } else if (amountAfterDeduction < 0) {
                    Toasty.error(getActivity(), "Discount amount exceeds actual amount", Toast.LENGTH_SHORT).show();
                } else {
                    ApiController.getInstance().applyCustomDiscount(getActivity(), AppData.tempOrderId,
                            Utils.roundTwoDecimals(amountToBeDeducted), new NetworkListener.DiscountListener() {
                                @Override
                                public void onDiscountApplied() {
                                    CustomDiscountBottomSheet.this.dismiss();
                                }
                            });
                }
            } else {
                ApiController.getInstance().applyCustomDiscount(getActivity(), AppData.tempOrderId,
                        Utils.roundTwoDecimals(0.00f), new NetworkListener.DiscountListener() {
                            @Override
                            public void onDiscountApplied() {
                                CustomDiscountBottomSheet.this.dismiss();
                            }
                        });
            }

        });
    }

    private void setInitialState() {
        // An existing discount is filled in as a currency amount, whatever mode is selected.
        if (AppData.cart.getOrder().getDiscountAnyAmount() > 0) {
            etDiscountAmt.setText(String.valueOf(AppData.cart.getOrder().getDiscountAnyAmount()));
            amountToBeDeducted = AppData.cart.getOrder().getDiscountAnyAmount();
        }
    }

    private void handlePercentageDiscount() {
        String price = etDiscountAmt.getText().toString();
        // The base adds back the discount already applied, so the percentage is of the total
        // before any discount. Example: net sales 90 and existing discount 10 give a base of 100.
        currentPrice = AppData.cart.getOrder().getUserNetSales() + AppData.cart.getOrder().getDiscountAnyAmount();
        if (!price.isEmpty()) {
            try {
                // Example: with a base of 100, input "15" deducts 100 × 0.15 = 15.00 and shows 85.
                amountToBeDeducted = Utils.roundTwoDecimals(currentPrice * (Double.parseDouble(price) / 100));
                amountAfterDeduction = currentPrice - amountToBeDeducted;
                updateAfterDiscountAmt(amountAfterDeduction);
            } catch (Exception e) {
                // Input that fails to parse, such as "." alone, shows the currency and a dash.
                // amountToBeDeducted is marked as not a number so it cannot be applied.
                amountToBeDeducted = Double.NaN;
                tvAfterDiscountAmt.setText(String.format("%s -", AppData.shopCurrency));
            }
        } else {
            updateAfterDiscountAmt(currentPrice);
        }
    }

    private void handleAmountDiscount() {
        String price = etDiscountAmt.getText().toString();
        currentPrice = AppData.cart.getOrder().getUserNetSales() + AppData.cart.getOrder().getDiscountAnyAmount();
        currentDiscount = AppData.cart.getOrder().getDiscountAnyAmount();
        if (!price.isEmpty()) {
            try {
                // The entered number is taken as the amount. Example: with a base of 100, input
                // "120" gives -20, and apply then rejects it as exceeding the amount.
                amountToBeDeducted = Double.parseDouble(price);
                amountAfterDeduction = currentPrice - amountToBeDeducted;
                updateAfterDiscountAmt(amountAfterDeduction);
            } catch (Exception e) {
                amountToBeDeducted = Double.NaN;
                tvAfterDiscountAmt.setText(String.format("%s -", AppData.shopCurrency));
            }
        } else {
            updateAfterDiscountAmt(currentPrice);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks for the keyboard to stay hidden on the host activity's window after the sheet
        // pauses.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * The parameter hides the field of the same name; only the value passed in is shown.
     */
    private void updateAfterDiscountAmt(double amountAfterDeduction) {
        tvAfterDiscountAmt.setText(String.format("%s", Utils.getInstance().prettyDouble(amountAfterDeduction)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not keep the old views after its view
        // is destroyed.
        unbinder.unbind();
    }
}
