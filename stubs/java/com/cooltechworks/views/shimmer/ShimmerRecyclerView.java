// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, not served by Maven Central).
// The app calls none of its shimmer methods; it only inflates it from XML and uses it as a
// RecyclerView, so this is a plain RecyclerView with the XML constructor.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
