/*
 * Drives the launcher's menu items in Robolectric and checks the screens they open: the legend,
 * the language chooser and the other-apps list. fromMenu is the shared entry point; it opens the
 * launcher, clicks one item, checks which activity the resulting intent targets, and then starts
 * that activity. The language test shows that a choice persists, because a second launch picks up
 * the Polish strings.
 */
package com.aldavo.speedlimitseurope;

import static com.aldavo.speedlimitseurope.CountryScreensTest.launcher;
import static com.aldavo.speedlimitseurope.CountryScreensTest.openCountry;
import static com.aldavo.speedlimitseurope.CountryScreensTest.row;
import static com.aldavo.speedlimitseurope.CountryScreensTest.start;
import static com.aldavo.speedlimitseurope.CountryScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.aldavo.speedlimitseurope.activities.LegendActivity_;
import com.aldavo.speedlimitseurope.activities.MainActivity_;
import com.aldavo.speedlimitseurope.activities.OtherAppsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 6 to 8, each reached through the launcher's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * The menu item must start an activity; if it starts none, the next started intent is null and
     * reading its component throws before the class-name check runs.
     */
    static <T extends Activity> T fromMenu(int itemId, Class<T> type) {
        MainActivity_ main = launcher();
        shadowOf(main).clickMenuItem(itemId);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    @Test
    public void legendListsItsRowsAndHidesAnEmptyComment() {
        // Seven rows are expected, and the first row is checked for its description, comment and
        // image together.
        ListView list = fromMenu(R.id.menuLegend, LegendActivity_.class).findViewById(R.id.listView);
        assertEquals(7, list.getCount());
        View first = row(list, 0);
        assertEquals("Built-up area", text(first, R.id.txtDescription));
        assertEquals("Limits apply from this sign to the end of the town", text(first, R.id.txtComment));
        assertEquals(R.drawable.built_up_area, CountryScreensTest.drawable(first, R.id.image));
        // The second row's comment view is GONE rather than merely empty, which is the case the
        // test name refers to.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.txtComment).getVisibility());
    }

    @Test
    public void choosingPolskiTurnsTheScreensPolishNowAndAtTheNextStart() {
        MainActivity_ main = launcher();
        shadowOf(main).clickMenuItem(R.id.menuLanguage);
        // The chooser is found as the most recently shown dialog, so the menu click must come
        // right before this line.
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Polski", text(row(languages, 1), R.id.txtCountryName));
        languages.performItemClick(row(languages, 1), 1, 1);
        // Idling first lets posted work run, so the old launcher has been destroyed before the
        // check on the next line.
        CountryScreensTest.idle();
        assertTrue(main.isDestroyed());

        // A fresh launch is what proves the choice was stored, since the old activity no longer
        // exists.
        MainActivity_ next = launcher();
        assertEquals("Limity prędkości w Europie", next.getTitle().toString());
        assertEquals("Legenda", shadowOf(next).getOptionsMenu().findItem(R.id.menuLegend).getTitle().toString());
        ViewPager pager = openCountry(4).findViewById(R.id.viewPager);
        assertEquals("Limity prędkości", pager.getAdapter().getPageTitle(0));
        assertEquals("Obowiązkowe wyposażenie", pager.getAdapter().getPageTitle(1));
        assertEquals("Numery alarmowe", pager.getAdapter().getPageTitle(2));
    }

    @Test
    public void otherAppsMarkTheInstalledOneAndOpenTheStorePage() {
        // The package is registered with the shadow package manager before the screen opens, so
        // the list sees it when it builds its rows.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.aldavo.matrixsolver";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        OtherAppsActivity_ activity = fromMenu(R.id.menuOtherApps, OtherAppsActivity_.class);
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.layoutInstalled).getVisibility());
        // Only the second row, the one whose package was installed above, shows its installed
        // marker.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.layoutInstalled).getVisibility());

        // Clicking that row must start a view intent for the store details page, built from the
        // row's package name.
        list.performItemClick(row(list, 1), 1, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.aldavo.matrixsolver", store.getDataString());
    }
}
