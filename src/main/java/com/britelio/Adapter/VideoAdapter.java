/*
 * Binds a list of video posts to grid tiles, loading each tile's thumbnail with Picasso from a URL
 * built from the post's video id. Taps are forwarded to a caller-supplied listener as the tapped
 * position.
 */
package com.britelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britelio.Model.VideoPost;
import com.britelio.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoAdapterViewHolder> {

    private Context context;
    private List<VideoPost> postList;
    private VideoAdapter.OnClickListener onClickListener;

    /**
     * Holders capture the listener when they are created, so it must be set before the
     * RecyclerView creates its first holders.
     */
    public void setOnClickListener(VideoAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public VideoAdapter(Context context, List<VideoPost> postList) {
        this.context = context;
        this.postList = postList;
    }

    @Override
    public VideoAdapterViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_list, parent, false);
        return new VideoAdapterViewHolder(view, onClickListener);

    }

    @Override
    public void onBindViewHolder(VideoAdapterViewHolder holder, int position) {
        // For id abc the URL is the img.youtube.com/vi/ prefix, then abc, then /0.jpg; Picasso
        // loads it asynchronously into this tile's ImageView.
        Picasso.get().load("https://img.youtube.com/vi/" + postList.get(position).getVideoId() + "/0.jpg").into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    public static class VideoAdapterViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public VideoAdapterViewHolder(View itemView, VideoAdapter.OnClickListener onClickListener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.videoImageViewId);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the holder's current place in the adapter, so the
                    // listener receives the index of the post this tile now shows.
                    onClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnClickListener{
        void onClick(int position);
    }
}
