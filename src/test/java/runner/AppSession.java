/*
 * Runs the app inside Robolectric as an interactive session. run registers the billing service and
 * an accelerometer, starts the launcher intent, and waits up to five seconds for the launcher to
 * move on. After that, each input line goes through act, then settleAndWait, then print. The
 * shared state is the stack of activity controllers. start pushes a new activity and pauses and
 * stops the one below it. settle pushes activities the app starts and hands finished ones to
 * finish, which pops them, passes the result down and resumes the new top. windows, find and print
 * all read the stack through top() to decide what counts as shown.
 */
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as a phone runs it: its launcher activity is started, its timers run, each activity it
 * starts is started in turn, and actions are read from standard input, one a line:
 * type <id> <text>, click <id> [position], back, shake, screen <file.png>. After each action the
 * shown windows' texts, top window first, new toasts and intents that leave the app are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppSession {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order, with the shown activity last. start and finish keep each one's
     * lifecycle in step with its position.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Index into the application's shown-toast list of the first toast not yet printed.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        // Registered before the launch so an activity that binds the billing service while it is
        // created finds the service.
        Standins.registerStore(app);
        // the phone's accelerometer
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Added before the launch so getDefaultSensor finds an accelerometer when the app asks for
        // one. shake later sends its readings to this sensor's listeners.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        // the launcher activity may open the next screen from a timer of its own
        long until = System.currentTimeMillis() + 5000;
        // The wait ends as soon as a second activity is on the stack, the launcher is finishing,
        // or 5000 ms of real time have passed.
        while (stack.size() == 1 && !top().isFinishing() && System.currentTimeMillis() < until) {
            Thread.sleep(100);
            settle();
        }
        // One more settle after the loop picks up anything started or finished during its last
        // round.
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                // The limit of 3 keeps spaces in typed text: "type note buy milk now" splits into
                // type, note and "buy milk now".
                act(line.split(" ", 3));
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settleAndWait();
            print();
        }
    }

    private Activity top() {
        // Needs a non-empty stack. Once every activity has finished, get(-1) throws.
        return stack.get(stack.size() - 1).get();
    }

    private void act(String[] words) throws Exception {
        switch (words[0]) {
            case "type": {
                View view = find(words[1]);
                // SearchView and RatingBar get their own setters. Any other view is cast to
                // TextView, so other view types fail with ClassCastException.
                if (view instanceof SearchView) {
                    ((SearchView) view).setQuery(words.length > 2 ? words[2] : "", false);
                } else if (view instanceof RatingBar) {
                    ((RatingBar) view).setRating(Float.parseFloat(words[2]));
                } else {
                    view.requestFocus();
                    ((TextView) view).setText(words.length > 2 ? words[2] : "");
                }
                break;
            }
            case "click": {
                View view = find(words[1]);
                // With a position, a RecyclerView clicks the item at that adapter position and any
                // other view is taken to be a TabLayout. An item that is not laid out gives a null
                // holder, and the line throws.
                if (words.length > 2) {
                    int position = Integer.parseInt(words[2].trim());
                    if (view instanceof RecyclerView) {
                        view = ((RecyclerView) view).findViewHolderForAdapterPosition(position).itemView;
                    } else {
                        view = ((TabLayout) view).getTabAt(position).view;
                    }
                }
                view.performClick();
                break;
            }
            case "back": {
                // A showing dialog takes the back press before the activity does, as on a phone.
                android.app.Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            }
            case "shake":
                shake();
                break;
            case "screen": {
                // windows() puts the top activity's own window last, so this is the newest dialog
                // or popup when one is shown, and the activity otherwise.
                View root = windows().get(0);
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    // PNG is lossless, so the quality argument of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen: " + words[1]);
                break;
            }
            default:
                System.out.println("! unknown action " + words[0]);
        }
    }

    /** Accelerometer readings far apart, a little more than 100 ms from one another. */
    private void shake() throws InterruptedException {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        // Eight readings that alternate between +20 and -20 on all three axes, 120 ms apart. Each
        // carries a real nanoTime timestamp, so a listener comparing timestamps sees them spaced
        // out.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(120);
            float value = i % 2 == 0 ? 20f : -20f;
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] {value, value, value})
                    .setTimestamp(System.nanoTime()).build());
        }
    }

    /** The view with that id name in the top window, else in the windows below it. */
    private View find(String idName) {
        // getIdentifier returns 0 when the package has no id resource with that name.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + idName);
        // Dialogs and popups come before the activity's window in this list, so they are searched
        // first.
        for (View root : windows()) {
            View view = root.findViewById(id);
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no view " + idName + " on screen");
    }

    /** Shown windows, top first, leaving out the windows of the activities under the top one. */
    private List<View> windows() {
        // The private mViews list of WindowManagerGlobal holds the root views added to windows,
        // oldest first. It is read by reflection and walked from the end so the newest comes
        // first.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (int i = views.size() - 1; i >= 0; i--) {
            View root = views.get(i);
            if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()) continue;
            Context owner = root.getContext();
            // Unwraps wrapper contexts, such as a dialog's themed context, until an Activity or a
            // context that is not a wrapper is reached.
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // A root is left out when it belongs to an activity other than the top one, or when it
            // is the decor of any activity under the top. Roots owned by the application context
            // pass the first test.
            boolean below = owner instanceof Activity && owner != top();
            for (int a = 0; a < stack.size() - 1; a++) {
                below |= stack.get(a).get().getWindow().peekDecorView() == root;
            }
            if (!below) shown.add(root);
        }
        // getDecorView creates the decor if it does not exist yet. It is removed and added again
        // so it appears once, after every dialog and popup.
        View decor = top().getWindow().getDecorView();
        shown.remove(decor);
        shown.add(decor);
        return shown;
    }

    private android.app.Dialog topDialog() {
        // The shown-dialog list also keeps dialogs that were shown and later dismissed, so the
        // newest one that is still showing is searched for from the end.
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** Settles, then waits until the main thread stays quiet for 300 ms (answers from the network). */
    private void settleAndWait() throws InterruptedException {
        settle();
        // quiet counts consecutive idle checks 100 ms apart, and busy work resets it to -1 so the
        // increment brings it back to 0. For example, work that appears at 150 ms is found at the
        // 200 ms check, and the wait ends at about 500 ms.
        for (int quiet = 0; quiet < 3; quiet++) {
            Thread.sleep(100);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                settle();
                quiet = -1;
            }
        }
    }

    /** Runs what is due on the main thread and follows the activities started and finished. */
    private void settle() {
        // Rounds repeat while anything was started or finished. Up to 20 rounds run, and a longer
        // chain is left for the next settle.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            // Robolectric records startActivity intents instead of launching them, and they are
            // taken here one at a time.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                // An intent whose component is in this package is started. Implicit intents, and
                // intents for other packages, leave the app and are only printed.
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    start(next);
                } else {
                    System.out.println("intent: " + describe(next));
                }
            }
            // The stack is scanned from the top down, so removing index i does not shift the
            // entries still to be checked.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    changed = true;
                    finish(i);
                }
            }
            if (!changed) return;
        }
    }

    private void start(Intent intent) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The old top is paused before the new activity is created and stopped only after the new
        // one is set up and focused, the order a device uses. A finishing activity is left for
        // finish.
        if (below != null && !below.get().isFinishing()) below.pause();
        Class<? extends Activity> type;
        try {
            // A failure to load the named class becomes an IllegalStateException. run catches it
            // only when start was reached through act.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        // setup runs create, start, postCreate, resume and visible. windowFocusChanged then tells
        // the activity it has focus.
        controller.setup();
        controller.windowFocusChanged(true);
        if (below != null && !below.get().isFinishing()) below.stop();
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity finished = controller.get();
        // After the removal, index equals the new size exactly when the removed activity was the
        // last one.
        boolean wasTop = index == stack.size();
        controller.pause().stop().destroy();
        // Only when the top activity finished does the one below get a result and come back to the
        // foreground. A finished lower activity is just destroyed.
        if (!wasTop || stack.isEmpty()) return;
        ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
        ShadowActivity shadow = shadowOf(finished);
        // The finished activity's own intent identifies the request. receiveResult matches that
        // intent to its startActivityForResult call and delivers the code and intent to
        // onActivityResult.
        shadowOf(below.get()).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        below.restart().start().resume();
        below.windowFocusChanged(true);
    }

    private void print() {
        for (View window : windows()) {
            System.out.println("== " + title(window));
            printTexts(window);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Prints only the toasts added since the last print and advances the count past them.
        for (; toastsShown < toasts.size(); toastsShown++) {
            // The text is read from a field of Robolectric's toast shadow by reflection.
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text");
            System.out.println("toast: " + text);
        }
        System.out.flush();
    }

    private String title(View window) {
        // The top activity's decor is named after its class. Any other window is called popup when
        // its class name contains Popup, and dialog otherwise.
        if (window == top().getWindow().getDecorView()) return top().getClass().getSimpleName();
        return window.getClass().getSimpleName().contains("Popup") ? "popup" : "dialog";
    }

    private void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && uncovered(view)) {
            TextView text = (TextView) view;
            String name = "-";
            if (view.getId() != View.NO_ID) {
                try {
                    // Ids not defined in resources, such as generated ones, throw here, and the
                    // number is printed instead.
                    name = view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    name = "#" + view.getId();
                }
            }
            // Text wins over hint, and a hint is printed only when the text is empty. A view with
            // neither prints nothing.
            if (text.getText().length() > 0) System.out.println(name + ": " + text.getText());
            else if (text.getHint() != null && text.getHint().length() > 0) System.out.println(name + ": (hint) " + text.getHint());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    /** Whether nothing drawn later covers the middle of the view. */
    private static boolean uncovered(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The test point is the view's middle. For example, a 120x80 view at (30, 20) in its
        // window is tested at (90, 60).
        View top = painterAt(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        // Walks up from the hit to the root. The view counts as uncovered when it, or one of its
        // own descendants, paints at that point.
        for (View v = top; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) return true;
        }
        // A null painter means nothing paints there, for example when the view has zero size. That
        // case counts as uncovered.
        return top == null;
    }

    /** The last drawn view that paints at that point of the window. */
    private static View painterAt(View view, int x, int y) {
        int id = view.getId();
        // Hidden views and the system bar backgrounds never count as painters, so the bars cannot
        // cover content beneath them.
        if (!view.isShown() || id == android.R.id.statusBarBackground || id == android.R.id.navigationBarBackground) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge is outside the view.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children later in order draw over earlier ones, so they are searched from last to
            // first and the first hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = painterAt(group.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // A group without a background lets the point pass to what lies behind it. A leaf view
        // always counts as painting.
        return view.getBackground() != null || !(view instanceof ViewGroup) ? view : null;
    }

    private static String describe(Intent intent) {
        // The action is printed even when it is null. Data, type and extras appear only when
        // present.
        StringBuilder out = new StringBuilder("action=" + intent.getAction());
        if (intent.getData() != null) out.append(" data=").append(intent.getData());
        if (intent.getType() != null) out.append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                out.append(' ').append(key).append('=');
                // A nested intent, such as one carried in a chooser's extras, is described
                // recursively inside braces.
                out.append(value instanceof Intent ? "{" + describe((Intent) value) + "}" : String.valueOf(value));
            }
        }
        return out.toString();
    }
}
