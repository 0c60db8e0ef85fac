/*
 * Binds the title_item layout, rooted at a LinearLayout, to a title TextView and a content
 * TextView. inflate builds the tree and hands it to bind. bind looks up both children by id and
 * throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    public TitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The layout is inflated unattached so the parent supplies layout params, then added when
        // attachToParent is true. That case requires a non-null parent.
        View root = inflater.inflate(R.layout.title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. The title view is searched by R.id.item_title_text,
        // and if it is missing, the message names that id and content_text is never searched.
        missingId:
        {
            id = R.id.item_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title_text);
            if (titleText != null) {
                id = R.id.content_text;
                TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_text);
                if (contentText != null) {
                    // The root must be a LinearLayout or the cast throws ClassCastException.
                    return new TitleItemBinding((LinearLayout) rootView, titleText, contentText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
