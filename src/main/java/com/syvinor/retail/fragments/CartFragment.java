/*
 * Shows the current order's cart and drives it through its billing states: items, totals, a
 * comments field and action buttons that lock once the bill is generated. Cart data never comes
 * back from the calls made here. ApiController requests such as getCartItems, generateBill or
 * clearCart are answered by EventBus events that arrive in OnCartReceived and OnBillGenerated on
 * the main thread. Those handlers choose between the empty and data layouts and the before-bill
 * and after-bill buttons, then bind the order totals. Bill state, the cart and the temporary order
 * id live in shared AppData fields, which every menu and button action checks before it acts.
 */
package com.syvinor.retail.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.activities.channel_section.ChannelSelectionActivity;
import com.syvinor.retail.activities.customer_info.CustomerInfoActivity;
import com.syvinor.retail.activities.payment_mode_selection.PaymentModeSelectionActivity;
import com.syvinor.retail.adapters.CartAdapter;
import com.syvinor.retail.customWidget.CustomDiscountBottomSheet;
import com.syvinor.retail.customWidget.DiscountDialog;
import com.syvinor.retail.customWidget.EmptyCartDialog;
import com.syvinor.retail.customWidget.PromoDialog;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponseGenerateBill;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends Fragment {

    private static final int ENABLED = 1;
    private static final String FREE_ITEM_FRAGMENT = "FREE_ITEM_FRAGMENT";
    private static final int TYPE_PRINT = 1;

    private static final int IN_STORE_SALE = 1;
    private static final int PARTNER_PROGRAM = 2;
    private static final int DELIVERY = 3;

    @BindView(R.id.container_data)
    LinearLayout containerData;
    @BindView(R.id.orderlist_rview)
    RecyclerView rviewOrderList;
    @BindView(R.id.container_empty_cart_state)
    LinearLayout containerEmptyCartState;

    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.tv_promotionAmt)
    TextView tvPromotionAmt;
    @BindView(R.id.container_discount)
    LinearLayout containerDiscount;
    @BindView(R.id.container_promotion)
    LinearLayout containerPromotion;
    @BindView(R.id.tv_discountAmt)
    TextView tvDiscountAmt;
    @BindView(R.id.container_parent_cart_actions)
    CardView containerParentCartActions;
    @BindView(R.id.container_cart_items)
    NestedScrollView containerCartItems;
    @BindView(R.id.btn_generate_bill)
    AppCompatButton btnGenerateBill;
    @BindView(R.id.btn_process_order)
    AppCompatButton btnProcessOrder;
    @BindView(R.id.btn_close_order)
    AppCompatButton btnCloseOrder;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.container_cart_actions)
    LinearLayout containerCartActions;
    @BindView(R.id.tv_sales_tax_inc)
    AppCompatTextView tvSalesTaxIncluded;
    @BindView(R.id.tv_order_status)
    AppCompatTextView tvOrderStatus;
    @BindView(R.id.pbar_generate_bill)
    ProgressBar pbarGenerateBill;
    @BindView(R.id.tv_delivery_charge_amt)
    TextView tvDeliveryChargeAmt;
    @BindView(R.id.container_delivery_charge)
    LinearLayout containerDeliveryCharge;
    @BindView(R.id.container_empty_cart_state_barcode)
    LinearLayout containerEmptyCartStateBarcode;
    @BindView(R.id.container_loyalty)
    LinearLayout containerLoyalty;
    @BindView(R.id.tv_loyalty_amt)
    AppCompatTextView tvLoyaltyAmt;
    @BindView(R.id.container_net_sales)
    LinearLayout containerNetSales;
    @BindView(R.id.tv_net_salesAmt)
    TextView tvNetSalesAmt;
    @BindView(R.id.tv_net_sales)
    TextView tvNetSales;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.btn_print_bill)
    AppCompatButton btnPrintBill;
    @BindView(R.id.tv_sales_tax_amt)
    TextView tvSalesTaxAmt;
    @BindView(R.id.container_vat)
    LinearLayout containerVat;
    @BindView(R.id.container_channel_info)
    LinearLayout containerChannelInfo;
    @BindView(R.id.iv_channel)
    ImageView ivChannel;
    @BindView(R.id.tv_channel_name)
    AppCompatTextView tvChannelName;
    @BindView(R.id.btn_add_items)
    CardView btnAddItems;

    UIListener.OnCartInteractionListener mListener;
    private DiscountClickListener discountClickListener;
    private CartAdapter adapter;
    List<Product> products;
    private PromoDialog promoDialog;
    private DiscountDialog discountDialog;
    private EmptyCartDialog emptyCartDialog;
    private CustomDiscountBottomSheet customDiscountBottomSheet;
    private int tid;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_barcode)
    EditText tvBarcode;

    @BindView(R.id.tv_sales_tax)
    TextView tvSalesTax;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_subtotalAmt)
    TextView tvSubtotalAmt;
    @BindView(R.id.container_subtotal)
    LinearLayout containerSubtotal;

    @BindView(R.id.tv_totalAmt)
    AppCompatTextView tvTotalAmt;

    public CartFragment() {
        // Required empty public constructor
    }

    /**
     * Puts tid into the arguments under "tid", so that onCreate finds non-null arguments and sets
     * its own order id.
     */
    public static Fragment newInstance(int tid) {
        CartFragment cartFragment = new CartFragment();

        Bundle args = new Bundle();
        args.putInt("tid", tid);
        cartFragment.setArguments(args);

        return cartFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement both listener interfaces; otherwise these casts throw
        // ClassCastException while the fragment is attached.
        mListener = (UIListener.OnCartInteractionListener) context;
        discountClickListener = (DiscountClickListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The order id is read from AppData.tempOrderId, not from the "tid" argument; when
            // there are no arguments, tid stays 0.
            tid = AppData.tempOrderId;
        }
        emptyCartDialog = new EmptyCartDialog(getActivity());
        customDiscountBottomSheet = CustomDiscountBottomSheet.newInstance();

        // The options menu is only turned on outside landscape mode; onCreateOptionsMenu checks
        // the same setting again before inflating.
        boolean isLandscape = SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity());
        if (!isLandscape) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the visible
        // fragment; cart and bill events posted while it is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        boolean isLandscape = SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity());
        if (!isLandscape) {
            inflater.inflate(R.menu.menu_cart, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Every cart-changing action is gated on AppData.isBillGenerated; once a bill exists, each
        // one shows the "Order Locked" toast instead. Whichever branch runs, the method returns
        // the superclass result.
        if (item.getItemId() == R.id.menu_add_items) {
            handleAddMoreClick();
        } else if (item.getItemId() == R.id.menu_membership) {

            if (!AppData.isBillGenerated) {
                discountClickListener.onDiscountClick();
            } else {
                showLockedToast();
            }

        } else if (item.getItemId() == R.id.menu_promo) {

            if (!AppData.isBillGenerated) {
                promoDialog = new PromoDialog(getActivity());
                promoDialog.show();
            } else {
                showLockedToast();
            }

        } else if (item.getItemId() == R.id.menu_discount) {

            if (!AppData.isBillGenerated) {
                if (AppData.cart != null) {
                    try {
                        // The shop flag is a string compared with "true", so any other text, such
                        // as "TRUE" or "1", counts as disabled. A null anywhere in this chain
                        // throws inside the try, and the exception is only printed, so nothing is
                        // shown.
                        if (AppData.cart.getOrder().getShop().getDiscountAnyAmountApplicable().equals("true")) {
                            customDiscountBottomSheet.show(getFragmentManager(), "Discount");
                        } else {
                            Toasty.error(getActivity(), "Discount by staff is disabled by admin", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toasty.info(getActivity(), "You don't have any item in cart !").show();
                }
            } else {
                showLockedToast();
            }


        } else if (item.getItemId() == R.id.menu_clear_cart) {

            if (!AppData.isBillGenerated) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.confirmation))
                        .setMessage(getString(R.string.confirmation_clear_cart_question))
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The clear request uses AppData.tempOrderId. Any refreshed cart
                                // comes back through EventBus, not through this dialog.
                                ApiController.getInstance().clearCart(getActivity(), AppData.tempOrderId);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            } else {
                showLockedToast();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void handleAddMoreClick() {
        if (!AppData.isBillGenerated) {
            // Opening the item picker is left to the host activity through the listener captured
            // in onAttach.
            mListener.OnPlusIconClicked();
        } else {
            showLockedToast();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle
                                     savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        // Binds every @BindView field to this view; the fields stay null until this runs, so view
        // work must happen after onCreateView.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom sheet created in onCreate is replaced with a fresh instance each time the
        // view is created.
        customDiscountBottomSheet = new CustomDiscountBottomSheet();
        final String apiToken = SharedPrefUtil.getInstance().getApiToken(getActivity());

        // The spinner stays on until OnCartReceived or showEmptyState turns it off after the
        // onResume fetch.
        swipeRefresh.setRefreshing(true);
        btnProcessOrder.setOnClickListener(v -> {
            String orderNote = etComments.getText().toString();
            ApiController.getInstance().processOrder(apiToken, orderNote, null, tid);
        });

        // Picks the checkout path from the net payable amount. If the amount is above zero and
        // shop loyalty status is 1, customer info is asked for first. If it is above zero
        // otherwise, payment mode selection opens with the amount. If it is exactly zero, the
        // order is closed directly. A negative amount, or a null AppData.cart, does nothing. For
        // example, payable 0 with loyalty on skips the first branch and closes the order.
        btnCloseOrder.setOnClickListener(v -> {
            int isLoyaltyActive = 0;
            if (AppData.cart != null) {
                if (AppData.cart.getOrder().getShop().getCustomerLoyaltyStatus() == 1) {
                    isLoyaltyActive = 1;
                }

                double payableAmount = AppData.cart.getOrder().getUserNetPayable();

                if (isLoyaltyActive == 1 && payableAmount > 0) {
                    startActivity(new Intent(getActivity(), CustomerInfoActivity.class));
                } else if (payableAmount > 0) {
                    double netPayableAmount = AppData.cart.getOrder().getUserNetPayable();
                    Intent intent = new Intent(getActivity(), PaymentModeSelectionActivity.class);
                    // PaymentModeSelectionActivity receives the amount as a double extra under
                    // "netPayable".
                    intent.putExtra("netPayable", netPayableAmount);
                    startActivity(intent);
                } else if (payableAmount == 0) {
                    String orderNote = etComments.getText().toString();
                    ApiController.getInstance().closeOrder(
                            apiToken, tid, orderNote);
                }
            }
        });
        swipeRefresh.setOnRefreshListener(() -> {
            ApiController.getInstance().getCartItems(getActivity(), apiToken, tid);
        });

        // A plain tap only explains the long press. Generating the bill locks the order, so it
        // needs the deliberate gesture below.
        btnGenerateBill.setOnClickListener(v ->
                Utils.getInstance().showToastCenter(getActivity(), "Please press and hold to generate bill !\n" +
                        "Your order will be locked after bill generation")
        );

        btnGenerateBill.setOnLongClickListener(v -> {
            String orderNote = etComments.getText().toString();
            ApiController.getInstance().generateBill(getActivity(), AppData.tempOrderId, orderNote);

            // Returning true consumes the long press, so the tap toast is not also shown when the
            // finger lifts.
            return true;
        });

        btnPrintBill.setOnClickListener(v -> {
            // Prints from the cached AppData.cart, so the receipt reflects the last cart received,
            // not a fresh fetch.
            Utils.getInstance().handleReceiptPrinting(getActivity(), true, AppData.cart);
        });

        boolean isLandscape = SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity());
        if (isLandscape) {
            btnAddItems.setVisibility(View.GONE);
        }
        btnAddItems.setOnClickListener(v -> {
            handleAddMoreClick();
        });

        rviewOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with products, which is still null before the first cart arrives.
        adapter = new CartAdapter(getActivity(), products);

        // The left-to-right layout animation plays when the list lays out its children, such as on
        // first display.
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_from_left_to_right);

        rviewOrderList.setLayoutAnimation(controller);
        rviewOrderList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        String apiToken = SharedPrefUtil.getInstance().getApiToken(getActivity());
        // Refetches the cart on every resume, so changes made in other screens, such as channel or
        // payment, show up on return. The result arrives in OnCartReceived.
        ApiController.getInstance().getCartItems(getActivity(), apiToken, tid);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles each cart response on the main thread. The button state follows
     * AppData.isBillGenerated, without animation, before the body is looked at.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartReceived(Cart cart) {
        if (AppData.isBillGenerated) {
            showStateAfterBill(false);
        } else {
            showStateBeforeBill();
        }

        // An open discount sheet is closed when a new cart arrives, for example after a discount
        // request returns a refreshed cart.
        if (customDiscountBottomSheet.isVisible()) {
            customDiscountBottomSheet.dismiss();
        }
        swipeRefresh.setRefreshing(false);
        // Status 1 with products shows the data; a null order or an empty product list shows the
        // empty state. Status -1 sends the user to login. Any other status only stops the spinner
        // and leaves the previous layout in place.
        if (cart.getOrder() == null) {
            showEmptyState();
        } else if (cart.getStatus() == 1) {
            if (cart.getOrder().getProducts().size() > 0) {
                showDataState();
                handleDataBinding(cart.getOrder());
            } else {
                showEmptyState();
            }

        } else if (cart.getStatus() == -1) {
            Utils.getInstance().sendToLogin(getActivity());
        }
    }

    private void handleDataBinding(Order order) {
        // Keeps the latest product list in the products field and gives the list view a new
        // adapter built on it.
        products = order.getProducts();

        rviewOrderList.setAdapter(new CartAdapter(getActivity(), products));
        adapter.notifyDataSetChanged();

        tvTotalAmt.setText(order.getUserNetPayableFormatted());
        tvSubtotalAmt.setText(order.getTotalAmountFormatted());

        tvNetSalesAmt.setText(order.getUserNetSalesFormatted());

        // Each optional row (promotion, discount, loyalty redemption, delivery charge) is shown
        // only for a positive amount. A zero or negative amount hides the row, so stale text in a
        // hidden row is never seen.
        if (order.getPromotionsAmount() > 0) {
            tvPromotionAmt.setText(order.getPromotionsAmountFormatted());
            containerPromotion.setVisibility(View.VISIBLE);
        } else {
            containerPromotion.setVisibility(View.GONE);
        }

        if (order.getDiscountAnyAmount() > 0) {
            tvDiscountAmt.setText(order.getDiscountAnyAmountFormatted());
            containerDiscount.setVisibility(View.VISIBLE);
        } else {
            containerDiscount.setVisibility(View.GONE);
        }

        if (order.getRedemptionAmount() > 0) {
            tvLoyaltyAmt.setText(order.getRedemptionAmountFormatted());
            containerLoyalty.setVisibility(View.VISIBLE);
        } else {
            containerLoyalty.setVisibility(View.GONE);
        }

        // A null note leaves whatever text is already in the comments field, including what the
        // user typed.
        if (order.getOrderNote() != null) {
            etComments.setText(order.getOrderNote());
        }

        // The VAT row is hidden only when the shop includes VAT and the order's sales tax is 0;
        // the row then shows the "included" label instead. With VAT included but tax 5, for
        // example, the row and its amount are still shown.
        if (order.getShop().isVatIncluded() && order.getSalesTax() == 0) {
            containerVat.setVisibility(View.GONE);
            tvSalesTaxIncluded.setVisibility(View.VISIBLE);
        } else {
            containerVat.setVisibility(View.VISIBLE);
            tvSalesTaxAmt.setText(order.getSalesTaxFormatted());
            tvSalesTaxIncluded.setVisibility(View.GONE);
        }

        if (order.getDeliveryChargeAmount() > 0) {
            tvDeliveryChargeAmt.setText(order.getDeliveryChargeAmountFormatted());
            containerDeliveryCharge.setVisibility(View.VISIBLE);
        } else {
            containerDeliveryCharge.setVisibility(View.GONE);
        }

        tvChannelName.setText(order.getChannelName());
        int channelId = order.getChannelId();
        // Only channel ids 1 to 3 set an icon; any other id keeps the image from the previous
        // binding or the layout.
        if (channelId == IN_STORE_SALE) {
            ivChannel.setImageResource(R.drawable.ic_in_store);
        } else if (channelId == PARTNER_PROGRAM) {
            ivChannel.setImageResource(R.drawable.ic_partner_program);
        } else if (channelId == DELIVERY) {
            ivChannel.setImageResource(R.drawable.ic_delivery);
        }

        // The click listener is set again on every binding. The lock check runs at click time, so
        // it follows the current bill state.
        containerChannelInfo.setOnClickListener(v -> {
            if (!AppData.isBillGenerated) {
                // Changing the channel happens in another activity; the new cart is picked up by
                // the onResume fetch.
                startActivity(new Intent(requireActivity(), ChannelSelectionActivity.class));
            } else {
                showLockedToast();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBillGenerated(ResponseGenerateBill responseGenerateBill) {
        // The 300 ms vibration confirms the bill, then the after-bill buttons slide in.
        Vibrator vibrator = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
        vibrator.vibrate(300);
        showStateAfterBill(true);
    }

    private void showLockedToast() {
        Toasty.info(getActivity(), "Order Locked").show();
    }

    private void showStateBeforeBill() {
        btnCloseOrder.setVisibility(View.GONE);
        btnPrintBill.setVisibility(View.GONE);
        btnGenerateBill.setVisibility(View.VISIBLE);
        btnProcessOrder.setVisibility(View.VISIBLE);
        containerCartActions.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the actions before beginDelayedTransition and showing them again afterwards makes the
     * Slide transition animate them up from the bottom over 300 ms. Without the animation, only
     * the final visibilities apply.
     */
    private void showStateAfterBill(boolean animate) {
        pbarGenerateBill.setVisibility(View.GONE);
        if (animate) {
            containerCartActions.setVisibility(View.GONE);
            Transition transition = new Slide(Gravity.BOTTOM);
            transition.setDuration(300);
            transition.addTarget(R.id.container_cart_actions);
            TransitionManager.beginDelayedTransition(containerData, transition);
        }

        // After billing, print and close replace generate, and process order stays available.
        btnPrintBill.setVisibility(View.VISIBLE);
        btnGenerateBill.setVisibility(View.GONE);
        btnCloseOrder.setVisibility(View.VISIBLE);
        btnProcessOrder.setVisibility(View.VISIBLE);
        containerCartActions.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the host activity to open its discount or membership flow from the membership
     * menu item.
     */
    public interface DiscountClickListener {
        void onDiscountClick();
    }

    private void showEmptyState() {
        swipeRefresh.setRefreshing(false);
        // The barcode setting picks which empty-cart layout is shown. Both branches hide the data
        // container and show exactly one empty container.
        boolean isBarcodeEnabled = SharedPrefUtil.getInstance().getIsBarcodeEnabled(getActivity());
        if (isBarcodeEnabled) {
            containerEmptyCartState.setVisibility(View.GONE);
            containerData.setVisibility(View.GONE);
            containerEmptyCartStateBarcode.setVisibility(View.VISIBLE);
        } else {
            containerEmptyCartState.setVisibility(View.VISIBLE);
            containerData.setVisibility(View.GONE);
            containerEmptyCartStateBarcode.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both empty-state containers, since either may have been shown by a previous empty
     * cart.
     */
    private void showDataState() {
        swipeRefresh.setRefreshing(false);
        containerEmptyCartState.setVisibility(View.GONE);
        containerEmptyCartStateBarcode.setVisibility(View.GONE);
        containerData.setVisibility(View.VISIBLE);
    }
}
