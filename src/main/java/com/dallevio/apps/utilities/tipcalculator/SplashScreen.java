/*
 * Shows a full-screen splash view while it fills the app's private shared preferences with
 * defaults, then opens MainActivity. onCreate sets up the window and loads the preferences, and it
 * must assign the preferences field before calling initPreferences, which reads it.
 * initPreferences writes each key it finds missing, always resets the separator key, counts
 * launches and applies the saved or detected language through LocaleHelper. It then starts
 * splashThread, which waits up to splashDelay milliseconds before starting MainActivity and
 * finishing. onTouchEvent shares splashThread as a monitor, so a touch can wake the wait early.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import app.notify.LocaleHelper;

import app.billing.AppUtils;

import startup.AppStrings;

/**
 * ---------------
 * SplashScreen		:
 * ---------------
 *
 * 	Muestra el Splash Screen con una presentacion de 2000 milisegundos,
 *	al final muestra el Screen Principal cargado en el intent. Clase Hija
 *	de Activity.
 *
 */
public class SplashScreen extends Activity {
	
	/**
	 * Written by initPreferences and used by onTouchEvent as the lock to notify. It is non-null
	 * once onCreate has finished.
	 */
	private Thread	splashThread;
	/**
	 * Upper bound in milliseconds on the splash wait; a touch can shorten it.
	 */
	protected int	splashDelay = 2000;

	private String appTag = "TIP-CALCULATOR";
	private SharedPreferences preferences;
	private Bundle savedState;
	
	private String countryCode = null;
	private Currency currency;


	//Inicializacion de las Preferencias de la Configuracion
	protected void initPreferences() {
		// One editor gathers all the defaults. Each block below adds a key only when the
		// preferences lack it, so values already saved are kept.
		SharedPreferences.Editor editor = preferences.edit();

		String defaultTip = "15.00";
		
		//always reset to the percent sign
		editor.putString(getString(R.string.PREFERENCES_DECIMAL_SEPARATOR),"%");

		// set automatic the currency by country
		Locale locale = null;
		// Runs only on the first start without a stored currency. It leaves the fields locale and
		// currency set, and the language block below reads them.
		if (!preferences.contains(getString(R.string.PREFERENCES_CURRENCY))) {
			countryCode = Locale.getDefault().getCountry();
			locale = new Locale("", countryCode);
			// No country, or one without a currency of its own, takes the default currency below.
			try {
				currency = Currency.getInstance(locale);
			} catch (IllegalArgumentException e) {
				currency = null;
			}
			if (currency == null) {
				currency = Currency.getInstance("USD");
			}
			// Stores the symbol from the platform Currency. For USD in a US locale this is "$",
			// but the symbol depends on the default locale.
			editor.putString(getString(R.string.PREFERENCES_CURRENCY), currency.getSymbol());
			editor.putString(getString(R.string.PREFERENCES_CURRENCY_LABEL), AppUtils.getCurrencySymbol(currency.getSymbol()));
		}
		
		//Set Default Currency 
		if (!preferences.contains(getString(R.string.PREFERENCES_CURRENCY_KEY))){
			// Only written when missing. The language block below overwrites it with the detected
			// currency's code.
			editor.putString(getString(R.string.PREFERENCES_CURRENCY_KEY), "USD");
		}
		
		// Set Tip Default
		if (!preferences.contains(getString(R.string.TIP_DEFAULT))){
			editor.putString((getString(R.string.TIP_DEFAULT)),defaultTip);
		}
		
		//default ads date
		if (!preferences.contains(getString(R.string.PREFERENCES_DAYS_FOR_APPEAR_ADMOB))){
			Calendar c;
			SimpleDateFormat curFormater;
			c = Calendar.getInstance();
			curFormater = new SimpleDateFormat("dd/MM/yyyy");
			// Calendar.add rolls over month and year ends. For example, day 30 of a 30-day month
			// plus 3 becomes day 3 of the next month before formatting.
			c.add(Calendar.DATE, 3);
			String defaultDate = curFormater.format(c.getTime());
			editor.putString(getString(R.string.PREFERENCES_DAYS_FOR_APPEAR_ADMOB),defaultDate);
			// Writes all edits queued so far. The final commit below writes everything added after
			// this point.
			editor.commit();
		}
		
		//Default Type Round
		if(!preferences.contains(getString(R.string.PREFERENCES_ROUND)))
		{
			editor.putInt(getResources().getString(R.string.PREFERENCES_ROUND), 0);
		}
		
		//Default Round Number
		if(!preferences.contains(getString(R.string.PREFERENCES_ROUND_NUMBER)))
		{
			editor.putInt(getResources().getString(R.string.PREFERENCES_ROUND_NUMBER), 0);
		}
		
		// Default Language
		if(!preferences.contains(getString(R.string.PREFERENCES_LANGUAGE)))
		{
			Locale currentLocale = this.getResources().getConfiguration().locale;
			// This local shadows the field of the same name. locale is non-null only when the
			// currency block above ran, and in that case it carries the default locale's country.
			String countryCode = null;
			if(locale==null) {
				countryCode = currentLocale.getCountry();
            } else {
            	countryCode = locale.getCountry();
            }
			editor.putString(getResources().getString(R.string.PREFERENCES_COUNTRY), countryCode);

			// Builds the label as the currency's display name, a space and its symbol, so for USD
			// it is the display name followed by " $".
			String currencyLabel = currency.getDisplayName()+" ";
			currencyLabel+=currency.getSymbol();
			editor.putString(getString(R.string.PREFERENCES_COUNTRY_NAME), currencyLabel);
			editor.putString(getString(R.string.PREFERENCES_CURRENCY_KEY), currency.getCurrencyCode());
			
			// Seven language codes are recognised. For each one the display name, the code and the
			// app locale are set together. Any other language falls to the final else and gets
			// English.
			if(currentLocale.getLanguage().toLowerCase().equals("es"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "ESPAÑOL   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "es");
				LocaleHelper.setLocale(SplashScreen.this, "es");
			}
			else if(currentLocale.getLanguage().toLowerCase().equals("fr"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "FRANÇAIS   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "fr");
				LocaleHelper.setLocale(SplashScreen.this, "fr");
			}
			else if(currentLocale.getLanguage().toLowerCase().equals("de"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "DEUTSCHE   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "de");
				LocaleHelper.setLocale(SplashScreen.this, "de");
			}
			else if(currentLocale.getLanguage().toLowerCase().equals("it"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "ITALIANO   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "it");
				LocaleHelper.setLocale(SplashScreen.this, "it");
			}
			else if(currentLocale.getLanguage().toLowerCase().equals("ja"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "日本人   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "ja");
				LocaleHelper.setLocale(SplashScreen.this, "ja");
			}
			else if(currentLocale.getLanguage().toLowerCase().equals("pt"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "PORTUGUÊS   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "pt");
				LocaleHelper.setLocale(SplashScreen.this, "pt");
			}
			else if(currentLocale.getLanguage().toLowerCase().equals("ru"))
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "русский   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "ru");
				LocaleHelper.setLocale(SplashScreen.this, "ru");
			}
			else
			{
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE_NAME), "ENGLISH   ");
				editor.putString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "en");
				LocaleHelper.setLocale(SplashScreen.this, "en");
			}
		}
		else
		{
			// On later launches the stored code is applied again, so the app keeps the chosen
			// language even if the system language has changed.
			String languageCode = preferences.getString(getResources().getString(R.string.PREFERENCES_LANGUAGE), "en");
			LocaleHelper.setLocale(SplashScreen.this, languageCode);
		}
		
		// Default Schema
		if(!preferences.contains(getResources().getString(R.string.PREFERENCES_SCHEMA_NAME)))
		{
			editor.putString(getResources().getString(R.string.PREFERENCES_SCHEMA_NAME), "Night   ");
		}
		
		//Default Number of Running
		if(!preferences.contains(getString(R.string.PREFERENCES_RUNNING_APP)))
		{
			editor.putInt(getString(R.string.PREFERENCES_RUNNING_APP), 0);
			editor.putBoolean(getResources().getString(R.string.PREFERENCES_RATE_SHOW), false);
		}
		else
		{
			// The launch counter cycles through 0 to 6. A stored 6 becomes 7 and wraps to 0, so it
			// returns to 0 on every seventh launch after that.
			int number = preferences.getInt(getString(R.string.PREFERENCES_RUNNING_APP), 0);
			number++;
			if(number>6)
				number = 0;
			editor.putInt(getString(R.string.PREFERENCES_RUNNING_APP), number);
		}
		
		// Default Number Split
		if(!preferences.contains(getResources().getString(R.string.PREFERENCES_PROPINA_COMPARTIR))) {
			editor.putInt(getResources().getString(R.string.PREFERENCES_PROPINA_COMPARTIR), 1);
		}
		
		// Default Include Tax
		if(!preferences.contains(getResources().getString(R.string.PREFERENCES_OPTION_TAX)))
		{
			editor.putBoolean(getResources().getString(R.string.PREFERENCES_OPTION_TAX), true);
		}
		
		// Default Notice and Linear Tax Include
		if(!preferences.contains(getResources().getString(R.string.PREFERENCES_NOTICE_TAX_INCLUDE))
		|| !preferences.contains(getResources().getString(R.string.PREFERENCES_LINEAR_TAX_INCLUDE)))
		{
			editor.putBoolean(getResources().getString(R.string.PREFERENCES_NOTICE_TAX_INCLUDE), false);
			editor.putBoolean(getResources().getString(R.string.PREFERENCES_LINEAR_TAX_INCLUDE), false);
		}
		
		//Default marker notice open shared dialog
		if(!preferences.contains(getResources().getString(R.string.PREFERENCES_NOTICE_SHARED_DIALOG))) {
			editor.putBoolean(getResources().getString(R.string.PREFERENCES_NOTICE_SHARED_DIALOG), true);
		}
		
		editor.commit();
		final Activity activity = this;
		
		// Created and started on every call to initPreferences, which happens once per onCreate.
		splashThread = new Thread() {			
			@Override
			public void run() {
				try {
					// wait needs the thread's own monitor. It returns after splashDelay ms, on a
					// touch's notify or on interrupt.
					synchronized(this) {
						wait(splashDelay);
					}					
				}catch(InterruptedException e) {
					e.printStackTrace();
				}finally {
					// Runs in finally, so MainActivity opens even when the wait is interrupted,
					// unless the user has left the splash screen meanwhile.
					if (!isFinishing()) {
						Intent nextScreen = new Intent();
						nextScreen.setClass(activity, MainActivity.class);
						finish();
						// finish is called before startActivity, so the splash is removed from the
						// back stack and Back from MainActivity does not return to it.
						startActivity(nextScreen);
					}
				}
			}
		};
		splashThread.start();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		savedState = savedInstanceState;
		AppStrings.init(this);
		// Must be called before setContentView; requesting a window feature after the content has
		// been set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash_screen);
		// Must be assigned before initPreferences, which reads and edits these preferences at
		// once.
		preferences = this.getSharedPreferences(
				this.getString(R.string.APP_SHARED_PREFS), Activity.MODE_PRIVATE);
		initPreferences();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int accion = event.getAction();
		switch (accion) {
		case MotionEvent.ACTION_DOWN:
			// A touch ends the timer thread's wait, so MainActivity opens at once.
			synchronized (splashThread) {
				// notifyAll is only legal while holding the same monitor the thread waits on,
				// otherwise it throws IllegalMonitorStateException.
				splashThread.notifyAll();
			}
			break;
		}
		// Returns true for every action, so all touches are treated as handled. Only ACTION_DOWN
		// actually ends the wait.
		return true;
	}
}
