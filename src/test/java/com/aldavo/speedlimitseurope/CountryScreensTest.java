package com.aldavo.speedlimitseurope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aldavo.speedlimitseurope.activities.CountryActivity_;
import com.aldavo.speedlimitseurope.activities.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 to 5, each started from the launcher activity as the app joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryScreensTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    static MainActivity_ launcher() {
        return start(MainActivity_.class, null);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the launcher's row of that position and starts the country screen that it asks for. */
    static CountryActivity_ openCountry(int position) {
        MainActivity_ main = launcher();
        ListView list = main.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(position), position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CountryActivity_.class.getName(), intent.getComponent().getClassName());
        return start(CountryActivity_.class, intent);
    }

    static View page(CountryActivity_ activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(position, false);
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getClass().getSimpleName().equals(new String[]{
                    "SpeedLimitsListFragment_", "TrafficRulesListFragment_", "EmergencyNumbersFragment_"}[position])) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void launcherListsTheCountriesSortedWithFlagAndName() {
        ListView list = launcher().findViewById(R.id.listView);
        String[] names = {"Austria", "Czech Republic", "France", "Germany", "Poland"};
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list.getChildAt(i), R.id.txtCountryName));
        }
        View flag = list.getChildAt(4).findViewById(R.id.imgCountryFlag);
        assertEquals(R.drawable.pl, shadowOf(((android.widget.ImageView) flag).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOpensTheCountryScreenWithItsTitleAndThreeTabs() {
        CountryActivity_ activity = openCountry(3);
        assertEquals("Germany", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Speed limits", pager.getAdapter().getPageTitle(0));
        assertEquals("Mandatory equipment", pager.getAdapter().getPageTitle(1));
        assertEquals("Emergency numbers", pager.getAdapter().getPageTitle(2));
    }
}
