/*
 * Runs an intro slideshow in which a timer advances a ViewPager2 every two seconds and highlights
 * one of three dot cards for the current page, then opens MainActivity and closes itself. The
 * timer fires on a background thread, so each tick hops to the UI thread before touching views or
 * the shared page counter.
 */
package com.britelio.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.britelio.Adapter.ViewPager2Adapter;
import com.britelio.MainActivity;
import com.britelio.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity{

    private ViewPager2 viewPager2;
    private CardView cardView1, cardView2, cardView3;
    private Timer timer;
    private int page=0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Forces light mode for the whole app through the default night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        cardView1 = findViewById(R.id.sliderOne);
        cardView2 = findViewById(R.id.sliderTwo);
        cardView3 = findViewById(R.id.sliderThree);

        viewPager2 = findViewById(R.id.viewPagerId);
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SplashActivity.this);
        viewPager2.setAdapter(viewPager2Adapter);

        // Ticks come at 0, 2, 4 and 6 seconds; the fourth tick moves to page 3, raises page to 4
        // and launches MainActivity.
        pageSwitcher(2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the intro early must not open MainActivity later.
        timer.cancel();
    }

    class RemindTask extends TimerTask{

        @Override
        public void run() {

            // View calls must run on the UI thread, so the tick's work is posted here instead of
            // running on the timer thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    viewPager2.setCurrentItem(page);

                    // One card gets the circle drawable and the others get circle_white; page 3
                    // matches no branch, so the dots keep their page 2 state.
                    if(page==0){
                        cardView1.setBackground(getResources().getDrawable(R.drawable.circle));
                        cardView2.setBackground(getResources().getDrawable(R.drawable.circle_white));
                        cardView3.setBackground(getResources().getDrawable(R.drawable.circle_white));
                    }else if(page==1){
                        cardView1.setBackground(getResources().getDrawable(R.drawable.circle_white));
                        cardView2.setBackground(getResources().getDrawable(R.drawable.circle));
                        cardView3.setBackground(getResources().getDrawable(R.drawable.circle_white));
                    }else if(page==2){
                        cardView1.setBackground(getResources().getDrawable(R.drawable.circle_white));
                        cardView2.setBackground(getResources().getDrawable(R.drawable.circle_white));
                        cardView3.setBackground(getResources().getDrawable(R.drawable.circle));
                    }
                    page++;
                    if(page>3){
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                        // Stops further ticks, which would otherwise keep raising page and start
                        // MainActivity again on every period.
                        timer.cancel();
                    }
                }
            });

        }
    }

    public void pageSwitcher(int seconds){
        timer = new Timer();
        timer.scheduleAtFixedRate(new RemindTask(),0,seconds*1000);
    }
}
