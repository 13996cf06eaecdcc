/*
 * Central navigation for fragment_container in the activity passed to each call. Most switch
 * methods set the action-bar title, then replace the container's fragment and push the transaction
 * on the back stack under one tag. The section and cart screens show the landscape fragment when
 * the landscape preference is on. The scanner opens only after Dexter reports the camera
 * permission granted. One lazily created instance is shared, and it holds no screen state, so
 * every method acts only on the activity it receives. The clearing methods queue pops of all
 * back-stack entries, and one then reopens home.
 */
package com.syvinor.retail.utils;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.syvinor.retail.R;
import com.syvinor.retail.fragments.CartFragment;
import com.syvinor.retail.fragments.CatalogFragment;
import com.syvinor.retail.fragments.HomeFragmentUpgraded;
import com.syvinor.retail.fragments.LandScapeFragment;
import com.syvinor.retail.fragments.OngoingFragment;
import com.syvinor.retail.fragments.ProductBrowserFragment;
import com.syvinor.retail.fragments.SalesStatusFragment;
import com.syvinor.retail.fragments.ScannerFragment;
import com.syvinor.retail.fragments.SectionFragment;

import es.dmoral.toasty.Toasty;

public class FragmentMaster {

    /**
     * Created on the first getInstance call; the null check is not synchronised.
     */
    private static FragmentMaster fragmentMaster;

    public static FragmentMaster getInstance() {
        if (fragmentMaster == null) { fragmentMaster = new FragmentMaster(); }
        return fragmentMaster;
    }

    private FragmentMaster() { }

    public Boolean switch2Home(final AppCompatActivity context) {
        // getSupportActionBar returns null for an activity without an action bar, and this call
        // then throws.
        context.getSupportActionBar().setTitle("Home");

        // replace removes whatever fragment is in the container, addToBackStack lets Back restore
        // it, and the "home" tag lets findFragmentByTag find the new fragment.
        context.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, HomeFragmentUpgraded.newInstance(),"home")
                .addToBackStack("home")
                .commit();

        // Always true, and not a sign that the transaction ran: commit only schedules it.
        return true;
    }

    public Boolean switch2Barcode(final AppCompatActivity context) {
        context.getSupportActionBar().setTitle("Barcode Scanner");
        // The title is set before the permission answer, so it reads Barcode Scanner even when the
        // camera is refused and the scanner never opens.
        Dexter.withActivity(context).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                context.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, ScannerFragment.newInstance(),"barcode")
                        .addToBackStack("barcode")
                        .commit();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Toasty.info(context, "This feature requires camera to function").show();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing without a custom rationale goes on to the system prompt, whose answer
                // then reaches the granted or denied method.
                token.continuePermissionRequest();
            }
        }).check();
        // Returned as soon as the check starts, before the user has answered.
        return true;
    }

    public Boolean switch2section(final AppCompatActivity context) {
        context.getSupportActionBar().setTitle("Sections");
        // With landscape enabled, LandScapeFragment replaces the section list.
        if (SharedPrefUtil.getInstance().isLandscapeEnabled(context)) {
            context.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, LandScapeFragment.newInstance(),"landscape")
                    .addToBackStack("landscape")
                    .commit();
        } else {
            context.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, SectionFragment.newInstance(),"section")
                    .addToBackStack("section")
                    .commit();
        }
        return true;
    }

    public Boolean switch2Product(final AppCompatActivity context, String sectionId) {
        context.getSupportActionBar().setTitle("Products");
        context.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, ProductBrowserFragment.newInstance(sectionId),"product")
                .addToBackStack("product")
                .commit();
        return true;
    }

    /**
     * Unlike the other screen switches, this one leaves the action-bar title unchanged.
     */
    public Boolean switch2Ongoing(final AppCompatActivity context) {
        context.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, OngoingFragment.newInstance(),"ongoing")
                .addToBackStack("ongoing")
                .commit();
        return true;
    }

    public Boolean switch2Cart(final AppCompatActivity context, int tid) {
        context.getSupportActionBar().setTitle("Cart");
        // In landscape mode tid is ignored, and switch2LandScape overwrites the title just set
        // with Catalog.
        if (SharedPrefUtil.getInstance().isLandscapeEnabled(context)) {
            switch2LandScape(context);
        } else {
            context.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, CartFragment.newInstance(tid),"cart")
                    .addToBackStack("cart")
                    .commit();
        }
        return true;
    }

    public void switch2SalesStatus(AppCompatActivity context) {
        context.getSupportActionBar().setTitle("Sales Status");
        context.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, SalesStatusFragment.newInstance(),"salesStatus")
                .addToBackStack("salesStatus")
                .commit();
    }

    public void switch2Catalog(final AppCompatActivity context) {
        context.getSupportActionBar().setTitle("Catalog");
        context.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, CatalogFragment.newInstance(),"Catalog")
                .addToBackStack("Catalog")
                .commit();
    }

    public void switch2LandScape(AppCompatActivity context) {
        context.getSupportActionBar().setTitle("Catalog");
        context.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, LandScapeFragment.newInstance(),"landscape")
                .addToBackStack("landscape")
                .commit();
    }

    public Boolean switch2Backstack() {
        return true;
    }

    public void clearBackStackAndMoveToHome(AppCompatActivity context) {
        FragmentManager fm = context.getSupportFragmentManager();
        // popBackStack only queues a pop, so the entry count stays fixed during the loop and one
        // pop is queued per entry; with 3 entries, three pops run later.
        for (int i=0; i<fm.getBackStackEntryCount(); i++) { fm.popBackStack(); }
        // The home transaction is queued after the pops, so home ends up as the only back-stack
        // entry.
        switch2Home(context);
    }

    public void clearBackStack(AppCompatActivity context) {
        FragmentManager fm = context.getSupportFragmentManager();
        for (int i=0; i<fm.getBackStackEntryCount(); i++) { fm.popBackStack(); }
    }

    /**
     * Returns whatever fragment now occupies the container, or null if none has been added.
     */
    public Fragment getCurrentFragment(AppCompatActivity context) {
        return context.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

}
