/*
 * Dialog that offers three in-app purchases and a link to close it. onCreateView binds the views,
 * then setupBilling creates the BillingHelper that onClick later uses, starts its setup, builds
 * the purchase callbacks and labels each button from PurchaseState; a product already bought shows
 * a thanks text and can no longer be clicked. A click starts a purchase flow and closes the
 * dialog. The result comes back through purchaseFinishedListener, which marks the product as
 * bought in PurchaseState and stores an encrypted flag in shared preferences.
 */
package com.dallevio.apps.utilities.tipcalculator.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dallevio.apps.utilities.tipcalculator.R;

import app.billing.AppStrings;
import app.billing.PurchaseState;
import app.notify.BillingHelper;
import app.notify.ErrorInfo;
import app.notify.Inventory;
import app.notify.Purchase;

public class RemoveAdsFragment extends DialogFragment {

    @BindView(R.id.button_pro_1)
    Button popUpAction;

    @BindView(R.id.button_pro_2)
    Button popUpAction2;

    @BindView(R.id.button_pro_3)
    Button popUpAction3;

    @BindView(R.id.no_thanks_txt)
    TextView popUpNoThanks;

    /**
     * Both callbacks are built in setupBilling; purchaseFinishedListener is the one passed to
     * every purchase request in onClick.
     */
    protected BillingHelper.PurchaseListener purchaseListener;
    protected BillingHelper.PurchaseFinishedListener purchaseFinishedListener;

    private ServiceConnection serviceConnection;
    private String[] skuList;

    public static RemoveAdsFragment newInstance() {
        RemoveAdsFragment fragment = new RemoveAdsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private BillingHelper billingClient;
    private Inventory purchaseInfo;
    private Bundle arguments;
    private int requestCodeRemoveAds = 106;
    private int requestCodePurchase = 64207;
    /**
     * Request code sent with every purchase. All three buttons share it, so results are told apart
     * by SKU, not by code.
     */
    private int purchaseRequestCode = 10001;
    private int resultRequestCode = 205;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private boolean isBound;
    private Unbinder unbinder;

    private void setupBilling() {
        // This new helper becomes billingClient in place of the one read from PurchaseState in
        // onCreateView.
        billingClient = new BillingHelper(getActivity(),
                AppStrings.getPublicKey());
        billingClient.startSetup(new BillingHelper.OnSetupFinishedListener() {
            @Override
            public void onSetupFinished(ErrorInfo result) {
                if (!result.isSuccess()) {
                    // Oh no, there was a problem.
                    new StringBuilder().append("In-app Billing setup failed: ").append(result.getMessage());
                } else {
                    // Go bind the in-app services
                    Intent serviceIntent =
                            new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    // Android will not bind a service through an implicit intent, so the package
                    // is set explicitly.
                    serviceIntent.setPackage("com.android.vending");

                    try {
                        // Binds only when a connection exists and the fragment is still attached;
                        // any exception from the bind or the price lookup is swallowed.
                        if (serviceConnection != null && getActivity() != null) {
                            getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                            skuList = PurchaseState.getPriceAndCurrency(arguments, PurchaseState.getProductId1());
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        purchaseListener = new BillingHelper.PurchaseListener() {
            @Override
            public void onPurchase(ErrorInfo error, Inventory result) {
                // On failure, whatever inventory was stored before is kept.
                if (error.isFailure()) {
                    return;
                }
                purchaseInfo = result;
            }
        };
        purchaseFinishedListener = new BillingHelper.PurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(ErrorInfo error, Purchase purchase) {
                if (error.isFailure()) {
                    return;
                }

                // compareTo returns 0 only for equal strings. The IDs are offset by one: product
                // ID 2 sets the first purchased flag, ID 3 the second and ID 4 the third, matching
                // buttons 1 to 3.
                if (purchase.getSku().compareTo(PurchaseState.getProductId2()) == 0) {
                    PurchaseState.setProductOnePurchased(true);

                }
                if (purchase.getSku().compareTo(PurchaseState.getProductId3()) == 0) {
                    PurchaseState.setProductTwoPurchased(true);

                }
                if (purchase.getSku().compareTo(PurchaseState.getProductId4()) == 0) {
                    PurchaseState.setProductThreePurchased(true);

                }
                // Runs for every successful purchase, whatever its SKU. commit writes
                // synchronously, and any failure, including from getString, is only printed.
                try {
                    preferencesEditor.putString(getString(R.string.pt111), AppStrings.encrypt("true"));
                    preferencesEditor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Button 1 goes with the first purchased flag and product ID 2. A bought item gets the
        // focus-state background and the thanks text; otherwise its label comes from
        // PurchaseState.
        if(PurchaseState.isProductOnePurchased()){
            popUpAction.setClickable(false);
            popUpAction.setText(getString(R.string.action_thanks));
            popUpAction.setBackground(getResources().getDrawable(R.drawable.button_on_focus_state));
        }else{
            popUpAction.setText(PurchaseState.getPurchaseToken());
        }

        if(PurchaseState.isProductTwoPurchased()){
            popUpAction2.setClickable(false);
            popUpAction2.setText(getString(R.string.action_thanks));
            popUpAction2.setBackground(getResources().getDrawable(R.drawable.button_on_focus_state));
        }else{
            popUpAction2.setText(PurchaseState.getOrderId());
        }

        if(PurchaseState.isProductThreePurchased()){
            popUpAction3.setClickable(false);
            popUpAction3.setText(getString(R.string.action_thanks));
            popUpAction3.setBackground(getResources().getDrawable(R.drawable.button_on_focus_state));
        }else{
            popUpAction3.setText(PurchaseState.getDeveloperPayload());
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pop_up, container);
        unbinder = ButterKnife.bind(this, view);
        billingClient = PurchaseState.getInstance().getBillingHelper();
        // Colour 0 is fully transparent ARGB, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setupBilling();
        // The editor is set after setupBilling has built purchaseFinishedListener. That order
        // holds because the listener can only fire after a purchase started from a click, which
        // comes after this method returns.
        preferences = getActivity().getSharedPreferences(getString(R.string.pt105), Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        isBound = false;

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only when a connection was set, matching the guard in setupBilling; getActivity
        // must still return the activity at this point.
        if (serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four view fields and their click listeners, so the button fields are null
        // from here on.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @OnClick({R.id.button_pro_1, R.id.no_thanks_txt, R.id.button_pro_2, R.id.button_pro_3})
    public void onClick(View view) {
        // Until the helper reports it is ready, every click is ignored, the no-thanks text
        // included. queryPurchases runs before every branch, even before a plain dismiss.
        if (billingClient != null)
            if (billingClient.isReady()) {
                billingClient.queryPurchases();
                switch (view.getId()) {
                    case R.id.no_thanks_txt:
                        dismiss();
                        break;
                    case R.id.button_pro_1:
                        try {
                            // A BillingException is only printed. The dialog closes either way, so
                            // the user sees no error.
                            billingClient.purchaseItem(getActivity(), PurchaseState.getProductId2(),
                                    purchaseRequestCode, purchaseFinishedListener, "tipCalculator");
                        } catch (BillingHelper.BillingException e) {
                            e.printStackTrace();
                        }
                        dismiss();
                        break;
                    case R.id.button_pro_2:
                        try {
                            billingClient.purchaseItem(getActivity(), PurchaseState.getProductId3(),
                                    purchaseRequestCode, purchaseFinishedListener, "tipCalculator");
                        } catch (BillingHelper.BillingException e) {
                            e.printStackTrace();
                        }
                        dismiss();
                        break;
                    case R.id.button_pro_3:
                        try {
                            billingClient.purchaseItem(getActivity(), PurchaseState.getProductId4(),
                                    purchaseRequestCode, purchaseFinishedListener, "tipCalculator");
                        } catch (BillingHelper.BillingException e) {
                            e.printStackTrace();
                        }
                        dismiss();
                        break;
                }
            }
    }


}
