/*
 * Subscribes or unsubscribes the app's Firebase Cloud Messaging instance from a country-specific
 * topic, building the name from a stored country code. The static method works only from the
 * Context it is given and never touches the instance's database field.
 */
package app.notify;

import android.content.Context;

import com.dallevio.apps.utilities.tipcalculator.R;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

public class TopicSubscriber 
  {
    private FirebaseDatabase database;
    
    public TopicSubscriber()
      {
        if(database==null)
          {
            database=FirebaseDatabase.getInstance();
          }	
      }
    
    public static void setGeneralTopicSubscribed(Context context,final boolean subscribe)
      {
		
		// Both the preferences file name and the key are resolved from string resources, and the
		// stored value falls back to the default passed here when absent.
		String country= context.getSharedPreferences(context.getString(R.string.app_preference_name), Context.MODE_PRIVATE)
						   .getString(context.getString(R.string.pref_country_code),"");
		
        String generalTopic="general_"+country;

        
        // The same topic name serves both branches, so a later unsubscribe only matches if the
        // stored country code has not changed.
        if(subscribe)
          {
            FirebaseMessaging.getInstance().subscribeToTopic(generalTopic);
          }
        else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(generalTopic);}
          }
	}
