/*
 * Shows sections as a RecyclerView grid of image-and-title cards and keeps one card highlighted.
 * Each bind loads the section image with Glide and sets the title. It draws a border only on the
 * card whose position equals selectedIndex, and it wires a tap that records that position and
 * reports it, with the section id, to the listener. A tap changes the field without notifying the
 * adapter, so the highlight is redrawn only when setSelectedIndex or another rebind runs.
 */
package com.syvinor.retail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class SectionAdapterNew extends RecyclerView.Adapter<SectionAdapterNew.ViewHolder> {

    private Context context;
    private List<ResponseSection.SectionListItem> sections;
    private OnSectionClickListener listener;
    /**
     * NO_POSITION is -1 and matches no row, so no card has a border until a selection is set.
     */
    private int selectedIndex = RecyclerView.NO_POSITION;

    public SectionAdapterNew(Context context, List<ResponseSection.SectionListItem> sections,
                             OnSectionClickListener listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_section_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseSection.SectionListItem item = sections.get(position);

        // The URL is ApiClient.SECTION_IMG_URL with the item's image name appended. The product
        // icon shows while the image loads and stays if loading fails.
        Glide.with(context)
                .load(ApiClient.SECTION_IMG_URL + item.getSectionImage())
                .error(R.drawable.ic_product)
                .placeholder(R.drawable.ic_product)
                .into(holder.iv_grid_img);

        holder.tv_section_title.setText(sections.get(position).getTitle());

        holder.root_section_grid.setOnClickListener(v -> {
            selectedIndex = position;
            String sectionId = String.valueOf(item.getSectionId());
            listener.onSectionClicked(position,sectionId);
        });

        // Both branches are needed because holders are recycled. A view that showed the border for
        // an earlier row must have it cleared.
        if (position == selectedIndex) {
            holder.containerCard.setBackground(context.getDrawable(R.drawable.border_rounded_rect));
        } else {
            holder.containerCard.setBackground(null);
        }

    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // notifyDataSetChanged rebinds every row, so the old card loses its border and the card at
        // index gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_section_title)
        TextView tv_section_title;
        @BindView(R.id.iv_grid_img)
        AppCompatImageView iv_grid_img;
        @BindView(R.id.root_section_grid)
        View root_section_grid;
        @BindView(R.id.card)
        MaterialCardView card;
        @BindView(R.id.container_card)
        FrameLayout containerCard;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnSectionClickListener {
        void onSectionClicked(int position, String sectionId);
    }

}
