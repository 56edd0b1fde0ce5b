/*
 * Shows a two-column grid of video thumbnails from a list passed in the launching intent, and
 * opens the player for whichever tile is tapped, passing that video's id.
 */
package com.britelio.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britelio.Adapter.VideoAdapter;
import com.britelio.Model.VideoPost;
import com.britelio.R;

import java.util.List;

public class AllVideoActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private List<VideoPost> videoPostList;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_video);

        recyclerView = findViewById(R.id.allVideoRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Reads the list from the "list" extra; the adapter and the click handler below share this
        // one list, so adapter positions index it directly.
        videoPostList = (List<VideoPost>) getIntent().getSerializableExtra("list");
        VideoAdapter videoAdapter = new VideoAdapter(this, videoPostList);
        recyclerView.setAdapter(videoAdapter);

        videoAdapter.setOnClickListener(new VideoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(AllVideoActivity.this, VideoPlayerActivity.class);
                // A tap on the fourth tile gives position 3, so videoPostList.get(3)'s id goes out
                // as the "VideoId" extra.
                intent.putExtra("VideoId", videoPostList.get(position).getVideoId());
                startActivity(intent);
            }
        });

    }
}
