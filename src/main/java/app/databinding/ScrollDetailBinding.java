/*
 * Holds typed references to a scrolling detail layout: a NestedScrollView root whose tree contains
 * a FrameLayout, a ShapeableImageView, two ImageViews, a LinearLayout, a RecyclerView and six
 * TextViews. inflate loads the layout resource and passes the root to bind, which looks up the
 * twelve children by ID in ascending ID order. The holder is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing resource. The
 * final fields are set once in the constructor, and getRoot returns the scroll view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：可滚动的详情列表
 */
public final class ScrollDetailBinding implements ViewBinding {

    /**
     * Root of the bound tree; bind obtains it by casting the view passed in, not by an ID lookup.
     */
    @NonNull
    public final NestedScrollView scrollRoot;

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;

    /**
     * Stores each view unchanged. The argument order must match the call in bind, since several
     * parameters share the ImageView or TextView type.
     */
    public ScrollDetailBinding(
            @NonNull NestedScrollView rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull ShapeableImageView avatarImage,
            @NonNull ImageView imageFirst,
            @NonNull ImageView imageSecond,
            @NonNull TextView nameText,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView listView,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull TextView textFive
    ) {
        this.scrollRoot = rootView;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return scrollRoot;
    }

    /**
     * No parent is given, so the root gets no container layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. The addView below attaches the root once when
     * attachToParent is true, and fails with NullPointerException if parent is null.
     */
    @NonNull
    public static ScrollDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131493074, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        int id;
        // A NestedScrollView hosts one direct child, and findChildViewById searches within the
        // root's children, so every lookup here runs inside that child's subtree.
        missingId: {

        // id is overwritten before each lookup, so whichever lookup breaks leaves its own ID for
        // the error message.
        id = 2131296571;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            break missingId;
        }

        id = 2131296733;
        ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            break missingId;
        }

        id = 2131296747;
        ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
        if (imageFirst == null) {
            break missingId;
        }

        id = 2131296794;
        ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
        if (imageSecond == null) {
            break missingId;
        }

        id = 2131296804;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            break missingId;
        }

        id = 2131296941;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = 2131297244;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            break missingId;
        }

        id = 2131297419;
        TextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            break missingId;
        }

        id = 2131297605;
        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            break missingId;
        }

        id = 2131297702;
        TextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            break missingId;
        }

        id = 2131297747;
        TextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
            break missingId;
        }

        id = 2131297791;
        TextView textFive = ViewBindings.findChildViewById(rootView, id);
        if (textFive == null) {
            break missingId;
        }

        // Reached only when all twelve lookups found a view; casting throws ClassCastException if
        // the root is not a NestedScrollView.
        return new ScrollDetailBinding((NestedScrollView) rootView, frameContainer, avatarImage, imageFirst, imageSecond, nameText, contentLayout, listView, textOne, textTwo, textThree, textFour, textFive);
        }
        // Only a break reaches here; getResourceName throws Resources.NotFoundException instead if
        // the ID has no resource entry.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
