/*
 * Shows store sections as grid cells. Each cell loads the section's image from the server with
 * Glide, shows its title, and reports clicks to a listener supplied by the caller. One layout
 * serves every cell, and rows are never added or removed by the adapter itself.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.syvinor.retail.R;
import com.syvinor.retail.model.responses.ResponseSection;
import com.syvinor.retail.retrofit.ApiClient;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    private Context context;
    private List<ResponseSection.SectionListItem> sections;
    private OnSectionClickListener listener;

    public SectionAdapter(Context context, List<ResponseSection.SectionListItem> sections, OnSectionClickListener listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell uses the same layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_section, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionAdapter.ViewHolder holder, final int position) {
        final ResponseSection.SectionListItem item = sections.get(position);
        // The URL is the section image base plus the item's image name. The placeholder drawable
        // is shown while the image loads, and centerCrop fills the cell.
        Glide.with(context).load(ApiClient.SECTION_IMG_URL + item.getSectionImage()).centerCrop().placeholder(R.drawable.no_picture_available).into(holder.iv_grid_img);
        holder.tv_section_title.setText(sections.get(position).getTitle());
        // Gives every title the same grey background regardless of the section.
        holder.tv_section_title.setBackgroundColor(context.getResources().getColor(R.color.border_grey));

        // The click reports the position captured at bind time and the section id as text, so id 7
        // is sent as "7".
        holder.root_section_grid.setOnClickListener(v -> {
            String sectionIdText = String.valueOf(item.getSectionId());
            listener.onSectionClicked(position, sectionIdText);
        });
    }

    @Override
    public int getItemCount() {
        // sections must be non-null; the row count is its size.
        return sections.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_section_grid)
        MaterialCardView root_section_grid;
        @BindView(R.id.iv_grid_img)
        AppCompatImageView iv_grid_img;
        @BindView(R.id.tv_section_title)
        TextView tv_section_title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Implemented by the caller passed to the constructor. section_id is the String form of the
     * section's numeric id.
     */
    public interface OnSectionClickListener {
        // Define a method to handle the click event
        void onSectionClicked(int position, String section_id);
    }
}
