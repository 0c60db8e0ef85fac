/*
 * Binds the detail_header layout, rooted at a FrameLayout, to eleven typed child views: two Lottie
 * animations, two RecyclerViews, an icon view and six TextViews. inflate creates the tree and
 * passes it to bind. bind searches for each child by id in declaration order and stops at the
 * first miss, throwing a NullPointerException that names that id. Callers therefore get either
 * every field filled or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final IconFontView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * Stores the views as given without checks. bind is the path that guarantees each one was
     * found, so direct callers must pass views they have already located.
     */
    public DetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView loadingAnimation,
            @NonNull LottieAnimationView emptyAnimation, @NonNull RecyclerView listView,
            @NonNull RecyclerView gridView, @NonNull IconFontView backIcon, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView timeText,
            @NonNull TextView statusText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.listView = listView;
        this.gridView = gridView;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false so the parent still supplies layout
        // params, then added explicitly when attachToParent is true. In that case parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, when a break leaves the labeled block, it
        // names the lookup that returned null.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. For example, if
            // empty_animation is absent, loading_animation has already been found and the
            // remaining nine lookups never run.
            id = R.id.loading_animation;
            LottieAnimationView loadingAnimation =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.loading_animation);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.empty_animation;
            LottieAnimationView emptyAnimation =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.empty_animation);
            if (emptyAnimation == null) {
                break missingId;
            }

            // listView and gridView are both RecyclerViews and are told apart only by their ids,
            // R.id.listView and R.id.gridView.
            id = R.id.listView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
            if (listView == null) {
                break missingId;
            }

            id = R.id.gridView;
            RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.gridView);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.back_icon;
            IconFontView backIcon = (IconFontView) ViewBindings.findChildViewById(rootView, R.id.back_icon);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_text);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.action_text);
            if (actionText == null) {
                break missingId;
            }

            // Only reached when all eleven lookups succeed. The root cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new DetailHeaderBinding((FrameLayout) rootView, loadingAnimation, emptyAnimation, listView,
                    gridView, backIcon, titleText, subtitleText, priceText, timeText, statusText, actionText);
        }
        // Runs only after a break. getResourceName renders the id stored in id as its full
        // resource name, which goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
