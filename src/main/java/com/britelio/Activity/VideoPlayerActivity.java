package com.britelio.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.britelio.R;

/**
 * Plays the YouTube video whose id comes in the "VideoId" extra, on YouTube's embed page.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        WebView youtubePlayer = findViewById(R.id.youtubeVideoPlayerId);
        youtubePlayer.getSettings().setJavaScriptEnabled(true);
        youtubePlayer.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("VideoId"));
    }
}
