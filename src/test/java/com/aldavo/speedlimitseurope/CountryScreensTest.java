/*
 * Robolectric tests that drive the real activities over the app's own data. They start the
 * launcher, tap a row, take the intent it fires and start CountryActivity_ with it, then switch
 * the pager and inspect the page's views. The static helpers are shared with ControlsTest. Every
 * start and page switch idles the main looper, so posted work such as fragment transactions has
 * run before anything is asserted.
 */
package com.aldavo.speedlimitseurope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aldavo.speedlimitseurope.activities.CountryActivity_;
import com.aldavo.speedlimitseurope.activities.MainActivity_;
import com.aldavo.speedlimitseurope.model.CountryCollection_;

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

    /**
     * Runs everything queued on the main looper; without it, the pager's fragments may have no
     * views yet.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and visible attaches its
        // window so the list has child views to click.
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    static MainActivity_ launcher() {
        return start(MainActivity_.class, null);
    }

    /** The row that the list's adapter shows at that position. */
    static View row(ListView list, int position) {
        // A null convertView forces a new row, so this works for positions that are not on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the launcher's row of that position and starts the country screen that it asks for. */
    static CountryActivity_ openCountry(int position) {
        MainActivity_ main = launcher();
        ListView list = main.findViewById(R.id.listView);
        // The click goes through the listener that MainActivity_ attached and so reaches
        // onCountryClick; the id passed equals the position, matching getItemId.
        list.performItemClick(list.getChildAt(position), position, position);
        // Robolectric records the intent instead of launching it, so the country screen is started
        // here with that same intent, extra included.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CountryActivity_.class.getName(), intent.getComponent().getClassName());
        return start(CountryActivity_.class, intent);
    }

    static View page(CountryActivity_ activity, int position) {
        // Switches without animation and idles, then picks the fragment by class name, because the
        // pager also keeps views for neighbouring tabs. Only positions 0 to 2 have a name; any
        // other index fails on the array.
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
        // Five countries in sorted order, so position 3 is Germany and position 4 is Poland, the
        // indices the later tests open.
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.txtCountryName));
        }
        assertEquals(R.drawable.pl, drawable(row(list, 4), R.id.imgCountryFlag));

        // A collection made and rebound on the application, outside any activity, must also hold
        // the five countries.
        CountryCollection_ countries = CountryCollection_.getInstance_(RuntimeEnvironment.getApplication());
        countries.rebind(RuntimeEnvironment.getApplication());
        assertEquals(names.length, countries.getList().size());
    }

    @Test
    public void tapOpensTheCountryScreenWithItsTitleAndThreeTabs() {
        // Position 3 is Germany in the sorted list.
        CountryActivity_ activity = openCountry(3);
        assertEquals("Germany", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Speed limits", pager.getAdapter().getPageTitle(0));
        assertEquals("Mandatory equipment", pager.getAdapter().getPageTitle(1));
        assertEquals("Emergency numbers", pager.getAdapter().getPageTitle(2));
    }
    static int drawable(View root, int id) {
        // Gives the resource id that Robolectric recorded when the drawable was loaded, so icons
        // compare as R.drawable ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void speedLimitsTabShowsTheRoadRowsTheSignAndTheFourRoadControls() {
        // Poland's speed tab: the sign above the list, five road rows, and the four road controls
        // road0 to road3.
        View page = page(openCountry(4), 0);
        assertEquals(R.drawable.stick_pl, drawable(page, R.id.imageCountrySign));
        ListView list = page.findViewById(R.id.listView);
        assertEquals(5, list.getCount());
        View first = row(list, 0);
        assertEquals(R.drawable.built_up_area, drawable(first, R.id.imageRoadType));
        View car = first.findViewById(R.id.speedLimitCar);
        assertEquals(R.drawable.speed_50, drawable(car, R.id.imageSpeed0));
        // The first car limit carries a time comment; a truck limit without one hides its comment
        // view, as the check below shows.
        assertEquals("5:00 - 23:00", text(car, R.id.txtCommentSpeed0));
        assertEquals(R.drawable.speed_60, drawable(car, R.id.imageSpeed1));
        View truck = row(list, 1).findViewById(R.id.speedLimitTruck);
        assertEquals(R.drawable.speed_70, drawable(truck, R.id.imageSpeed0));
        assertEquals(View.GONE, truck.findViewById(R.id.txtCommentSpeed0).getVisibility());

        assertEquals(R.drawable.outside_towns, drawable(page.findViewById(R.id.road0), R.id.imageRoadType));
        View highway = page.findViewById(R.id.road1);
        assertEquals(R.drawable.highway, drawable(highway, R.id.imageRoadType));
        // A road type without a second image hides that view instead of leaving it empty.
        assertEquals(View.GONE, highway.findViewById(R.id.imageRoadTypeSupport).getVisibility());
        assertEquals(R.drawable.road_2x2, drawable(page.findViewById(R.id.road2), R.id.imageRoadTypeSupport));
        assertEquals("For motorcycles", text(page.findViewById(R.id.road3).findViewById(R.id.speedLimitCar), R.id.txtCommentSpeed1));
    }

    @Test
    public void equipmentTabShowsTheCountrysRulesInOrder() {
        // Poland's equipment tab must list its three rules in the order the data gives them.
        ListView list = page(openCountry(4), 1).findViewById(R.id.listView);
        String[] names = {"Warning triangle", "Fire extinguisher", "Dipped headlights"};
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.txtName));
        }
        assertEquals(R.drawable.lights, drawable(row(list, 2), R.id.imageIcon));
        // A single comment goes into slot 0 of the row.
        assertEquals("All day, all year", text(row(list, 2).findViewById(R.id.itemComment0), R.id.txtText));
    }

    @Test
    public void emergencyTabDialsItsNumbersWhereCallPhoneIsGranted() {
        // The grant comes before the screen opens, so the emergency tab never has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CountryActivity_ activity = openCountry(4);
        View page = page(activity, 2);
        assertEquals("997", text(page.findViewById(R.id.btnPolice), R.id.txtNumber));
        assertEquals("999", text(page.findViewById(R.id.btnAmbulance), R.id.txtNumber));
        assertEquals("998", text(page.findViewById(R.id.btnFire), R.id.txtNumber));
        // Null shows that no permission was requested while CALL_PHONE was already granted.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // With the grant, a tap dials the button's number at once through ACTION_CALL.
        page.findViewById(R.id.btnAmbulance).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:999", call.getDataString());
    }

    @Test
    public void emergencyTabAsksForCallPhoneAndDoesNotDialWithoutIt() {
        CountryActivity_ activity = openCountry(4);
        View page = page(activity, 2);
        // Without the grant, opening the tab requests CALL_PHONE, which Robolectric records as a
        // started request activity. getNextStartedActivity consumes that intent, so the null check
        // after the click sees only what the tap started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        page.findViewById(R.id.btnPolice).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
