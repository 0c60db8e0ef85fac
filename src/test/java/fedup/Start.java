package fedup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvovik.Fedup.login.view.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user would: the API server stand-in comes up, Robolectric creates MyApp and
 * the launcher activity, and the run follows the app's own navigation, writing what each screen
 * shows (its view tree as text, and drawn at a phone's size as a PNG) to target/start/&lt;mode&gt;/.
 *
 * <p>{@code fresh}: no user on this phone. {@code stored}: a user logged in before.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start extends AppTestCase {

    @Test
    public void fresh() throws Exception {
        run("fresh");
    }

    @Test
    public void stored() throws Exception {
        login("Traveller", "13800000001");
        run("stored");
    }

    private void run(String mode) throws Exception {
        File dir = new File("target/start/" + mode);
        dir.mkdirs();
        Activity screen = start(SplashActivity.class);
        for (int step = 1; step <= 4; step++) {
            // the screen as it stands once it moves on, or after a few seconds of answers
            Intent[] next = new Intent[1];
            try {
                waitUntil(() -> (next[0] = nextStarted()) != null);
            } catch (AssertionError stays) {
                // this screen is where the start ends
            }
            write(dir, step, screen);
            if (next[0] == null) break;
            screen = startIntent(next[0]);
        }
        BottomNavigationView tabs = find(screen.getWindow().getDecorView(), BottomNavigationView.class);
        if (tabs != null) showTabs(dir, screen, tabs);
        // what the app asked the server, with the answers' codes
        Files.write(new File(dir, "requests.txt").toPath(), server.requests);
    }

    private void showTabs(File dir, Activity screen, BottomNavigationView tabs) throws IOException {
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            tabs.setSelectedItemId(menu.getItem(i).getItemId());
            idle();
            write(dir, 10 + i, screen);
        }
    }

    private Activity startIntent(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    private void write(File dir, int step, Activity screen) throws IOException {
        StringBuilder text = new StringBuilder(screen.getClass().getName()).append('\n');
        View decor = screen.getWindow().getDecorView();
        // every window on the screen: the activity's, and the dialogs and pop-ups over it
        List<View> roots = new ArrayList<>();
        for (View root : windows()) {
            if (root == decor || activityOf(root.getContext()) == screen) {
                tree(root, 0, text);
                roots.add(root);
            }
        }
        String name = String.format("%02d-%s", step, screen.getClass().getSimpleName());
        File file = new File(dir, name + ".txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] at = new int[2];
        for (View root : roots) {
            // as the windows stand once their show animations are over (the host's drawing clock stands still)
            endAnimations(root);
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: " + file);
    }

    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) endAnimations(group.getChildAt(i));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void tree(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // ids made in code have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), depth + 1, out);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
