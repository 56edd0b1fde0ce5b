/*
 * Drives MainActivity under Robolectric against the sample database in stubs/db, through AppHost's
 * looper pump. Each test first waits until the background reads have reached the screen, then
 * clicks views and checks the Intent each click starts, often building the target activity from
 * that Intent to check what it loads. Two tests point the database at an empty temporary folder
 * instead, to cover a failed read and reads that finish after the screen is gone.
 */
package com.britelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.britelio.Activity.AllVideoActivity;
import com.britelio.Activity.VideoPlayerActivity;
import com.britelio.Activity.WebViewActivity;
import com.britelio.Model.VideoPost;
import com.britelio.Utils.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder emptyDatabase = new TemporaryFolder();

    /**
     * Waits for three separate signs of loaded data: the slider's adapter, the featured image's
     * click listener and a non-empty notice. Asserting before all three hold would race the read
     * threads; runUntil fails with an AssertionError after 5000 ms.
     */
    private MainActivity home() throws InterruptedException {
        AppHost.useDatabase("stubs/db");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 slider = activity.findViewById(R.id.sliderImageId);
        AppHost.runUntil(() -> slider.getAdapter() != null
                && activity.findViewById(R.id.homeImageViewId).hasOnClickListeners()
                && ((TextView) activity.findViewById(R.id.noticeTextId)).length() > 0, 5000);
        return activity;
    }

    @Test
    public void noticeShowsAndTheWaitDialogCloses() throws InterruptedException {
        MainActivity activity = home();
        assertEquals("Welcome to BriteLio: new lessons are up every week.",
                ((TextView) activity.findViewById(R.id.noticeTextId)).getText().toString());
        // The latest dialog is the wait dialog, which must be closed once the data has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sliderHoldsTheSlidesAndMovesOn() throws InterruptedException {
        MainActivity activity = home();
        ViewPager2 slider = activity.findViewById(R.id.sliderImageId);
        assertEquals(3, slider.getAdapter().getItemCount());
        // The assertion is the wait itself: it passes only if the slider moves from page 0 to page
        // 1 on its own within 7000 ms.
        AppHost.runUntil(() -> slider.getCurrentItem() == 1, 7000);
    }

    @Test
    public void featuredImageOpensThePlayerOnItsVideo() throws InterruptedException {
        MainActivity activity = home();
        activity.findViewById(R.id.homeImageViewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        String videoId = intent.getStringExtra("VideoId");
        // Any of the four sample ids is accepted, so the test holds whichever video the app
        // features.
        assertTrue(Arrays.asList("sampleVid01", "sampleVid02", "sampleVid03", "sampleVid04").contains(videoId));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        WebView webView = player.findViewById(R.id.youtubeVideoPlayerId);
        assertEquals("https://www.youtube.com/embed/" + videoId, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void moreVideosListsThemNewestFirstAndATapPlaysOne() throws InterruptedException {
        MainActivity activity = home();
        activity.findViewById(R.id.moreVideoTextViewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllVideoActivity.class.getName(), intent.getComponent().getClassName());
        List<String> ids = new ArrayList<>();
        for (VideoPost post : (List<VideoPost>) intent.getSerializableExtra("list")) {
            ids.add(post.getVideoId());
        }
        // This order is the sample videos sorted by their date strings, newest first; it differs
        // from the stub's key order of the children.
        assertEquals(Arrays.asList("sampleVid02", "sampleVid04", "sampleVid01", "sampleVid03"), ids);

        AllVideoActivity grid = Robolectric.buildActivity(AllVideoActivity.class, intent).setup().get();
        RecyclerView recyclerView = grid.findViewById(R.id.allVideoRecyclerView);
        // Holders exist only after a layout pass, which the looper pump drives.
        AppHost.runUntil(() -> recyclerView.findViewHolderForAdapterPosition(1) != null, 2000);
        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(grid).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Position 1 is the second newest entry in the list above, so the tap must send
        // sampleVid04.
        assertEquals("sampleVid04", play.getStringExtra("VideoId"));
    }

    @Test
    public void eachHomeButtonOpensItsPageInTheBrowser() throws InterruptedException {
        MainActivity activity = home();
        int[] buttons = {R.id.startButtonId, R.id.loginButtonId, R.id.registrationButtonId,
                R.id.aboutUsRelativeLayout, R.id.faqInfoRelativeLayout, R.id.updateNewsRelativeLayout};
        // pages[i] is the address expected for buttons[i], so both arrays must keep the same
        // length and order.
        String[] pages = {Config.letsGoUrl, Config.login, Config.register, Config.about, Config.faq, Config.updateNews};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // intent of its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(pages[i], shadowOf((WebView) browser.findViewById(R.id.myWebView)).getLastLoadedUrl());
        }
    }

    @Test
    public void anUnreadableDatabaseClosesTheWaitAndShowsTheError() throws InterruptedException {
        // With no node files in the folder, each "file:" read throws, and the stub passes the
        // exception text, which contains the path, to onCancelled; the toast must show it.
        AppHost.useDatabase(emptyDatabase.getRoot().getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(emptyDatabase.getRoot().getPath()));

        activity.findViewById(R.id.moreVideoTextViewId).performClick();
        // No videos were loaded, so the more-videos click must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aClosedHomeScreenNoLongerSlidesNorTakesData() throws Exception {
        AppHost.useDatabase("stubs/db");
        ActivityController<MainActivity> loaded = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager2 slider = loaded.get().findViewById(R.id.sliderImageId);
        AppHost.runUntil(() -> slider.getAdapter() != null, 5000);
        loaded.pause().stop().destroy();

        // A slow database: each node answers only when the test writes it.
        String[] nodes = {"Static_Data", "Slider_Images", "Videos"};
        for (String node : nodes) {
            // Each node becomes a named pipe, so a read opened on it blocks until something writes
            // to it; waitFor makes sure the pipes exist before the activity starts its reads.
            new ProcessBuilder("mkfifo", emptyDatabase.getRoot() + "/" + node + ".json").start().waitFor();
        }
        AppHost.useDatabase(emptyDatabase.getRoot().getPath());
        MainActivity leftEarly = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        // Opening a pipe for writing blocks until a reader has opened it, so each write waits for
        // that node's read thread and then releases it, after leftEarly is already destroyed.
        for (String node : nodes) {
            Files.write(Paths.get(emptyDatabase.getRoot().getPath(), node + ".json"),
                    Files.readAllBytes(Paths.get("stubs/db", node + ".json")));
        }
        // Expected to time out: the destroyed first screen must stay on page 0. The 7000 ms wait
        // also lets leftEarly's posted callbacks run before the two checks below.
        assertThrows(AssertionError.class, () -> AppHost.runUntil(() -> slider.getCurrentItem() == 1, 7000));
        assertEquals(0, ((TextView) leftEarly.findViewById(R.id.noticeTextId)).length());
        assertNull(((ViewPager2) leftEarly.findViewById(R.id.sliderImageId)).getAdapter());
    }
}
