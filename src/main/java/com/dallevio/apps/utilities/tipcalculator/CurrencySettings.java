/*
 * Shows every available currency in a searchable list and saves the chosen one to preferences
 * before closing. onCreate loads the currencies once into currencies, sorts them and copies them
 * into shown. Each query change makes filter rebuild shown from currencies and give the adapter
 * fresh entries. A row click indexes shown by the adapter position, so shown and the adapter's
 * items must always be replaced together. saveCurrency writes four preference values, shows a
 * toast and finishes the activity.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.list.ItemAdapter;
import app.badge.listener.ViewActionListener;
import app.model.NamedEntry;
import app.billing.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Lists every available currency, sorted by display name and filtered by the search view. A pick
 * stores the currency's symbol, code, label and name under the keys SplashScreen writes.
 */
public class CurrencySettings extends AppCompatActivity {
    @BindView(R.id.toolbarback)
    Toolbar toolbarback;
    @BindView(R.id.txtTittle)
    TextView tittle;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.toolbarsearch)
    Toolbar toolbarsearch;
    @BindView(R.id.linAdmob)
    LinearLayout linAdmob;

    private SharedPreferences prefs;
    private ItemAdapter adapter;
    private final List<Currency> currencies = new ArrayList<>();
    /**
     * The currencies now shown, in row order: the adapter's click position indexes this list.
     */
    private final List<Currency> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to come before setContentView to affect the inflated layout.
        setTheme(AppUtils.getThemeStyle(getApplication()));
        setContentView(R.layout.activity_currency_settings);
        ButterKnife.bind(this);
        // prefs must be set before the adapter is built, because toEntries reads the stored
        // currency code from it to mark the selected row.
        prefs = getSharedPreferences(getString(R.string.file_name), MODE_PRIVATE);
        AppUtils.applyStatusBarStyle(getApplication(), getWindow());

        currencies.addAll(Currency.getAvailableCurrencies());
        // The list is sorted only once, here. filter walks currencies in order, so every filtered
        // result keeps this case-insensitive display-name order.
        Collections.sort(currencies, new Comparator<Currency>() {
            @Override
            public int compare(Currency a, Currency b) {
                return a.getDisplayName().compareToIgnoreCase(b.getDisplayName());
            }
        });
        // shown starts as a full copy, so row positions match currencies before any search is
        // typed.
        shown.addAll(currencies);

        RecyclerView recyclerCurrencies = findViewById(R.id.rv_currencies);
        recyclerCurrencies.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter(toEntries(shown), new ViewActionListener() {
            @Override
            public void onViewAction(View view, int position, String code) {
                // position counts rows of the entries built from shown, so it indexes shown
                // directly. The code argument is not used.
                saveCurrency(shown.get(position));
            }
        });
        recyclerCurrencies.setAdapter(adapter);
        recyclerCurrencies.setItemAnimator(new DefaultItemAnimator());

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke. Clearing the text gives an empty query, which
                // matches every currency because contains("") is true, so the full list returns.
                filter(newText);
                return true;
            }
        });

        // Only the presence of the no_ads key counts, as in the other screens.
        if (prefs.contains(getString(R.string.no_ads))) {
            linAdmob.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the binding for both toolbars.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.toolbarback) {
            finish();
        } else if (v.getId() == R.id.toolbarsearch) {
            if (searchView.getVisibility() == View.VISIBLE) {
                // Closing the search shows the whole list again.
                searchView.setQuery("", false);
                searchView.setVisibility(View.GONE);
                tittle.setVisibility(View.VISIBLE);
            } else {
                tittle.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                searchView.setIconified(false);
                searchView.requestFocus();
            }
        }
    }

    /**
     * Keeps the currencies whose display name or code contains the query, ignoring case.
     */
    private void filter(String query) {
        // A null query becomes empty and matches everything. Lowercasing both sides with
        // Locale.ROOT keeps matching independent of the device language. For example, " usd "
        // trims to "usd" and matches the row whose code is USD.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (Currency currency : currencies) {
            if (currency.getDisplayName().toLowerCase(Locale.ROOT).contains(q)
                    || currency.getCurrencyCode().toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(currency);
            }
        }
        // The entries are rebuilt rather than filtered in place, so the stored code is read again
        // and the selected marker stays correct on the filtered rows.
        adapter.setItems(toEntries(shown));
    }

    /**
     * Rows read "US Dollar (USD) $" with the code after '#'. As in LanguageSettings, the stored
     * currency's row is the one passed true as the last flag.
     */
    private List<NamedEntry> toEntries(List<Currency> list) {
        // If no code is stored yet, the empty default equals no currency code, so no row is
        // marked.
        String storedCode = prefs.getString(getString(R.string.PREFERENCES_CURRENCY_KEY), "");
        List<NamedEntry> entries = new ArrayList<>(list.size());
        for (Currency currency : list) {
            String code = currency.getCurrencyCode();
            // getDisplayName and getSymbol follow the default locale, so the title text, and the
            // sort order, change with the device language.
            String title = currency.getDisplayName() + " (" + code + ") " + currency.getSymbol();
            entries.add(new NamedEntry(title + "#" + code, -10, true, code.equals(storedCode)));
        }
        return entries;
    }

    /**
     * A single choice rewrites all four currency values together, so they cannot disagree about
     * which currency is active.
     */
    private void saveCurrency(Currency currency) {
        // The symbol is taken once, so the stored value, the label, the name and the toast all use
        // the same locale-dependent string.
        String symbol = currency.getSymbol();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(getString(R.string.PREFERENCES_CURRENCY), symbol);
        editor.putString(getString(R.string.PREFERENCES_CURRENCY_KEY), currency.getCurrencyCode());
        // The label and the name are made as SplashScreen makes them.
        editor.putString(getString(R.string.PREFERENCES_CURRENCY_LABEL), AppUtils.getCurrencySymbol(symbol));
        editor.putString(getString(R.string.PREFERENCES_COUNTRY_NAME), currency.getDisplayName() + " " + symbol);
        // commit writes synchronously, so the values are saved before finish.
        editor.commit();
        // text_selected is formatted with the same name-and-symbol string just stored as the
        // country name.
        Toast.makeText(this, getString(R.string.text_selected,
                currency.getDisplayName() + " " + symbol), Toast.LENGTH_SHORT).show();
        // Finishing straight after saving returns to the previous screen, which then reads the new
        // values.
        finish();
    }
}
