package com.jalvovik.Fedup.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fedup.AppTestCase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Community tests: articles put on the server by other users, as their phones would. */
public abstract class CommunityTestCase extends AppTestCase {

    /** Publishes an article with one image as the user of the token; returns its id. */
    protected int publish(String token, String title, int category, int topicId) throws Exception {
        return publish(token, title, category, topicId, 0);
    }

    /** Publishes an article about an airline (category 3) or with no airline (0); returns its id. */
    protected int publish(String token, String title, int category, int topicId, int airlineId) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("aircompany_id", String.valueOf(airlineId))
                .addFormDataPart("title", title)
                .addFormDataPart("content", title + " content")
                .addFormDataPart("category", String.valueOf(category))
                .addFormDataPart("topic_id", String.valueOf(topicId))
                .addFormDataPart("file[0]", "file_publish0.jpg",
                        RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(server.url() + "api/community/article")
                .header("Token", token).post(body).build();
        new OkHttpClient().newCall(request).execute().close();
        Request newest = new Request.Builder().url(server.url() + "api/community/recommendArticles?page=1")
                .header("Token", token).build();
        try (Response response = new OkHttpClient().newCall(newest).execute()) {
            com.google.gson.JsonObject json = new com.google.gson.Gson().fromJson(response.body().string(), com.google.gson.JsonObject.class);
            return json.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        }
    }

    /** The page's content starts where its app bar ends, not behind it. */
    protected static void liesBelow(View bar, View content) {
        int[] top = new int[2];
        int[] below = new int[2];
        bar.getLocationOnScreen(top);
        content.getLocationOnScreen(below);
        org.junit.Assert.assertTrue(bar.getHeight() > 0 && below[1] >= top[1] + bar.getHeight());
    }

    /** Sends a request to the server as the user of the token, as that user's phone would. */
    protected void send(String token, String method, String pathAndQuery) throws Exception {
        RequestBody body = method.equals("GET") ? null : RequestBody.create(new byte[0], null);
        Request request = new Request.Builder().url(server.url() + "api/" + pathAndQuery)
                .header("Token", token).method(method, body).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Saves a draft with one image as the user of the token. */
    protected void saveDraft(String token, String title) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("file[0]", "file_publish0.jpg",
                        RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(server.url() + "api/community/draft")
                .header("Token", token).post(body).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Waits until a view with this id shows in some window (dialogs and pop-ups come a moment later); returns it. */
    protected View shown(int id) throws InterruptedException {
        waitUntil(() -> shownView(id) != null);
        return shownView(id);
    }

    /** A button (tv_confirm, tv_cancel) of the newest message dialog, once it shows. */
    protected View dialogButton(int id) throws InterruptedException {
        View content = shown(com.jalvovik.Fedup.R.id.tv_content);
        return inside(content.getRootView(), id);
    }

    private static View inside(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inside(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list that holds this view (what a tap on the row's text reaches). */
    protected static View rowOf(View list, View child) {
        View row = child;
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /** The text of the toast shown last, also when it is shown in the app's own toast view. */
    protected String toastText() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return latestToast();
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return text == null ? latestToast() : text.getText().toString();
    }

    /** The title of the newest article on the server. */
    protected String newestTitle() throws Exception {
        Request newest = new Request.Builder().url(server.url() + "api/community/recommendArticles?page=1").build();
        try (Response response = new OkHttpClient().newCall(newest).execute()) {
            com.google.gson.JsonObject json = new com.google.gson.Gson().fromJson(response.body().string(), com.google.gson.JsonObject.class);
            return json.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString();
        }
    }

    /** The view with this id in the pop-up shown last (BasePopup dialogs), or null. */
    protected static <T extends View> T findInPopup(int id) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(id);
    }

    /** The view with this id in any window on the screen (dialogs and pop-ups too), or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T findInWindows(int id) {
        try {
            return findIn(id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findIn(int id) throws ReflectiveOperationException {
        for (View root : windows()) {
            View found = root.findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }

    /** The row at this position of the shown list with this id, once the list has laid it out. */
    protected View item(int listId, int position) throws Exception {
        return scrolledTo((RecyclerView) shown(listId), position);
    }

    /** Checks the title of the shown menu's row at this position. */
    protected void assertMenuRow(int position, int title) throws Exception {
        View row = item(com.jalvovik.Fedup.R.id.rv_menu, position);
        org.junit.Assert.assertEquals(row.getContext().getString(title), ((TextView) row.findViewById(com.jalvovik.Fedup.R.id.tv_name)).getText().toString());
    }
}
