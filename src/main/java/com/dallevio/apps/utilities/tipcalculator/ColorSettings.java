/*
 * Shows seven color themes in a list, saves the one the user picks to the preferences file and
 * closes the screen. onCreate applies the stored theme, takes the billing helper from the
 * PurchaseState singleton and then calls setupColors. setupColors reads the no-ads key to set
 * premium and builds the list. The first two themes can be picked by anyone; the other five open
 * the remove-ads dialog unless premium is set. onActivityResult passes each result to the billing
 * helper first, then rebuilds the list or restarts the activity, depending on the request code.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.list.ItemAdapter;
import feedback.FeedbackDialog;
import feedbackdata.FeedbackContent;
import app.notify.BillingHelper;
import app.notify.ErrorInfo;
import app.notify.Purchase;
import app.badge.listener.ViewActionListener;
import app.model.NamedEntry;
import app.billing.AppUtils;
import app.billing.PurchaseState;
import app.billing.RatingDialogs;

import com.dallevio.apps.utilities.tipcalculator.fragments.RemoveAdsFragment;

import java.util.ArrayList;
import java.util.List;

public class ColorSettings extends AppCompatActivity {
    @BindView(R.id.recyclerColors)
    RecyclerView recyclerColors;
    /**
     * Only assigned by setupColors when the no-ads key is absent. Otherwise it keeps its earlier
     * value, which is null on the first call, and that value is set on the feedback view.
     */
    View.OnClickListener menuClickListener;
    @BindView(R.id.toolbarback)
    Toolbar toolbarback;
    @BindView(R.id.txtTittle)
    TextView tittle;
    FeedbackDialog feedbackHelper;
    private SharedPreferences prefs;
    private final String logTag = "TIP-CALCULATOR";
    private androidx.appcompat.app.AlertDialog dialog;

    /**
     * setupColors sets this to true when the no-ads key exists. Nothing in this class sets it back
     * to false, so it lasts for the life of the activity.
     */
    private boolean premium = false;

    /**
     * onActivityResult matches against these three codes: the first two rebuild the list and the
     * third restarts the activity.
     */
    private int requestCodeTheme = 106;
    private int requestCodeBilling = 64207;
    private int requestCodeRestart = 10001;

    BillingHelper.BillingListener billingListener;
    BillingHelper.PurchaseListener purchaseListener;
    BillingHelper.PurchaseRequest purchase;
    BillingHelper billingClient;

    public ColorSettings() {
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Calls AppUtils.markSharingDone before setupColors, so the rebuilt list reflects preferences
     * as they stand after that call.
     */
    private void refreshTheme() {
        AppUtils.markSharingDone(this);
        setupColors();

    }

    /**
     * A tap on a locked theme leaves the name empty, and the empty check means no toast is shown
     * for it.
     */
    private void showToast(String message) {
        if (!message.isEmpty()) {
            Toast.makeText(this, getString(R.string.text_selected, message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-reads the preferences and rebinds ButterKnife on every call, so it can run again after a
     * purchase or an activity result without stale state.
     */
    protected void setupColors() {
        SharedPreferences sharesPrefs = getSharedPreferences(getString(R.string.file_name), MODE_PRIVATE);
        Window window = getWindow();
        AppUtils.applyStatusBarStyle(getApplication(), window);
        ButterKnife.bind(this);
        RecyclerView recyclerColors = findViewById(R.id.recyclerColors);

        final List<NamedEntry> enList = new ArrayList<>(7);
        try {
            // Only the presence of the key is checked, not its value.
            if (sharesPrefs.contains(getString(R.string.no_ads))) {
                premium = true;

            } else {
                // For the privacy-policy and remove-ads ids it dismisses any showing dialog. For
                // the feedback id it builds and shows the feedback content, but only when
                // FeedbackDialog.canShow allows it.
                menuClickListener = v -> {
                    if (v.getId() == R.id.privacy_policy || v.getId() == R.id.remove_ads) {
                        if (dialog != null)
                            if (dialog.isShowing()) dialog.dismiss();
                    }
                    if (v.getId() == R.id.feedback) {
                        feedbackHelper = new FeedbackDialog(ColorSettings.this);
                        if (FeedbackDialog.canShow(FeedbackContent.class)) {
                            FeedbackContent feedbackContent = new FeedbackContent.Builder()
                                    .setSubject("TipCalculator")
                                    .setBody(getString(R.string.email_body))
                                    .setLink(Uri.parse(getString(R.string.email)))
                                    .build();
                            feedbackHelper.show(feedbackContent);
                        }
                    }


                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.feedback).setOnClickListener(menuClickListener);

        // A stored name of "Tulum   " uppercases to "TULUM   " and contains "TULUM", so of these
        // seven rows only the Tulum row gets true as its last argument. The trailing spaces that
        // the click handler writes do not affect the match.
        enList.add(new NamedEntry("NIGHT# ", R.drawable.full_img, true, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("NIGHT")));
        enList.add(new NamedEntry("TULUM# ", R.drawable.tulum, true, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("TULUM")));
        // From here on, rows pass premium as the third argument, where the first two rows pass
        // true.
        enList.add(new NamedEntry("SPRING# ", R.drawable.spring, premium, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("SPRING")));
        enList.add(new NamedEntry("CHILL# ", R.drawable.chill, premium, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("CHILL")));
        enList.add(new NamedEntry("MAGIC# ", R.drawable.magic, premium, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("MAGIC")));
        enList.add(new NamedEntry("FAIRY# ", R.drawable.jungle, premium, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("FAIRY")));
        enList.add(new NamedEntry("SUNSET# ", R.drawable.sunset, premium, sharesPrefs.getString(getString(R.string.color_name), "").toUpperCase().contains("SUNSET")));
        recyclerColors.setLayoutManager(new LinearLayoutManager(this));
        recyclerColors.setAdapter(new ItemAdapter(enList, new ViewActionListener() {
            @Override
            public void onViewAction(View view, int position, String menuItem) {
                SharedPreferences sharedPref = getSharedPreferences(
                        getString(R.string.file_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                String nameColor = "";
                // Position 0 falls into default. Every theme name is written with trailing spaces,
                // which the contains checks used when building the rows tolerate.
                switch (position) {
                    default:
                        // The free themes commit and finish at once, whether or not premium is
                        // set.
                        editor.putString(getString(R.string.color_name), "Night   ");
                        editor.commit();
                        nameColor = "Night";
                        setTheme(AppUtils.getThemeStyle(getApplication()));
                        ColorSettings.this.finish();
                        break;
                    case 1:
                        editor.putString(getString(R.string.color_name), "Tulum   ");
                        editor.commit();
                        nameColor = "Tulum";
                        setTheme(AppUtils.getThemeStyle(getApplication()));
                        ColorSettings.this.finish();
                        break;
                    // The locked themes only stage the edit here; the commit happens after the
                    // switch. Without premium the dialog opens, nameColor stays empty and nothing
                    // is committed.
                    case 2:
                        if (premium) {
                            editor.putString(getString(R.string.color_name), "Spring   ");
                            nameColor = "Spring";
                        } else
                            showRemoveAdsDialog();
                        break;
                    case 3:
                        if (premium) {
                            editor.putString(getString(R.string.color_name), "Chill   ");
                            nameColor = "Chill";
                        } else
                            showRemoveAdsDialog();

                        break;
                    case 4:
                        if (premium) {
                            editor.putString(getString(R.string.color_name), "Magic   ");
                            nameColor = "Magic";
                        } else
                            showRemoveAdsDialog();
                        break;
                    case 5:
                        if (premium) {
                            editor.putString(getString(R.string.color_name), "Fairy   ");
                            nameColor = "Fairy";
                        } else
                            showRemoveAdsDialog();
                        break;
                    case 6:
                        if (premium) {
                            editor.putString(getString(R.string.color_name), "Sunset   ");
                            nameColor = "Sunset";
                        } else
                            showRemoveAdsDialog();
                        break;
                }
                showToast(nameColor);
                // With premium set, this commits the staged name and finishes. For positions 0 and
                // 1 it repeats the commit and finish already done in the switch.
                if (premium) {
                    editor.commit();
                    ColorSettings.this.setTheme(AppUtils.getThemeStyle(getApplication()));
                    ColorSettings.this.finish();
                }
            }
        }));
    }

    /**
     * Passes the purchase field to the billing helper. A BillingException is only printed, so the
     * caller gets no sign of failure.
     */
    public void queryPurchases() {

        try {
            billingClient.launchPurchase(purchase);
        } catch (BillingHelper.BillingException e) {
            e.printStackTrace();
        }

    }

    public void showRemoveAdsDialog() {
        FragmentManager fm = getSupportFragmentManager();
        RemoveAdsFragment removeAdsFragment = RemoveAdsFragment.newInstance();
        // The fragment is shown under the tag "Full version".
        removeAdsFragment.show(fm, "Full version");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper gets the first chance at every result; super runs only when the
        // helper reports it did not handle it. The request-code checks below run in both cases.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // The theme and billing codes are handled the same way: mark sharing done, show the info
        // dialog, then rebuild the list.
        if (requestCode == requestCodeTheme && resultCode == Activity.RESULT_OK) {
            AppUtils.markSharingDone(this);
            RatingDialogs.showInfoDialog(this);
            setupColors();
        }
        if (requestCode == requestCodeBilling && resultCode == Activity.RESULT_OK) {
            AppUtils.markSharingDone(this);
            RatingDialogs.showInfoDialog(this);
            setupColors();
        }
        // With RESULT_OK and no no-ads key, this sets the one-shot flag that onCreate reads. The
        // activity then restarts itself by finishing and starting its own intent, so the new
        // instance shows the info dialog.
        if (requestCode == requestCodeRestart && resultCode == Activity.RESULT_OK) {
            if (!prefs.contains(getString(R.string.no_ads)))
                PurchaseState.setProductFourPurchased(true);
            refreshTheme();
            Intent restartIntent = getIntent();
            finish();
            startActivity(restartIntent);
        }
    }

    /**
     * No ids are given here; ColorSettings_ViewBinding attaches this method to the back toolbar,
     * so tapping it closes the screen.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the inflated layout uses it.
        setTheme(AppUtils.getThemeStyle(getApplication()));
        setContentView(R.layout.fragment_color_settings);
        // onActivityResult calls this helper directly, so it has to be assigned here, before any
        // result can arrive.
        billingClient = PurchaseState.getInstance().getBillingHelper();
        prefs = getSharedPreferences(getString(R.string.file_name), MODE_PRIVATE);

        billingListener = new BillingHelper.BillingListener() {
        };

        // This flag is consumed once: it is cleared right after the dialog is shown, so a later
        // recreation does not show the dialog again.
        if (PurchaseState.isProductFourPurchased()) {
            RatingDialogs.showInfoDialog(this);
            PurchaseState.setProductFourPurchased(false);
        }

        // The screen finishes before the result is checked. Only an error-free purchase whose SKU
        // equals product id 2 triggers the list refresh and a new purchase launch.
        purchaseListener = new BillingHelper.PurchaseListener() {
            @Override
            public void onPurchaseResult(ErrorInfo error, Purchase purchase) {
                ColorSettings.this.finish();
                if (!error.isError()) {

                    if (purchase.getSku().equals(PurchaseState.getProductId2())) {
                        refreshTheme();
                        queryPurchases();
                    }
                }
            }
        };

        setupColors();

    }
}
