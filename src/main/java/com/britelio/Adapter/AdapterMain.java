/*
 * Shows one remote image per page of the home pager, one page per ImageUrl in the list given at
 * construction. onCreateViewHolder inflates slider_layout and finds its slider_icon view once, and
 * onBindViewHolder hands that page's address to Picasso to fill the view. The holder class is
 * shared with ViewPager2Adapter.
 */
package com.britelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britelio.Model.ImageUrl;
import com.britelio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds each slide of the home pager to the image at its address, in the slider_layout layout.
 */
public class AdapterMain extends RecyclerView.Adapter<AdapterMain.AdapterMainViewHolder> {

    private Context context;
    private List<ImageUrl> imageUrlList;

    public AdapterMain(Context context, List<ImageUrl> imageUrlList) {
        this.context = context;
        this.imageUrlList = imageUrlList;
    }

    @Override
    public AdapterMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.slider_layout, parent, false);
        return new AdapterMainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterMainViewHolder holder, int position) {
        // Picasso loads off the main thread and fills the view later; loading into the same
        // ImageView replaces any earlier request on it, so a recycled holder shows its new page
        // and not the old one.
        Picasso.get().load(imageUrlList.get(position).getImageUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageUrlList.size();
    }

    /**
     * ViewPager2Adapter reads imageView directly, so the field must stay package-visible and bound
     * to slider_icon.
     */
    public static class AdapterMainViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public AdapterMainViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.slider_icon);
        }
    }
}
