/*
 * Turns a FeedbackContent into a mail intent and starts it from the activity given at
 * construction. canShow lets a caller check a type before handing content to show. The activity is
 * held for the dialog's whole life and is the only state it keeps.
 */
package feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import feedbackdata.FeedbackContent;

/**
 * Sends feedback as a mail: show starts an ACTION_SENDTO intent (no chooser) whose data is the
 * content's mailto link, with its subject and body as EXTRA_SUBJECT and EXTRA_TEXT.
 */
public class FeedbackDialog {
    private final Activity activity;

    public FeedbackDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only FeedbackContent (and its subclasses) can be shown.
     */
    public static boolean canShow(Class<?> contentType) {
        // A null type gives false, so isAssignableFrom is never called with null.
        return contentType != null && FeedbackContent.class.isAssignableFrom(contentType);
    }

    public void show(FeedbackContent content) {
        // The content's link becomes the intent data; content built without setLink passes null
        // here.
        Intent intent = new Intent(Intent.ACTION_SENDTO, content.getLink());
        intent.putExtra(Intent.EXTRA_SUBJECT, content.getSubject());
        intent.putExtra(Intent.EXTRA_TEXT, content.getBody());
        try {
            // ActivityNotFoundException is swallowed, so show always returns normally and the
            // caller gets no sign that nothing was started.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app on the device: there is nothing to send the mail with.
        }
    }
}
