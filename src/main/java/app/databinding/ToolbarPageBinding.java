/*
 * Gives typed access to the views of a page layout: a FrameLayout root containing an app bar, a
 * content container, a header image, two icon views, a toolbar and four text views. The inflate
 * overloads create the tree and hand it to bind. bind finds the ten children by id in a fixed
 * order, constructing the binding only when all are present and otherwise throwing with the
 * resource name of the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Found by searching below the root, so it must be a descendant; the root FrameLayout never
     * matches this lookup, even if it carried the same id.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final IconFontView backIcon;

    /**
     * The AndroidX AppCompat Toolbar class, so the view under this id must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final IconFontView menuIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tabText;

    @NonNull
    public final TextView actionText;

    /**
     * Stores the eleven views as given; bind is what makes sure each was found before calling
     * this.
     */
    public ToolbarPageBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBar,
            @NonNull FrameLayout contentContainer, @NonNull ImageView headerImage,
            @NonNull IconFontView backIcon, @NonNull Toolbar toolbar,
            @NonNull IconFontView menuIcon, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView tabText,
            @NonNull TextView actionText) {
        this.root = root;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.headerImage = headerImage;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabText = tabText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind's FrameLayout cast;
        // parent only supplies layout params.
        View root = inflater.inflate(2131492913, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPageBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run in field order; the first null breaks out past the constructor to
        // the throw.
        missingId: {
            id = 2131296347;
            // Cast on assignment to the Material AppBarLayout type; a view of another class under
            // this id throws ClassCastException.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131296566;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131296729;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = 2131296786;
            IconFontView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = 2131297401;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131297560;
            IconFontView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = 2131297657;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297745;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297815;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            id = 2131297823;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // The root cast assumes a FrameLayout top view; all ten children are non-null here.
            return new ToolbarPageBinding((FrameLayout) rootView, appBar, contentContainer,
                    headerImage, backIcon, toolbar, menuIcon, titleText, subtitleText, tabText,
                    actionText);
        }
        // Example: if the toolbar lookup returns null, id holds the toolbar id, and the later
        // lookups for the menu icon and text views never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
