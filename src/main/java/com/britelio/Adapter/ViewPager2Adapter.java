/*
 * Supplies the three intro pages from local drawables, reusing AdapterMain's holder and
 * slider_layout so they look like home slides. Unlike AdapterMain, each image is set at once from
 * resources, with no network load.
 */
package com.britelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britelio.R;

/**
 * The intro pages of SplashActivity: one image each, in the same slider_layout as the home slides.
 */
public class ViewPager2Adapter extends RecyclerView.Adapter<AdapterMain.AdapterMainViewHolder> {

    /**
     * Page order is array order, and a new entry adds a page because getItemCount reads the
     * length.
     */
    private static final int[] images = {R.drawable.one, R.drawable.two, R.drawable.three};

    private Context context;

    public ViewPager2Adapter(Context context) {
        this.context = context;
    }

    @Override
    public AdapterMain.AdapterMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.slider_layout, parent, false);
        return new AdapterMain.AdapterMainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterMain.AdapterMainViewHolder holder, int position) {
        // position stays in 0 to images.length - 1 because getItemCount returns images.length.
        holder.imageView.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
