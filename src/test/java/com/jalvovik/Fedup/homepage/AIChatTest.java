/*
 * Covers the AI assistant. With the aiAvatar preference set, the welcome screen's next button
 * opens AIChatActivity and clears the preference. A question sent in the chat then gets a reply
 * row that is filled from the server's stream. A second question checks that the reply counts
 * questions within the chat. A blank question is refused with a toast and no stream-chat request.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.homepage.model.ChatUserBean;
import com.jalvovik.Fedup.homepage.view.activity.AIChatActivity;
import com.jalvovik.Fedup.homepage.view.activity.WelcomeAIActivity;

import app.adapter.ChatAdapter;
import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The travel assistant: the welcome page once, then the chat streamed from the server. */
public class AIChatTest extends AppTestCase {

    @Test
    public void theWelcomeLeadsToTheChatWhoseAnswerIsStreamed() throws Exception {
        login("Traveller", "13800000011");
        UserPreferences.INSTANCE.setAiAvatar(true);
        // Starts the welcome screen through the companion helper with the application context.
        // startNext then turns the recorded intent into a running activity.
        WelcomeAIActivity.Companion.start(RuntimeEnvironment.getApplication());
        WelcomeAIActivity welcome = (WelcomeAIActivity) startNext();
        tap(welcome.findViewById(R.id.nextStepBT));
        Intent chatIntent = nextStarted();
        assertEquals(AIChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertTrue(!UserPreferences.INSTANCE.isAiAvatar());

        // The chat is started from the exact intent the welcome screen sent, so any extras it
        // carries reach the chat.
        AIChatActivity chat = start(AIChatActivity.class, chatIntent);
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter();
        ((EditText) chat.findViewById(R.id.et_input)).setText("Where is gate 12?");
        tap(chat.findViewById(R.id.sendBtn));
        // the streamed parts reach the row after the reply is marked done
        waitUntil(() -> adapter.getData().size() == 2 && adapter.getData().get(1).isDone()
                && "You asked: Where is gate 12? (question 1 of this chat). ".equals(adapter.getData().get(1).getChatText()));
        // The reply is the second entry of the adapter's data, so its success flag is read from
        // index 1.
        ChatUserBean answer = adapter.getData().get(1);
        assertTrue(answer.isSuccess());

        ((EditText) chat.findViewById(R.id.et_input)).setText("And gate 14?");
        tap(chat.findViewById(R.id.sendBtn));
        // Two more entries hold the second question and its reply. The expected text says question
        // 2, so the count carries over within the same chat.
        waitUntil(() -> adapter.getData().size() == 4 && adapter.getData().get(3).isDone()
                && "You asked: And gate 14? (question 2 of this chat). ".equals(adapter.getData().get(3).getChatText()));
    }

    @Test
    public void anEmptyQuestionIsNotSent() throws Exception {
        login("Traveller", "13800000012");
        AIChatActivity chat = start(AIChatActivity.class);
        ((EditText) chat.findViewById(R.id.et_input)).setText("   ");
        tap(chat.findViewById(R.id.sendBtn));
        // Input made only of spaces is refused, and the send hint is shown as a toast.
        assertEquals(chat.getString(R.string.sendTextHint), toastText());
        // Subtracting one leaves out the single item the list holds before anything is sent, so
        // zero means no question row was added.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter().getItemCount() - 1);
        // No logged request path contains stream-chat, so nothing was sent to the server.
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("stream-chat")));
    }
}
