/*
 * Shows the catalog's sections as a two-column grid and sends the user on when a section is
 * tapped. After the view is created it asks ApiController for the section list with the stored
 * token. A direct callback, not EventBus, then shows the grid, or shows setup instructions when
 * the list is empty. Any status other than 1 sends the user to login. A tap in landscape mode
 * posts a SectionData event, and in any other mode FragmentMaster switches to the product screen.
 * The grid's scroll state is saved in onPause and restored in onResume.
 */
package com.syvinor.retail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.SectionAdapter;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.others.SectionData;
import com.syvinor.retail.model.responses.ResponseSection;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.FragmentMaster;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SectionFragment extends Fragment implements SectionAdapter.OnSectionClickListener {
    @BindView(R.id.rv_section)
    RecyclerView rv_section;

    @BindView(R.id.empty_state_container)
    LinearLayout emptyStateContainer;

    @BindView(R.id.tv_instruction_header)
    AppCompatTextView tvInstructionHeader;

    @BindView(R.id.tv_instruction_details)
    AppCompatTextView tvInstructionDetails;

    /**
     * Holds the grid's saved scroll state between onPause and onResume; it is null until the first
     * pause.
     */
    private Bundle mBundleRecyclerViewState;
    private Parcelable mListState;
    private static final String KEY_RECYCLER_STATE = "state";

    private UIListener.OnSectionInteractionListener uiListener;

    public SectionFragment() {
    }

    public static SectionFragment newInstance() {
        return new SectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnSectionInteractionListener; any other context makes this cast
        // throw a ClassCastException when the fragment attaches.
        uiListener = (UIListener.OnSectionInteractionListener) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance keeps its fields, including the saved scroll bundle, across
        // configuration changes, while the view itself is rebuilt.
        setRetainInstance(true);
        // The section menu is offered only when landscape mode is off.
        if (!SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity())) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_section, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_section, container, false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Save Recycler View State
        mBundleRecyclerViewState = new Bundle();
        // The layout manager is set only once the section list arrives, so before that there is
        // nothing to save and the bundle stays empty.
        RecyclerView.LayoutManager layoutManager = rv_section.getLayoutManager();
        if (layoutManager != null) {
            Parcelable listState = layoutManager.onSaveInstanceState();
            mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restore RecyclerView State
        if (mBundleRecyclerViewState != null) {
            Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
            RecyclerView.LayoutManager layoutManager = rv_section.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(listState);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
        ApiController.getInstance().getSectionList(getActivity(), token, new NetworkListener.SectionListListener() {
            @Override
            public void onSectionListReceived(ResponseSection response) {
                // Status 1 is the only value treated as a valid reply; any other status counts as
                // a rejected session.
                if (response.getStatus() == 1) {
                    List<ResponseSection.SectionListItem> sectionList = response.getSectionList();
                    if (sectionList != null && sectionList.size() > 0) {
                        emptyStateContainer.setVisibility(View.GONE);
                        rv_section.setVisibility(View.VISIBLE);
                        // The fragment itself is passed as the click listener, so taps reach
                        // onSectionClicked.
                        rv_section.setAdapter(new SectionAdapter(getActivity(), sectionList, SectionFragment.this));
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                        // The span count of 2 replaces the 1 given to the constructor, giving two
                        // columns.
                        gridLayoutManager.setSpanCount(2);
                        rv_section.setLayoutManager(gridLayoutManager);
                    } else {
                        // An empty or null list shows numbered setup steps as HTML in place of the
                        // grid.
                        tvInstructionDetails.setText(Html.fromHtml("1. <a href=\"https://portal.example/merchant/login\"><b>Log</b> </a>into the portal" + "<br>" + "2. Choose Catalog From Top bar" + "<br>" + "3. Create Sections " + "<br>" + "3. Create Categories" + "<br>" + "4. Create Products" + "<br>"));
                        tvInstructionDetails.setClickable(true);
                        // LinkMovementMethod lets the anchor in the HTML text be tapped.
                        tvInstructionDetails.setMovementMethod(LinkMovementMethod.getInstance());
                        emptyStateContainer.setVisibility(View.VISIBLE);
                        rv_section.setVisibility(View.GONE);
                    }
                } else {
                    Utils.getInstance().sendToLogin(getActivity());
                }
            }
        });
    }

    @Override
    public void onSectionClicked(int index, String sectionId) {
        // The same preference that controls the menu in onCreate decides here whether a tap posts
        // an event or changes screens.
        if (SharedPrefUtil.getInstance().isLandscapeEnabled(getActivity())) {
            // In landscape mode the tap is broadcast as a SectionData event on the default
            // EventBus, and the fragment stays on screen.
            EventBus.getDefault().post(new SectionData(sectionId));
        } else {
            FragmentMaster.getInstance().switch2Product((AppCompatActivity) getActivity(), sectionId);
        }
    }
}
