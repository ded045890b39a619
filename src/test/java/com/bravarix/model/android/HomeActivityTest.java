/*
 * Starts HomeActivity with the test server running and checks three things: the bottom navigation
 * comes up on its first tab, that tab's title is right, and the pager's first page is
 * HomeFragment.
 */
package com.bravarix.model.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bravarix.model.android.ui.activity.HomeActivity;
import com.bravarix.model.android.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends ServerTestBase {

    @Test
    public void launcherOpensOnTheHomeTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView navigation = activity.findViewById(R.id.rv_home_navigation);
        // the home tab shows selected once the navigation is laid out
        waitFor(() -> navigation.getChildCount() == 4
                && navigation.getChildAt(0).findViewById(R.id.iv_home_navigation_icon).isSelected());
        View home = navigation.getChildAt(0);
        // Compares the first tab's title text with the expected home label.
        assertEquals("首页", ((TextView) home.findViewById(R.id.tv_home_navigation_title)).getText().toString());
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        assertEquals(0, pager.getCurrentItem());
        // getItem(0) is the pager adapter's first fragment. This checks its type, not that it is
        // on screen.
        assertTrue(((com.hjq.base.FragmentPagerAdapter<?>) pager.getAdapter()).getItem(0) instanceof HomeFragment);
    }
}
