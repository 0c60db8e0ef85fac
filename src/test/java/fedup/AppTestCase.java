package fedup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.head.view.activity.AvatarDetailActivity;
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity;
import com.jalvovik.Fedup.photos.bean.ImageItem;

import fedup.server.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's Robolectric tests: one API server stand-in for the run, the app pointed at it,
 * and helpers to log a user in, start screens and wait for the answers of the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer().start();
            System.setProperty("fedup.api.url", server.url());
        }
    }

    /** As a phone does at the app's start, the manifest's content providers are created. */
    @Before
    public void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            @SuppressWarnings("unchecked")
            Class<ContentProvider> type = (Class<ContentProvider>) Class.forName(provider.name);
            Robolectric.buildContentProvider(type).create(provider);
        }
    }

    /**
     * The app drops taps within half a second of the last accepted one; the clock of a test starts
     * anew, so the last tap's time from an earlier test is forgotten, as a phone's clock never goes back.
     */
    @Before
    public void forgetTheLastTap() throws Exception {
        Field last = Class.forName("app.ui.util.ViewClickKt").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static Application routerApp;

    /**
     * MyApp starts the router once per process; a JVM runs many tests, each with a new application,
     * so the router's activity callbacks (which inject the extras) and context follow it there.
     */
    @Before
    public void routerFollowsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (routerApp == null) routerApp = app;
        if (routerApp == app) return;
        app.registerActivityLifecycleCallbacks(com.therouter.TheRouterLifecycleCallback.INSTANCE);
        Field context = Class.forName("com.therouter.InnerTheRouterContentProviderKt")
                .getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** AppCompat keeps the activities of earlier tests to restyle on a day/night switch; a new process has none. */
    @Before
    public void forgetEarlierActivities() throws Exception {
        Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    /** MyApp installs the default EventBus at each start; a JVM keeps it between tests. */
    /**
     * A reply that lands after the test, and the layout pass it asks for, would otherwise reach the
     * screens while the next test is set up, before its application exists.
     */
    @After
    public void letLateRepliesLand() throws InterruptedException {
        Thread.sleep(200); // a reply still on its way from the server's thread
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @After
    public void resetEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A user on the server, logged in on the app as LoginHelper stores a login; returns the token. */
    protected String login(String name, String phone) {
        String token = server.createUser(name, phone, "86");
        ApiServer.User user = server.userOfToken(token);
        UserPreferences.INSTANCE.setAppAgree(true);
        UserPreferences.INSTANCE.setAccessToken(token);
        UserPreferences.INSTANCE.setUserId(user.id);
        UserPreferences.INSTANCE.setKeyType(1);
        return token;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the activity that the app asked for last, as the system would. */
    protected Activity startNext() throws Exception {
        Intent intent = nextStarted();
        if (intent == null) throw new AssertionError("no activity was started");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps opener, and the album picker it starts hands page one new photo, saved as name.jpg. */
    protected void pickPhoto(Activity page, View opener, String name) throws Exception {
        tap(opener);
        Intent picker = nextStarted();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(file.getAbsolutePath()));
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_image_items", items));
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // a reply the server has just sent is still read on the app's own threads
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock going on with the real one, until the condition holds (the
     * server answers on other threads, and screens post delayed steps).
     */
    protected void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** The shown view with this id in any window (the screen's, a dialog's, a pop-up's), or null. */
    protected View shownView(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = shownView(roots.get(i), id);
            if (view != null) return view;
        }
        return null;
    }

    /** The root views of every window, in the order they were added (activities, dialogs, pop-ups). */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View shownView(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownView(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The view with this id in the topmost window showing one (dialogs and popups included). */
    @SuppressWarnings("unchecked")
    protected <V extends android.view.View> V windowView(int id) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) return (V) found;
        }
        return null;
    }

    /** Whether a shown window (activity, dialog or popup) has a text view showing this text. */
    protected boolean shownText(String text) throws Exception {
        java.util.ArrayDeque<android.view.View> queue = new java.util.ArrayDeque<>(windows());
        while (!queue.isEmpty()) {
            android.view.View v = queue.poll();
            if (v instanceof android.widget.TextView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                    && text.equals(((android.widget.TextView) v).getText().toString())) return true;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    /** The text of the latest toast, also when it shows the app's own toast view. */
    protected String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return latestToast();
        android.view.View view = toast.getView();
        android.widget.TextView message = view instanceof android.widget.TextView
                ? (android.widget.TextView) view : view.findViewById(android.R.id.message);
        return message == null ? latestToast() : message.getText().toString();
    }

    /**
     * Clicks a view at a user's pace (the app drops clicks that follow another within 500 ms), as a
     * finger does: the view has a size, and some of it is on the screen or in something that scrolls.
     */
    protected void tap(android.view.View view) throws InterruptedException {
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: pending layouts are done
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(describe(view) + " has no size to tap (" + view.getWidth() + "x" + view.getHeight() + " px)");
        }
        if (!view.getGlobalVisibleRect(new Rect()) && !inScrollingView(view)) {
            throw new AssertionError(describe(view) + " is not on the screen, and nothing that scrolls holds it");
        }
        view.performClick();
        idle();
    }

    /** The view's id name (or class) and its text, for a failure's message. */
    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                name += " #" + view.getId();
            }
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    private static boolean inScrollingView(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof android.widget.ScrollView || parent instanceof android.widget.HorizontalScrollView
                    || parent instanceof androidx.core.widget.NestedScrollView || parent instanceof RecyclerView
                    || parent instanceof android.widget.AbsListView) return true;
        }
        return false;
    }

    /** The first visible text view with a size showing exactly this text under root, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0 || root.getHeight() == 0) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The newest message dialog asks this, its left button reads the action and its right one
     * Cancel; returns the left button, which acts.
     */
    protected View actionAsked(int message, int action) throws InterruptedException {
        waitUntil(() -> shownView(R.id.tv_content) != null);
        View root = shownView(R.id.tv_content).getRootView();
        android.content.Context context = root.getContext();
        org.junit.Assert.assertEquals(context.getString(message), ((TextView) shownView(root, R.id.tv_content)).getText().toString());
        org.junit.Assert.assertEquals(context.getString(R.string.cancel), ((TextView) shownView(root, R.id.tv_confirm)).getText().toString());
        TextView left = (TextView) shownView(root, R.id.tv_cancel);
        org.junit.Assert.assertEquals(context.getString(action), left.getText().toString());
        return left;
    }

    /** The row at this position, the list scrolled to it as a finger scrolls. */
    protected View scrolledTo(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the text that reads this in the newest window that shows it (a dialog over the screen first). */
    protected void tapText(String text) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                tap(found);
                return;
            }
        }
        throw new AssertionError("no text " + text);
    }

    /** The row of the nearest list that holds this view. */
    protected static View rowOf(View child) {
        View row = child;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The first view of this type at or under this one, in layout order. */
    protected static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the page's web client does with a load whose certificate fails, once the warning's positive button is tapped. */
    protected String afterCertificateWarning(WebView view) {
        String[] outcome = {""};
        shadowOf(view).getWebViewClient().onReceivedSslError(view, new SslErrorHandler() {
            @Override public void proceed() { outcome[0] = "proceed"; }
            @Override public void cancel() { outcome[0] = "cancel"; }
        }, null);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return outcome[0];
    }

    /** An avatar's detail page, once the server's answer has filled its button. */
    protected AvatarDetailActivity avatarDetail(int headId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarDetailActivity.class);
        intent.putExtra("head_id", headId);
        AvatarDetailActivity detail = start(AvatarDetailActivity.class, intent);
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET head/detail")));
        waitUntil(() -> ((TextView) detail.findViewById(R.id.btn)).length() > 0);
        return detail;
    }

    /**
     * Taps the avatar-shop task of a task list: the community agreement shows; refusing it shows
     * the refusal and opens nothing, accepting it records agreement 3 and opens the avatar welcome.
     */
    protected void avatarTaskWaitsForTheAgreement(RecyclerView tasks, ApiServer.User user, String refusal) throws Exception {
        waitUntil(() -> tasks.getAdapter().getItemCount() == 4);
        View avatarTask = scrolledTo(tasks, 3).findViewById(R.id.tvSignTaskStatus);
        tap(avatarTask);
        waitUntil(() -> shownView(R.id.confirm) != null);
        tap(findText(windows().get(windows().size() - 1), tasks.getContext().getString(R.string.disagree)));
        waitUntil(() -> findText(windows().get(windows().size() - 1), refusal) != null);
        org.junit.Assert.assertNull(nextStarted());

        tap(avatarTask);
        waitUntil(() -> shownView(R.id.decline) != null);
        tap(findText(windows().get(windows().size() - 1), tasks.getContext().getString(R.string.agree)));
        waitUntil(() -> String.valueOf(user.data.get("acceptedAgreements")).contains("3"));
        org.junit.Assert.assertEquals(WelcomeAvatarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
