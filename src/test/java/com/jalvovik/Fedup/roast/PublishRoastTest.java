/*
 * Drives roast publishing against the fake server: the agreement dialog, the required fields
 * checked one by one as send is tapped, the airline and label pickers, and the result screen. The
 * pickers are real activities, started from the intents the publish screen asked for, and their
 * answers are fed back by hand through receiveResult. The authorized flag on RoastTabFragment's
 * companion is reset to simulate a fresh start of the app. The airline index and the typed-label
 * path are tested on their own screens.
 */
package com.jalvovik.Fedup.roast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity;
import com.jalvovik.Fedup.roast.model.PopularLabel;
import com.jalvovik.Fedup.roast.view.activity.AirlineListActivity;
import com.jalvovik.Fedup.roast.view.activity.PublishResultActivity;
import com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity;
import com.jalvovik.Fedup.roast.view.activity.SelectLabelActivity;
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment;

import fedup.AppTestCase;

import org.junit.Test;

/** Publishing a roast: the roast agreement first, then content, airline and a label. */
public class PublishRoastTest extends AppTestCase {

    private View shown(int id) {
        return shownView(id);
    }

    /**
     * Turns any exception from shownText into an unchecked one so the check fits inside a
     * waitUntil condition.
     */
    private boolean shows(String text) {
        try {
            return shownText(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the screen the publish page asked for, lets the user pick its first row and hands the answer back. */
    private void pick(PublishRoastActivity publish, java.util.function.Function<Activity, View> list) throws Exception {
        // The class to start is read from the intent's component, so one helper serves both the
        // airline and the label picker.
        Intent asked = shadowOf(publish).getNextStartedActivityForResult().intent;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(asked.getComponent().getClassName());
        Activity picker = start(type, asked);
        View[] row = new View[1];
        // The list fills after a load, so this polls: a RecyclerView gives its first child row,
        // any other container its first TextView, such as the first label in a tag layout.
        waitUntil(() -> {
            View parent = list.apply(picker);
            if (parent instanceof ViewGroup && ((ViewGroup) parent).getChildCount() > 0) {
                row[0] = parent instanceof RecyclerView ? ((ViewGroup) parent).getChildAt(0) : firstOf(parent, TextView.class);
            }
            return row[0] != null;
        });
        tap(row[0]);
        assertTrue(picker.isFinishing());
        // Returns the picker's result code and intent to the publish screen, as the system would
        // when the picker closes.
        shadowOf(publish).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void theAgreementIsAskedOnceAndRemembered() throws Exception {
        login("Traveller", "13800000071");
        // Cleared so the agreement dialog is shown as on a first launch.
        RoastTabFragment.Companion.setAuthorized(false);
        start(PublishRoastActivity.class);
        waitUntil(() -> shown(R.id.decline) != null);
        tap(shown(R.id.decline));
        // Tapping the dialog's decline button triggers the agreement request and sets the
        // authorized flag.
        waitUntil(() -> server.requests.contains("GET common/agreement 200"));
        assertTrue(RoastTabFragment.Companion.getAuthorized());

        // the app started anew
        RoastTabFragment.Companion.setAuthorized(false);
        start(PublishRoastActivity.class);
        // The second start sets the flag again without showing the dialog.
        waitUntil(RoastTabFragment.Companion::getAuthorized);
        assertNull(shown(R.id.decline));
    }

    @Test
    public void contentAirlineAndLabelAreNeededThenTheRoastIsPublished() throws Exception {
        login("Traveller", "13800000072");
        PublishRoastActivity publish = start(PublishRoastActivity.class);
        waitUntil(() -> shown(R.id.decline) != null);
        tap(shown(R.id.decline));
        TextView send = publish.findViewById(R.id.tv_title_bar_right);
        assertEquals(publish.getString(R.string.publish), send.getText().toString());
        app.databinding.SearchListBinding form = publish.getViewBind();

        // Each tap on send with a field still missing shows one message and publishes nothing; the
        // fields are filled in the order those messages ask for: content, then airline, then
        // label.
        tap(send);
        waitUntil(() -> shows("请输入吐槽内容"));
        form.searchInput.setText("Four hours at the gate without a word");
        tap(send);
        waitUntil(() -> shows("请选择航空公司"));
        tap(publish.findViewById(R.id.select_airline_layout));
        pick(publish, a -> ((app.databinding.EditClearListBinding2) ((com.jalvovik.Fedup.roast.view.activity.AirlineListActivity) a).getViewBinding()).listFirst);
        // The picked airline's name is written into textOne.
        assertTrue(form.textOne.getText().length() > 0);
        tap(send);
        waitUntil(() -> shows("请选择标签"));
        tap(publish.findViewById(R.id.add_hashtag_layout));
        pick(publish, a -> ((com.jalvovik.Fedup.roast.view.activity.SelectLabelActivity) a).getViewBind().tagLayout);

        tap(send);
        waitUntil(() -> server.requests.contains("POST roast/publish 200"));
        // the pickers were started before it
        Intent[] result = new Intent[1];
        waitUntil(() -> {
            // Intents from the two pickers were queued earlier, so they are drained and skipped
            // until the result screen's intent turns up.
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                // The assignment inside the condition stores the intent and yields true, which
                // ends the wait.
                if (next.getComponent().getClassName().equals(PublishResultActivity.class.getName())) return (result[0] = next) != null;
            }
            return false;
        });
        // the result screen: share on, or go to the roasts
        PublishResultActivity done = start(PublishResultActivity.class, result[0]);
        // The button that offers a new roast leads to the invite screen; the record button
        // finishes the result screen and opens the main screen.
        tap(done.findViewById(R.id.txt_publish_new_roast));
        assertEquals(InviteFriendEntranceActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(done.findViewById(R.id.txt_to_have_record));
        assertTrue(done.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAirlineIndexMovesTheListAndASearchShowsOnlyItsResults() throws Exception {
        login("Traveller", "13800000074");
        AirlineListActivity airlines = start(AirlineListActivity.class);
        app.databinding.EditClearListBinding2 page = (app.databinding.EditClearListBinding2) airlines.getViewBinding();
        waitUntil(() -> page.listFirst.getChildCount() > 0);
        // "Z", the 27th of the 28 entries
        page.sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, page.sideBar.getHeight() * 26.5f / 28, 0));
        waitUntil(() -> ((LinearLayoutManager) page.listFirst.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        // A search moves the results into listSecond, with one match here, and hides the full
        // listFirst.
        page.clearEditText.getEditText().setText("南方");
        waitUntil(() -> page.listSecond.getChildCount() == 1);
        assertFalse(page.listFirst.isShown());
    }

    @Test
    public void aTypedNewLabelIsPickedAndHidesThePopularOnes() throws Exception {
        login("Traveller", "13800000075");
        SelectLabelActivity labels = start(SelectLabelActivity.class);
        app.databinding.TagSearchBinding page = labels.getViewBind();
        waitUntil(() -> page.tagLayout.getChildCount() > 0);
        page.inputText.setText("颠簸");
        // A typed label shows the left layout with the typed text and hides the popular tags.
        waitUntil(() -> page.leftLayout.isShown());
        assertFalse(page.tagLayout.isShown());
        // a touch on the typed label lands on the line that holds it
        tap((View) page.labelView.getParent());
        assertTrue(labels.isFinishing());
        // The picker answers with a PopularLabel under popularLabel whose body is the typed text.
        assertEquals("颠簸", ((PopularLabel) shadowOf(labels).getResultIntent().getParcelableExtra("popularLabel")).getBody());
    }
}
