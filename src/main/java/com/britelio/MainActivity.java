/*
 * Home screen that keeps three branches of a Firebase Realtime Database live and feeds them into
 * the UI. Slider images fill a ViewPager2 that a Timer advances, the static data fills the notice
 * text, and the video list supplies a random thumbnail plus the list handed to the all-videos
 * screen. Each listener is stored in a map keyed by its reference so onDestroy can detach them all
 * and cancel the timer. Buttons open Config URLs in the in-app web view through browseWebsite.
 */
package com.britelio;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.britelio.Activity.AllVideoActivity;
import com.britelio.Activity.VideoPlayerActivity;
import com.britelio.Activity.WebViewActivity;
import com.britelio.Adapter.AdapterMain;
import com.britelio.Model.ImageUrl;
import com.britelio.Model.StaticData;
import com.britelio.Model.VideoPost;
import com.britelio.Utils.Config;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    private ImageView homeImageView;
    TextView noticeTextView,moreVideoTextView;
    private RelativeLayout letsGoRelativeLayout,loginRelativeLayout,registerRelativeLayout,aboutUsRelativeLayout,faqRelativeLayout,updateNewsRelativeLayout;
    private StaticData staticData;
    private ProgressDialog progressDialog;
    private List<ImageUrl> list;
    private AdapterMain adapterMain;
    private FirebaseDatabase firebaseDatabase;
    private List<VideoPost> videoPostList;
    /**
     * Filled by getData, getStaticData and getAllVideo, and drained in onDestroy; keying by
     * reference keeps one entry per database path.
     */
    private final Map<DatabaseReference, ValueEventListener> listeners = new HashMap<>();
    /**
     * Index of the next slide to show; RemindTask advances it and wraps it to 0.
     */
    int page=0;
    /**
     * Null until the first slider load; pageSwitcher replaces it and onDestroy cancels it.
     */
    Timer timer;

    private ViewPager2 viewPager2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        progressDialog =new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it before the static data callback closes it.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.pls_wait));
        videoPostList = new ArrayList<>();

        // All three references below come from this instance, which is bound to the Config
        // database URL.
        firebaseDatabase = FirebaseDatabase.getInstance(Config.dbUrl);
        list = new ArrayList<>();
        homeImageView = findViewById(R.id.homeImageViewId);
        moreVideoTextView = findViewById(R.id.moreVideoTextViewId);
        noticeTextView = findViewById(R.id.noticeTextId);
        // A TextView must be selected for a marquee to scroll without focus, if the layout asks
        // for one.
        noticeTextView.setSelected(true);
        viewPager2 = findViewById(R.id.sliderImageId);
        letsGoRelativeLayout = findViewById(R.id.startButtonId);
        loginRelativeLayout = findViewById(R.id.loginButtonId);
        registerRelativeLayout = findViewById(R.id.registrationButtonId);
        aboutUsRelativeLayout = findViewById(R.id.aboutUsRelativeLayout);
        faqRelativeLayout = findViewById(R.id.faqInfoRelativeLayout);
        updateNewsRelativeLayout = findViewById(R.id.updateNewsRelativeLayout);

        // The fetches start only after every view is looked up, because their callbacks write into
        // those views as soon as data arrives.
        getData();
        getStaticData();
        getAllVideo();

        moreVideoTextView.setOnClickListener(view -> {
            // Taps before any video has loaded, or while the branch is empty, do nothing.
            if (videoPostList.size() > 0) {
                Intent intent = new Intent(MainActivity.this, AllVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) videoPostList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // Each of the six buttons passes a different Config URL to the same web view screen.
        letsGoRelativeLayout.setOnClickListener(view -> {
            browseWebsite(Config.letsGoUrl);
        });

        loginRelativeLayout.setOnClickListener(view -> {
            browseWebsite(Config.login);
        });
        registerRelativeLayout.setOnClickListener(view -> {
            browseWebsite(Config.register);
        });
        aboutUsRelativeLayout.setOnClickListener(view -> {
            browseWebsite(Config.about);
        });
        faqRelativeLayout.setOnClickListener(view -> {
            browseWebsite(Config.faq);
        });
        updateNewsRelativeLayout.setOnClickListener(view -> {
            browseWebsite(Config.updateNews);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null if no slider data ever arrived.
        if (timer != null) {
            timer.cancel();
        }
        // Detaching every listener stops later database changes from updating views of a destroyed
        // activity.
        for (Map.Entry<DatabaseReference, ValueEventListener> entry : listeners.entrySet()) {
            entry.getKey().removeEventListener(entry.getValue());
        }
    }

    private void browseWebsite(String url) {
        // The URL travels under the extra key "text".
        Intent intent=new Intent(MainActivity.this,WebViewActivity.class);
        intent.putExtra("text",url);
        startActivity(intent);
    }

    private void getStaticData() {
        // Shown before attaching, and closed by either callback, whichever fires first.
        progressDialog.show();
        DatabaseReference databaseReference =firebaseDatabase.getReference("Static_Data");
        listeners.put(databaseReference, databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node leaves the notice unchanged but still closes the dialog.
                if (snapshot.exists()){
                    staticData = snapshot.getValue(StaticData.class);
                    setValue(staticData);
                }
                progressDialog.cancel();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.cancel();
                Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }));
    }

    private void setValue(StaticData staticData) {
        noticeTextView.setText(staticData.getNotice());
    }

    private void getData() {
        DatabaseReference databaseReference = firebaseDatabase.getReference("Slider_Images");
        listeners.put(databaseReference, databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // Clearing first makes the list match the current children, so removed slides
                    // disappear.
                    list.clear();
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                        ImageUrl imageUrl = dataSnapshot.getValue(ImageUrl.class);
                        list.add(imageUrl);
                    }
                    createSlider();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }));
    }

    private void createSlider() {
        // Each change builds a new adapter and restarts the timer; page keeps its old value, so
        // the cycle resumes from there.
        adapterMain = new AdapterMain(this,list);
        viewPager2.setAdapter(adapterMain);
        pageSwitcher(5); // 5 seconds

    }

    public void pageSwitcher(int seconds) {
        // stop the previous slider timer so only one runs at a time
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(); // At this line a new Thread will be created
        // With 5 seconds the period is 5000 ms, and the zero delay makes the first tick run at
        // once, showing the current page immediately.
        timer.scheduleAtFixedRate(new RemindTask(), 0, seconds * 1000); // period
        // in
        // milliseconds
    }

    class RemindTask extends TimerTask {

        @Override
        public void run() {

            // As the TimerTask run on a seprate thread from UI thread we have
            // to call runOnUiThread to do work on UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    // The current page is shown before the counter advances. The counter cycles
                    // through every slide's index and then returns to 0.
                    viewPager2.setCurrentItem(page);
                    // With three slides the sequence is show 0 then page 1, show 1 then page 2,
                    // show 2 then page 3, which is reset to 0.
                    page++;
                    if (page >= list.size()) {
                        page = 0;
                    }
                }
            });

        }
    }

    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName()); //getPackageName() is your current running app package name
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            //get all apps are having market link for our app in play store
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void getAllVideo() {
        DatabaseReference databaseReference =firebaseDatabase.getReference("Videos");
        listeners.put(databaseReference, databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The list is cleared before the exists check, so a deleted node empties it and
                // the more-videos tap stops opening the list screen.
                videoPostList.clear();

                if (snapshot.exists()){
                    for(DataSnapshot dataSnapshot : snapshot.getChildren()){
                        videoPostList.add(dataSnapshot.getValue(VideoPost.class));
                    }

                }
                if(videoPostList.size() == 0){
                }
                else {
                    // Comparing the second item's date to the first sorts in descending order, so
                    // the latest date comes first in the list passed to AllVideoActivity.
                    Collections.sort(videoPostList, new Comparator<VideoPost>() {
                        @Override
                        public int compare(VideoPost videoPost, VideoPost t1) {
                            return t1.getDate().compareTo(videoPost.getDate());

                        }
                    });

                    // The random pick does not depend on the sort; with 4 videos any index from 0
                    // to 3 may be chosen.
                    int number = getRandomNumberUsingNextInt(0,videoPostList.size());
                    String videoId = videoPostList.get(number).getVideoId();
                    // The thumbnail is the image YouTube serves for this video id, loaded
                    // asynchronously by Picasso into the home image.
                    Picasso.get().load("https://img.youtube.com/vi/"+videoId+"/0.jpg").into(homeImageView);
                    // The listener captures this update's video id, so a tap opens the video whose
                    // thumbnail was just loaded, even after the list changes. Each data change
                    // replaces the listener.
                    homeImageView.setOnClickListener(view -> {
                        Intent intent = new Intent(MainActivity.this, VideoPlayerActivity.class);
                        intent.putExtra("VideoId", videoId);
                        startActivity(intent);
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Unlike the static data failure, no dialog is involved here, so only the message
                // is shown.
                Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
    public int getRandomNumberUsingNextInt(int min, int max) {
        Random random = new Random();
        // nextInt(max) yields a value from 0 to max minus 1 and throws IllegalArgumentException
        // when max is not positive; the caller only reaches here with a non-empty list.
        return random.nextInt(max);
    }
}
