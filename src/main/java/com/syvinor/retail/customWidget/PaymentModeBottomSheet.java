/*
 * Shows a bottom sheet that lists payment options fetched from the server as radio buttons, shows
 * the order total including any extra charge for the checked option, and finishes the order with
 * the chosen option and a reference number. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView. onStart registers with the EventBus and requests the modes.
 * OnPaymentModeReceived fills the RadioGroup once and reveals Done. Done sends the checked
 * button's id, which is the mode key's id, along with the temporary order id.
 */
package com.syvinor.retail.customWidget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvinor.retail.R;
import com.syvinor.retail.model.responses.ResponsePaymentModes;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentModeBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.rd_subPayment)
    RadioGroup rdSubPayment;
    @BindView(R.id.et_refNo)
    EditText etRefNo;
    @BindView(R.id.tv_paymentMode)
    TextView tvPaymentMode;
    @BindView(R.id.tv_totalAmt)
    AppCompatTextView tvTotalAmt;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.pbar)
    ProgressBar progressBar;

    /**
     * The base total from the arguments. Each charge is computed from this value and never from
     * the shown text, so switching options does not stack charges.
     */
    private double totalAmt;
    private Unbinder unbinder;

    public static PaymentModeBottomSheet newInstance(double totalAmt) {

        Bundle args = new Bundle();
        args.putDouble("totalAmt", totalAmt);
        PaymentModeBottomSheet fragment = new PaymentModeBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_mode_bottom_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                // Unlike the free-item sheet, this sheet always opens fully expanded.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The reply reaches OnPaymentModeReceived only while this fragment is registered, between
        // onStart and onStop, so the modes are requested on each start until some have arrived.
        if (rdSubPayment.getChildCount() == 0) {
            ApiController.getInstance().getPaymentModes();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This changes the host activity's window, so the keyboard stays hidden there after the
        // sheet goes away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns the same views that ButterKnife already bound from these ids.
        etRefNo = view.findViewById(R.id.et_refNo);
        rdSubPayment = view.findViewById(R.id.rd_subPayment);


        rdSubPayment.setVisibility(View.VISIBLE);
        etRefNo.setVisibility(View.VISIBLE);
        // Done stays hidden until OnPaymentModeReceived adds the options.
        btnDone.setVisibility(View.GONE);

        btnDone.setOnClickListener(v -> {

            // Each radio button's id was set to its mode key id, so checkedId is the mode sent to
            // the server. NO_ID means nothing is checked, and the group shakes instead.
            int checkedId = rdSubPayment.getCheckedRadioButtonId();
            if (checkedId == View.NO_ID) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                rdSubPayment.startAnimation(animation);
            } else {
                String refNo = etRefNo.getText().toString();

                // The reference number is sent as typed, including when it is empty.
                ApiController.getInstance()
                        .finishOrderWithPaymentMode(getActivity(), AppData.tempOrderId, checkedId, refNo);
            }

        });

        totalAmt = getArguments().getDouble("totalAmt");

        // The total is formatted with %s, so the double prints in Java's default form, for example
        // 12.5 as "12.5".
        tvTotalAmt.setText(
                String.format("%s %s", AppData.shopCurrency, totalAmt));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPaymentModeReceived(ResponsePaymentModes responsePaymentModes) {

        // The guard stops a second response from adding the options twice. The progress bar is
        // hidden in either case.
        progressBar.setVisibility(View.GONE);
        if (rdSubPayment.getChildCount() > 0) {
            return;
        }

        for (ResponsePaymentModes.PaymentModeListBean payment : responsePaymentModes.getPaymentModeList()) {
            // Lower-cased so the icon match below ignores case. For example, "Credit Card"
            // contains "card" and gets the card icon.
            String paymentMode = payment.getModeTypeName().toLowerCase();

            for (ResponsePaymentModes.PaymentModeListBean.ModeKeyListBean modekey : payment.getModeKeyList()) {

                RadioButton rdBtn = new RadioButton(getActivity());

                //inclusive = true, exclusive = false;
                if (modekey.isModeChargeIncluded()) {
                    rdBtn.setText(modekey.getModeKey());
                } else {
                    if (modekey.getModeCharge() > 0) {
                        // The doubled percent sign prints a literal %, so the label reads as the
                        // key, then "(+", the charge, and "%)".
                        rdBtn.setText(String.format("%s (+ %s %%)", modekey.getModeKey(), modekey.getModeCharge()));
                    } else {
                        rdBtn.setText(modekey.getModeKey());
                    }
                }

                // The RadioGroup tracks the checked button by this id, and Done sends it.
                rdBtn.setId(modekey.getId());
                rdBtn.setCompoundDrawablePadding(24);
                rdBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (isChecked) {
                        if (!modekey.isModeChargeIncluded()) {
                            if (modekey.getModeCharge() > 0) {
                                // The charge is treated as a percentage of the base total, then
                                // added to it and rounded to two decimals for display.
                                double addedAmt = (totalAmt * (modekey.getModeCharge() / 100));
                                double updatedAmount = Utils.getInstance().roundTwoDecimals((totalAmt + addedAmt));

                                tvTotalAmt.setText(
                                        String.format("%s %s",
                                                AppData.shopCurrency,
                                                updatedAmount)
                                );
                            } else
                                tvTotalAmt.setText(String.format("%s %s", AppData.shopCurrency, totalAmt));

                        } else
                            tvTotalAmt.setText(String.format("%s %s", AppData.shopCurrency, totalAmt));

                    }
                });


                if (paymentMode.contains("cash")) {
                    rdBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cash_24dp, 0, 0, 0);
                } else if (paymentMode.contains("card")) {
                    rdBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_24dp, 0, 0, 0);
                } else if (paymentMode.contains("mobile")) {
                    rdBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mobile_payment_24dp, 0, 0, 0);
                } else {
                    rdBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_payment_24dp, 0, 0, 0);
                }

                rdSubPayment.addView(rdBtn);
            }

            // This runs once per mode type. If the server returns no modes, Done stays hidden.
            btnDone.setVisibility(View.VISIBLE);
            etRefNo.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references that ButterKnife bound in onCreateView.
        unbinder.unbind();

    }
}
