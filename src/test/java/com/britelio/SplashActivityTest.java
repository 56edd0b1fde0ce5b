/*
 * Checks the intro screen under Robolectric: each page must show in turn with only its own dot
 * lit, after which MainActivity is started and the splash finishes. A second test destroys the
 * splash at once and expects no screen to be started.
 */
package com.britelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.viewpager2.widget.ViewPager2;

import com.britelio.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void introShowsEachPageWithItsDotThenOpensTheHomeScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager2 pager = splash.findViewById(R.id.viewPagerId);
        int[] dots = {R.id.sliderOne, R.id.sliderTwo, R.id.sliderThree};
        // Drawables from the same resource share one ConstantState, so comparing with == tells
        // which dot drawable a view currently has.
        Drawable.ConstantState lit = splash.getDrawable(R.drawable.circle).getConstantState();
        Drawable.ConstantState unlit = splash.getDrawable(R.drawable.circle_white).getConstantState();
        for (int page = 0; page < 3; page++) {
            // The lambda below needs an effectively final copy of the loop variable.
            int shown = page;
            // Each page gets up to 3000 ms to light its dot before the wait fails with an
            // AssertionError.
            AppHost.runUntil(() -> splash.findViewById(dots[shown]).getBackground().getConstantState() == lit, 3000);
            assertEquals(page, pager.getCurrentItem());
            for (int other = 0; other < 3; other++) {
                if (other != page) {
                    assertEquals(unlit, splash.findViewById(dots[other]).getBackground().getConstantState());
                }
            }
        }
        AppHost.runUntil(splash::isFinishing, 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheIntroEarlyOpensNoHomeScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        // Expected to time out: no activity may be started within 7000 ms of destroying the
        // splash.
        assertThrows(AssertionError.class, () -> AppHost.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 7000));
    }
}
