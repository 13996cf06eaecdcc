/*
 * Hosts a two-pane screen: the left pane (pane_container_1) shows the catalog and is swapped for a
 * product browser when a SectionData event arrives, and the right pane (pane_container_2) holds
 * the cart for AppData.tempOrderId. Toolbar actions are passed to the host activity through three
 * listener interfaces that the host must implement. Every action except search is blocked with an
 * "Order Locked" toast while AppData.isBillGenerated is true. The fragment listens on the default
 * EventBus only between onStart and onStop.
 */
package com.syvinor.retail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvinor.retail.R;
import com.syvinor.retail.customWidget.CustomDiscountBottomSheet;
import com.syvinor.retail.customWidget.EmptyCartDialog;
import com.syvinor.retail.customWidget.PromoDialog;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.others.SectionData;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandScapeFragment extends Fragment {
    /**
     * Set from the host context in onAttach and used for the add-items action.
     */
    UIListener.OnCartInteractionListener mListener;

    UIListener.OnProductBrowserInteractionListener uiListener;
    /**
     * Host callback for the membership action.
     */
    CartFragment.DiscountClickListener discountClickListener;
    /**
     * Created once in onCreate and reused for every discount action.
     */
    private CustomDiscountBottomSheet customDiscountBottomSheet;
    /**
     * Built in onCreate, then replaced by a new dialog each time the promo action is chosen.
     */
    private PromoDialog promoDialog;
    private EmptyCartDialog emptyCartDialog;

    public LandScapeFragment() {
        // Required empty public constructor
    }


    public static LandScapeFragment newInstance() {

        return new LandScapeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // Each cast requires the host activity to implement that interface, so a host that
            // lacks any of the three fails here with ClassCastException.
            mListener = (UIListener.OnCartInteractionListener) context;
            uiListener = (UIListener.OnProductBrowserInteractionListener) context;
            discountClickListener = (CartFragment.DiscountClickListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add the menu_landscape items to the toolbar.
        setHasOptionsMenu(true);
        // A retained instance is not destroyed and re-created on a configuration change, so
        // onCreate and the dialogs built below run once per fragment rather than once per
        // rotation.
        setRetainInstance(true);

        emptyCartDialog = new EmptyCartDialog(getActivity());
        customDiscountBottomSheet = new CustomDiscountBottomSheet();
        promoDialog = new PromoDialog(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, because EventBus rejects a second registration of
        // the same subscriber. onSectionClicked is only delivered while the fragment is
        // registered.
        EventBus.getDefault().register(this);
    }

    private void showLockedToast() {
        Toasty.info(getActivity(), "Order Locked").show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_landscape, menu);


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.menu_search) {
            // Search is the one action still allowed after the bill is generated.
            uiListener.OnSearchClicked(0);
        } else if (item.getItemId() == R.id.menu_add_items) {
            if (!AppData.isBillGenerated)
                mListener.OnPlusIconClicked();
            else
                showLockedToast();
        } else if (item.getItemId() == R.id.menu_membership) {
            if (!AppData.isBillGenerated)
                discountClickListener.onDiscountClick();
            else
                showLockedToast();

        } else if (item.getItemId() == R.id.menu_promo) {
            if (!AppData.isBillGenerated) {

                // A new dialog is built on each selection rather than showing the one made in
                // onCreate again.
                promoDialog = new PromoDialog(getActivity());
                promoDialog.show();

            } else
                showLockedToast();

        } else if (item.getItemId() == R.id.menu_discount) {
            if (!AppData.isBillGenerated)
                if (AppData.cart!=null) {
                    try {
                        // The shop flag is compared with the string "true" using a case-sensitive
                        // equals, so "TRUE" or any other value counts as disabled.
                        if(AppData.cart.getOrder().getShop().getDiscountAnyAmountApplicable().equals("true"))
                        {
                            customDiscountBottomSheet.show(getFragmentManager(), "Discount");
                        }else {
                            Toasty.error(getActivity(),"Discount by staff is disabled by admin",Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A null anywhere in the order-to-shop chain ends here and is only logged,
                        // so the user sees no message.
                        e.printStackTrace();
                    }

                }else {
                    Toasty.info(getActivity(),"You don't have any item in your cart").show();
                }
            else
                showLockedToast();
        } else if (item.getItemId() == R.id.menu_clear_cart) {
            if (!AppData.isBillGenerated)
                ApiController.getInstance().clearCart(getActivity(), AppData.tempOrderId);
            else
                showLockedToast();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_landscape, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both panes are filled when the view is first created, or when the order held in AppData
        // changed. The tags "catalog" and "cart" identify them in the child fragment manager.
        Fragment shownCart = getChildFragmentManager().findFragmentByTag("cart");
        // For example, if the cart pane was built for order 12 and AppData.tempOrderId is still
        // 12, both panes are kept. If the id is now 15, both panes are replaced.
        if (shownCart != null && shownCart.getArguments().getInt("tid") == AppData.tempOrderId) return;
        CatalogFragment catalogFragment = CatalogFragment.newInstance();
        FragmentManager fragmentManager1 = getChildFragmentManager();
        FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
        // Only the catalog pane fades; the cart pane below is replaced without animation.
        fragmentTransaction1.setCustomAnimations(android.R.animator.fade_in, android.R.anim.fade_out);
        fragmentTransaction1.replace(R.id.pane_container_1, catalogFragment, "catalog");
        // Each pane replacement is its own back-stack entry, named "catalog" and "cart".
        fragmentTransaction1.addToBackStack("catalog");
        fragmentTransaction1.commit();

        Fragment cartFragment = CartFragment.newInstance(AppData.tempOrderId);
        FragmentManager fragmentManager4 = getChildFragmentManager();
        FragmentTransaction fragmentTransaction4 = fragmentManager4.beginTransaction();
        fragmentTransaction4.replace(R.id.pane_container_2, cartFragment, "cart");
        fragmentTransaction4.addToBackStack("cart");
        fragmentTransaction4.commit();



    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSectionClicked(SectionData sectionData) {
        // Only the left pane changes, and the cart pane stays as it is. The back-stack entry lets
        // the catalog come back when the entry is popped.
        Fragment productBrowserFragment = ProductBrowserFragment.newInstance(sectionData.getSectionId());
        FragmentManager fragmentManager2 = getChildFragmentManager();
        FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
        fragmentTransaction2.setCustomAnimations(android.R.animator.fade_in, android.R.anim.fade_out);
        fragmentTransaction2.replace(R.id.pane_container_1, productBrowserFragment, "2342");
        fragmentTransaction2.addToBackStack("234");
        fragmentTransaction2.commit();

    }
}
