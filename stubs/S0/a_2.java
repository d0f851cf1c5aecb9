/*
 * Stand-in for the Facebook SDK's share dialog (package S0, class a_2). No Facebook app or server
 * is reached: i(content) shares the link through an ACTION_SEND intent (title in EXTRA_SUBJECT,
 * text and link in EXTRA_TEXT) started for result with request code 64207 on the dialog's
 * activity. g(manager, callback) registers the callback in the manager under that code, so the
 * activity's forwarded result reaches it whichever dialog instance showed.
 */
package S0;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import R0.f_2;

public class a_2 {

    public static final int REQUEST_CODE = 64207;

    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether content of this type can be shown: link content can. */
    public static boolean r(Class<?> contentType) {
        return f_2.class.isAssignableFrom(contentType);
    }

    public void g(CallbackManager callbackManager,
                  final FacebookCallback<com.facebook.share.a_2> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new com.facebook.share.a_2());
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void i(f_2 content) {
        StringBuilder text = new StringBuilder();
        if (content.getText() != null) {
            text.append(content.getText());
        }
        if (content.getLink() != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(content.getLink());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
