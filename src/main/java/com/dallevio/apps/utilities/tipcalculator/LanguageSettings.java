/*
 * Lists the app's languages from two parallel resource arrays, marks the one whose code is stored
 * in preferences, and saves a new choice when a row is tapped. onCreate builds the whole screen
 * through setupLanguageList, which sets the theme and content view, binds the views and fills the
 * list. A tap stores the chosen code and name, applies the locale, subscribes to the general topic
 * and closes the screen. onResume hides the banner ad when the no-ads key exists, and otherwise
 * loads it unless the admob preference is false.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.list.ItemAdapter;
import app.notify.LocaleHelper;
import app.notify.TopicSubscriber;
import app.badge.listener.ViewActionListener;
import app.model.NamedEntry;
import app.billing.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettings extends AppCompatActivity {
    @BindView(R.id.rv_list)
    RecyclerView recyclerLanguages;
    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.rel_lenguage)
    RelativeLayout relLenguage;

    @BindView(R.id.toolbar_back)
    Toolbar toolbarback;
    @BindView(R.id.tittle)
    TextView tittle;
    /**
     * Assigned in setupLanguageList during onCreate, so it is set before onResume reads it.
     */
    private SharedPreferences prefs;

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLanguageList();
    }

    private void setupLanguageList() {
        // The theme is set before setContentView so the layout inflates with it. ButterKnife.bind
        // must come after setContentView so the bound views exist.
        setTheme(AppUtils.getThemeStyle(getApplication()));
        setContentView(R.layout.fragment_languages_settings);
        Context context = LanguageSettings.this;
        RecyclerView recyclerViewLang = findViewById(R.id.rv_list);
        ButterKnife.bind(this);
        prefs = getSharedPreferences(getString(R.string.file_name), MODE_PRIVATE);
        Window window = getWindow();
        AppUtils.applyStatusBarStyle(getApplication(), window);

        // codes and names are parallel: index i in one matches index i in the other. codes must
        // have at least names.length entries, or building the rows fails with an out-of-bounds
        // error.
        String[] codes = getResources().getStringArray(R.array.codes_language);
        String[] names = getResources().getStringArray(R.array.name_language);

        final List<NamedEntry> enList = new ArrayList<>(names.length);

        for (int i = 0; i < names.length; i++) {
            // If the stored code equals codes[2], only row 2 is flagged as selected, because the
            // comparison is an exact string match.
            enList.add(new NamedEntry(names[i].toUpperCase() + "  # ", -10, true,
                    prefs.getString(getString(R.string.LAN_TWOLETTERS), "").equals(codes[i])));
        }

        recyclerViewLang.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLang.setAdapter(new ItemAdapter(enList, new ViewActionListener() {
            @Override
            public void onViewAction(View view, int position, String menuItem) {
                SharedPreferences sharedPref = context.getSharedPreferences(
                        getString(R.string.file_name), Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = sharedPref.edit();
                // The position indexes both arrays in the same order the rows were built.
                // The same code is stored under two keys, with the display name beside it.
                editor.putString(getString(R.string.LAN_TWOLETTERS), codes[position]);
                editor.putString(getString(R.string.selected_languague), codes[position]);
                editor.putString(getString(R.string.selected_languague_name), names[position]);
                // The locale is applied to this activity before the commit, and the toast text
                // already comes from the chosen name, not from resources in the new locale.
                LocaleHelper.setLocale(LanguageSettings.this, codes[position]);
                Toast.makeText(context, getString(R.string.touch_reset, names[position]), Toast.LENGTH_SHORT).show();
                editor.commit();

                // The title changes just before finish, so it shows only briefly while the screen
                // closes.
                tittle.setText(getString(R.string.click_reset));
                TopicSubscriber.setGeneralTopicSubscribed(LanguageSettings.this, true);
                finish();
            }
        }));
        recyclerViewLang.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the no-ads key the ad is hidden whatever the admob flag says. Without the key, the
        // admob flag defaults to true, so an ad loads unless that flag is explicitly false.
        if (prefs.contains(getString(R.string.no_ads))) {
            adView.setVisibility(View.GONE);
        } else {
            if (prefs.getBoolean(getString(R.string.admob), true)) {
                AdRequest adRequest = AppUtils.buildAdRequest(getApplicationContext());
                // The load is skipped when adView is null, while the no-ads branch above calls
                // setVisibility on it directly.
                if (adView != null)
                    adView.loadAd(adRequest);
            }
        }
    }
}
