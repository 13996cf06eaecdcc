/*
 * Wraps the fragment_dummy2 layout, a RelativeLayout with no child views bound, so the binding
 * holds only its root. inflate builds the tree and passes it to bind, which checks the root for
 * null and casts it.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class FragmentDummy2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentDummy2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDummy2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDummy2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dummy2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDummy2Binding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root is rejected by name
        // instead of through a resource lookup. A root that is not a RelativeLayout fails at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentDummy2Binding((RelativeLayout) rootView);
    }
}
