/*
 * Shows a bottom sheet that loads the available discounts, lets the user pick one and applies it
 * to the current order. onCreateView makes the sheet non-cancelable, expands it fully when shown,
 * and binds the views. onViewCreated shows the loading panel, wires the buttons and requests the
 * discount list. The list callback stores the response in the discount field and switches to the
 * data or empty panel. handleApplyClick later maps the adapter's selected index back into that
 * stored list, sends the apply request and closes the sheet.
 */
package com.syvinor.retail.customWidget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvinor.retail.R;
import com.syvinor.retail.adapters.DiscountListAdapter;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.responses.Discount;
import com.syvinor.retail.model.responses.DiscountListItem;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

public class DiscountDialog extends BottomSheetDialogFragment {
    @BindView(R.id.container_actions)
    LinearLayout containerActions;
    @BindView(R.id.container_title)
    CardView containerTitle;
    @BindView(R.id.rv_discount_list)
    RecyclerView rvDiscountList;
    @BindView(R.id.btn_close)
    AppCompatImageView btnClose;
    @BindView(R.id.btn_apply)
    AppCompatButton btnApply;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.container_loading)
    RelativeLayout containerLoading;
    @BindView(R.id.container_data)
    RelativeLayout containerData;
    @BindView(R.id.iv_no_offer)
    AppCompatImageView ivNoOffer;
    @BindView(R.id.container_no_data)
    RelativeLayout containerNoData;
    Unbinder unbinder;
    /**
     * Set by the constructor or, failing that, by onAttach; used for the API token, the toasts and
     * the list's layout manager.
     */
    private Context context;
    /**
     * Filled only by the list callback; handleApplyClick indexes its list with the adapter's
     * selection, so both must come from the same response.
     */
    private Discount discount;

    /**
     * No-argument form used when the framework recreates the fragment; context is then taken from
     * onAttach.
     */
    public DiscountDialog() {
    }

    public DiscountDialog(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor in preference to the attaching one.
        if (this.context == null) {
            this.context = context;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The sheet cannot be dismissed while loading. Cancel is re-enabled by the empty state, a
        // failed request or an exception in the success handler; showDataState leaves it off, so
        // only the buttons close a populated sheet.
        setCancelable(false);
        // Expands the sheet once it is shown, so the list and the action buttons appear without
        // dragging.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container that holds this fragment's view
                // inside a BottomSheetDialog.
                View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        View view = inflater.inflate(R.layout.dialog_apply_discount, container,
                false);
        // Fills every @BindView field from the inflated layout; they are null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading stays visible until one of the request callbacks changes the state.
        showLoadingState();
        btnApply.setOnClickListener(v -> {
            handleApplyClick();
        });
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        ApiController.getInstance().getDiscountList(SharedPrefUtil.getInstance().getApiToken(context), new NetworkListener.DiscountInfoListener() {

            @Override
            public void onSuccess(Discount discount) {
                try {
                    DiscountDialog.this.discount = discount;
                    // An empty list shows the no-offer panel. A null list throws, which the catch
                    // turns into a cancelable sheet still showing the loading panel.
                    if (discount.getDiscountList().size() > 0) {
                        rvDiscountList.setAdapter(new DiscountListAdapter(discount.getDiscountList()));
                        rvDiscountList.setLayoutManager(new LinearLayoutManager(context));
                        showDataState();
                    } else {

                        showNoDataState();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    setCancelable(true);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The loading panel remains, but the user can now back out.
                Toasty.error(context, errorMsg).show();
                setCancelable(true);
            }


        });


    }

    /**
     * Each state helper hides the other two containers so that exactly one of loading, data or
     * empty is visible.
     */
    private void showNoDataState() {
        setCancelable(true);
        containerLoading.setVisibility(View.GONE);
        containerData.setVisibility(View.GONE);
        containerNoData.setVisibility(View.VISIBLE);
    }

    private void showLoadingState() {
        containerData.setVisibility(View.GONE);
        containerNoData.setVisibility(View.GONE);
        containerLoading.setVisibility(View.VISIBLE);
    }

    private void showDataState() {
        containerNoData.setVisibility(View.GONE);
        containerLoading.setVisibility(View.GONE);
        containerData.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the chosen discount for AppData.tempOrderId, or shakes the list when nothing is
     * selected.
     */
    private void handleApplyClick() {
        try {
            // Before the list arrives the adapter is null, so a tap here throws and is only
            // logged.
            int index = ((DiscountListAdapter) rvDiscountList.getAdapter()).getSelectedIndex();
            if (index != DiscountListAdapter.UNSELECTED) {
                DiscountListItem discountListItem = discount.getDiscountList().get(index);
                ApiController.getInstance().applyDiscount(AppData.tempOrderId, SharedPrefUtil.getInstance().getApiToken(context), discountListItem.getDiscountId(), new NetworkListener.DiscountApplyListener() {

                    @Override
                    public void onSuccess() {
                        Toasty.success(context, "Discount Applied").show();
                        // Reloads the cart so the discounted totals show; this call uses
                        // AppData.token rather than the saved API token.
                        ApiController.getInstance().getCartItems(context, AppData.token, AppData.tempOrderId);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        Toasty.error(context, "Couldn't Apply Discount").show();

                    }
                });
                // Closes at once without waiting for the result; the callbacks still toast through
                // the stored context.
                dismiss();
            } else {
                // nothing selected: shake the list as a hint
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                rvDiscountList.startAnimation(shake);

            }
        } catch (Exception e) {
            // Any failure here is logged only; the sheet stays open and nothing is applied.
            Log.e("ERROR"
                    , e.toString());
        }
    }
}
