package com.britelio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.britelio.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would from its launcher, with Robolectric as the host and the sample
 * database in stubs/db, and prints what the home screen shows. Not a test: the default test run
 * leaves it out by its name; `mvn -q test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        AppHost.useDatabase("stubs/db");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.runUntil(splash::isFinishing, 10000);
        Intent home = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TextView notice = main.findViewById(R.id.noticeTextId);
        ViewPager2 slider = main.findViewById(R.id.sliderImageId);
        AppHost.runUntil(() -> notice.length() > 0 && slider.getAdapter() != null, 10000);
        System.out.println("Notice: " + notice.getText());
        System.out.println("Slides: " + slider.getAdapter().getItemCount());
    }
}
