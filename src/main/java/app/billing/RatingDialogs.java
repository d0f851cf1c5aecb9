/*
 * Shows the app's dialogs: welcome, rating, feedback and info, each built by inflating a layout
 * into an AlertDialog. They share static fields for the current dialog, its inflated view and the
 * activity, so click handlers act on whichever dialog was shown most recently. The rating dialog's
 * OK marks the app as rated, then opens the feedback dialog for low ratings or a market link for
 * high ones. The welcome flow shows a popup and a dialog once, guarded by a stored preference
 * flag.
 */
package app.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.dallevio.apps.utilities.tipcalculator.CurrencySettings;
import com.dallevio.apps.utilities.tipcalculator.CustomTextView;
import com.dallevio.apps.utilities.tipcalculator.R;

public abstract class RatingDialogs {

  /**
   * Set only by showWelcomeDialog; settingsClickListener reads it when the euro button is clicked.
   */
  private static Activity activity;
  /**
   * Overwritten by every show call; listeners read it at click time, not when they were attached.
   */
  private static View dialogView;
  /**
   * Holds the most recently shown dialog, so every dismiss call in this class closes that one.
   */
  private static AlertDialog dialog;

  public static void showFeedbackDialog(final Context context){
    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    builder.setCancelable(true);
    dialogView = inflater.inflate(R.layout.feedback_dialog, null);

    dialogView.findViewById(R.id.txtFeedbackEmail).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }

        // Looked up through the shared dialogView at click time, so the fields come from the
        // latest inflated dialog.
        EditText txtName = dialogView.findViewById(R.id.txtName);
        EditText txtFeedback = dialogView.findViewById(R.id.txtFeedback);

        // The feedback's name and text are passed on, with an empty string as the third argument.
        AppUtils.submitFeedback(context, txtName.getText().toString(), "", txtFeedback.getText().toString());

        dialog.dismiss();
      }
    });

    builder.setView(dialogView);
    // show() both creates and displays the dialog; keeping it lets the click handlers dismiss it
    // later.
    dialog = builder.show();
  }

  public static void showWelcomeDialog(Activity activity){
    // Kept so the euro button on the welcome dialog can start CurrencySettings from this activity.
    RatingDialogs.activity = activity;
      SharedPreferences pref = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);

    try {
      // Shown only once: the flag is stored right after the popup is displayed
      if (!pref.contains(activity.getString(R.string.welcome_bubble_shown_key))) {

        Point p = new Point();
        int[] location = new int[2];

        p.x = location[0];
        p.y = location[1];
        // getDimension returns pixels as a float; the cast drops the fraction.
        int popUpWidth = (int)activity.getResources().getDimension(R.dimen.popup_width);
        int popUpHeight = (int)activity.getResources().getDimension(R.dimen.popup_height);

        LinearLayout viewGroup = activity.findViewById(R.id.relatibeLayoutId);

        LayoutInflater layoutInflater
                = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = layoutInflater.inflate(R.layout.popup_window_layout, viewGroup, false);

        final PopupWindow popUpWindow = new PopupWindow(activity);
        popUpWindow.setContentView(layout);
        popUpWindow.setWidth(popUpWidth);
        popUpWindow.setHeight(popUpHeight);
        popUpWindow.setFocusable(true);

        int anchorViewXOffset = (int)activity.getResources().getDimension(R.dimen.anchor_view_x_offset);
        int anchorViewYOffset = (int)activity.getResources().getDimension(R.dimen.anchor_view_y_offset);
        popUpWindow.setBackgroundDrawable(new BitmapDrawable());
        // With Gravity.BOTTOM the y offset is measured up from the bottom edge of the window.
        popUpWindow.showAtLocation(layout, Gravity.BOTTOM, p.x + anchorViewXOffset, p.y + anchorViewYOffset);

        ImageView closeButton = layout.findViewById(R.id.ibClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
                popUpWindow.dismiss();
            }
        });

        SharedPreferences.Editor editor = pref.edit();

        editor.putBoolean(activity.getString(R.string.welcome_bubble_shown_key), true);
        // commit writes synchronously before the dialog is built, so if building it throws, the
        // welcome is still marked as shown and won't repeat.
        editor.commit();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        builder.setCancelable(true);
        View dialogView = inflater.inflate(R.layout.welcome_dialog, null);

        CustomTextView tvTipDescription = dialogView.findViewById(R.id.dialog_tip_title);

        // Shows the stored description and currency symbol joined by " - "; with no symbol stored,
        // "$" is used, giving for example "Tip - $".
        tvTipDescription.setText( pref.getString(activity.getString(R.string.full_tip_description_key), "").toString() + " - "
                + pref.getString(activity.getString(R.string.tip_currency_symbol_key), "$").toString());

        ImageView image = dialogView.findViewById(R.id.tip_image);

        // Resolves a drawable named after the lowercased stored tip code, so the code "USD" looks
        // up drawable "usd".
        int resourceId = activity.getResources().getIdentifier(pref.getString(activity.getString(R.string.tip_code_key), "").toLowerCase(),
                "drawable", activity.getPackageName());

        image.setImageResource(resourceId);

        // Both buttons dismiss the dialog through settingsClickListener; the euro button also
        // opens the currency settings.
        dialogView.findViewById(R.id.dollarsSignButtonId).setOnClickListener(settingsClickListener);
        dialogView.findViewById(R.id.euroSignButtonId).setOnClickListener(settingsClickListener);

        builder.setView(dialogView);
        dialog = builder.show();
      }
    }
    catch(Exception ex){
      // Any exception raised in the welcome flow, such as a missing resource, is logged here and
      // not rethrown.
      Log.e("Error", "Error: " + ex);
    }
  }

  public static void showRatingDialog(final Context context){
    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    builder.setCancelable(true);
    dialogView = inflater.inflate(R.layout.rating_dialog, null);

    ((RatingBar)dialogView.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Keeps the rating at least 1 star: dragging to 0.5 snaps back to 1.0.
        if (rating < 1.0f)
          ratingBar.setRating(1.0f);
      }
    });

    dialogView.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit();
        // The rated flag is stored on OK whatever the rating, before choosing feedback or the
        // store.
        editor.putBoolean(context.getString(R.string.main_screen_rated), true);
        editor.commit();

        RatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);

        // Below 4 stars goes to feedback: 3.5 opens the feedback dialog, while 4.0 or more opens
        // the market link.
        if (ratingBar.getRating() < 4.0f) {
          showFeedbackDialog(context);
        } else {
          // Go to Google play
          String packageName = context.getPackageName();

          // With no installed app for the market scheme, there is nowhere to rate.
          Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));

          try {
            context.startActivity(i);
          } catch (ActivityNotFoundException e) {
          }
        }
      }
    });

    // Cancel only dismisses the dialog; the rated flag stays unset.
    dialogView.findViewById(R.id.btnCancel).setOnClickListener(settingsClickListener);

    builder.setView(dialogView);
    dialog = builder.show();
  }

  public static void showInfoDialog(final Context context){
    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    builder.setCancelable(true);
    dialogView = inflater.inflate(R.layout.info_dialog, null);

    dialogView.findViewById(R.id.btnInfoOk).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }
      }
    });

    builder.setView(dialogView);
    dialog = builder.show();
  }

  /**
   * Shared handler: each listed id dismisses the current dialog, and the euro button then also
   * opens CurrencySettings.
   */
  private  static View.OnClickListener settingsClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      if (view.getId() == R.id.btnCancel || view.getId() == R.id.btnCancelFeedBack || view.getId() == R.id.sendFeedbackLink ||
              view.getId() == R.id.dollarsSignButtonId || view.getId() == R.id.euroSignButtonId || view.getId() == R.id.txtFeedbackEmail){
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }
      }

      // Uses the activity saved by showWelcomeDialog, which is the only place this button is wired
      // up.
      if (view.getId() == R.id.euroSignButtonId){

        Intent intent = new Intent(activity, CurrencySettings.class);
        activity.startActivity(intent);

      }
    }
  };
}
