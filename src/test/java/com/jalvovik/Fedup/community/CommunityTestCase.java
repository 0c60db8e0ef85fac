package com.jalvovik.Fedup.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fedup.AppTestCase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Community tests: articles put on the server by other users, as their phones would. */
public abstract class CommunityTestCase extends AppTestCase {

    /** Publishes an article with one image as the user of the token; returns the server's answer. */
    protected String publish(String token, String title, int category, int topicId) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("content", title + " content")
                .addFormDataPart("category", String.valueOf(category))
                .addFormDataPart("topic_id", String.valueOf(topicId))
                .addFormDataPart("file[0]", "file_publish0.jpg",
                        RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(server.url() + "api/community/article")
                .header("Token", token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The first visible text view showing exactly this text under root, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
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
}
