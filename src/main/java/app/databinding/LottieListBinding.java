/*
 * Holds typed references to a screen layout rooted at a FrameLayout: a Lottie animation view,
 * three IconFontViews, two LinearLayouts, a RecyclerView and eleven TextViews. inflate loads the
 * layout resource and passes its root to bind. bind looks up all eighteen children by ID and
 * constructs the holder only when every one is present. A single missing child aborts the whole
 * bind with a NullPointerException naming that child's resource, so callers never receive a partly
 * filled holder; the final fields are set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：动画 & 列表 & 文本
 */
public final class LottieListBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind fills it by casting the view passed in.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView headerText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final IconFontView iconBack;
    @NonNull
    public final IconFontView iconShare;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final IconFontView iconClose;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView footerText;

    /**
     * Parameters follow the order in which bind looks the views up, and bind passes them
     * positionally. Reordering either side would still compile but swap same-typed views such as
     * the TextViews.
     */
    public LottieListBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull TextView headerText,
            @NonNull LottieAnimationView animationView,
            @NonNull IconFontView iconBack,
            @NonNull IconFontView iconShare,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull RecyclerView listView,
            @NonNull TextView nameText,
            @NonNull TextView subtitleText,
            @NonNull IconFontView iconClose,
            @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull TextView priceText,
            @NonNull TextView countText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView remarkText,
            @NonNull TextView footerText
    ) {
        this.rootFrame = rootFrame;
        this.headerText = headerText;
        this.animationView = animationView;
        this.iconBack = iconBack;
        this.iconShare = iconShare;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.iconClose = iconClose;
        this.valueText = valueText;
        this.labelText = labelText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Inflates without a parent, so the root receives no container layout parameters and stays
     * detached.
     */
    @NonNull
    public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only supplies layout parameters. The view is
     * added here when attachToParent is true, and a null parent then throws at addView.
     */
    @NonNull
    public static LottieListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131492947, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; the error lines after the labeled block read it
        // to name the missing view.
        int id;
        // Lookups run in ascending ID order, so when several views are missing, the first absent
        // one in that order is the one reported.
        missingId: {

        // findChildViewById searches only inside the root's children. If rootView is not a
        // ViewGroup, this first lookup returns null and the error names headerText's ID.
        id = 2131296395;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
            break missingId;
        }

        id = 2131296686;
        // The result is cast to the local's declared type on assignment, so a view with this ID
        // but another class throws ClassCastException rather than breaking out.
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            break missingId;
        }

        id = 2131296718;
        IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
        if (iconBack == null) {
            break missingId;
        }

        id = 2131296798;
        IconFontView iconShare = ViewBindings.findChildViewById(rootView, id);
        if (iconShare == null) {
            break missingId;
        }

        id = 2131296908;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = 2131296946;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            break missingId;
        }

        id = 2131297234;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            break missingId;
        }

        id = 2131297523;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            break missingId;
        }

        id = 2131297546;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = 2131297560;
        IconFontView iconClose = ViewBindings.findChildViewById(rootView, id);
        if (iconClose == null) {
            break missingId;
        }

        id = 2131297686;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            break missingId;
        }

        id = 2131297687;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            break missingId;
        }

        id = 2131297689;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            break missingId;
        }

        id = 2131297695;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            break missingId;
        }

        id = 2131297714;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            break missingId;
        }

        id = 2131297817;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            break missingId;
        }

        id = 2131297846;
        TextView remarkText = ViewBindings.findChildViewById(rootView, id);
        if (remarkText == null) {
            break missingId;
        }

        id = 2131297891;
        TextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            break missingId;
        }

        // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
        // if the layout's root is not a FrameLayout.
        return new LottieListBinding((FrameLayout) rootView, headerText, animationView, iconBack, iconShare, contentLayout, bottomLayout, listView, nameText, subtitleText, iconClose, valueText, labelText, priceText, countText, dateText, statusText, remarkText, footerText);
        }
        // Only reached by a break; getResourceName itself throws Resources.NotFoundException if
        // the recorded ID has no resource entry.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
