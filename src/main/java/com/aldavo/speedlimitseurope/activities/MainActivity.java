/*
 * The launcher screen. Once its views are bound, it fills the list from CountryCollection, and a
 * tap on a row starts CountryActivity_ with that Country. The menu opens the legend and other-apps
 * screens. The language item shows a dialog of every Language, stores the chosen code under
 * BaseActivity's LANGUAGE key and recreates the activity, so that attachBaseContext applies the
 * new locale.
 */
package com.aldavo.speedlimitseurope.activities;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.CountryListAdapter;
import com.aldavo.speedlimitseurope.adapters.LanguageListAdapter;
import com.aldavo.speedlimitseurope.enums.Language;
import com.aldavo.speedlimitseurope.model.Country;
import com.aldavo.speedlimitseurope.model.CountryCollection;
import com.aldavo.speedlimitseurope.utils.SharedPreferenceHelper;

import java.util.Arrays;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * The launcher: the countries sorted by name, and a menu for the legend, the language and the
 * other apps.
 */
@EActivity(R.layout.activity_list)
@OptionsMenu(R.menu.main)
public class MainActivity extends BaseActivity {
    @ViewById
    ListView listView;

    @Bean
    CountryCollection countryCollection;
    @Bean
    CountryListAdapter countryListAdapter;
    @Bean
    LanguageListAdapter languageListAdapter;

    @AfterViews
    void setUpList() {
        setTitle(R.string.app_name);
        listView.setAdapter(countryListAdapter);
        countryListAdapter.setList(countryCollection.getList());
    }

    @ItemClick(R.id.listView)
    void onCountryClick(Country country) {
        CountryActivity_.intent(this).country(country).start();
    }

    @OptionsItem(R.id.menuLegend)
    void onLegendSelected() {
        LegendActivity_.intent(this).start();
    }

    @OptionsItem(R.id.menuOtherApps)
    void onOtherAppsSelected() {
        OtherAppsActivity_.intent(this).start();
    }

    /**
     * Keeps the chosen language's code and recreates the screen, so that it shows at once.
     */
    @OptionsItem(R.id.menuLanguage)
    void onLanguageSelected() {
        // Setting the list again each time the menu is used keeps the dialog rows in the enum's
        // declaration order.
        languageListAdapter.setList(Arrays.asList(Language.values()));
        new AlertDialog.Builder(this)
                .setTitle(R.string.language)
                .setAdapter(languageListAdapter, (dialog, which) -> {
                    // which is the tapped row's position, so getItem maps it back to the Language
                    // shown there.
                    SharedPreferenceHelper.setSharedPreferenceString(this, LANGUAGE, languageListAdapter.getItem(which).getCode());
                    // recreate builds a new instance, whose attachBaseContext reads the code
                    // stored just above.
                    recreate();
                })
                .show();
    }
}
