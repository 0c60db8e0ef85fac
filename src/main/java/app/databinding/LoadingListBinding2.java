/*
 * Gives typed access to a LinearLayout screen made of a LottieAnimationView, two IconFontViews, a
 * FrameLayout, a RecyclerView and three TextViews. bind is the one place where the children are
 * resolved: it runs eight lookups in a fixed order and records each ID in missingId before trying
 * it. At the first null it stops and throws with that ID's resource name. Only when all eight are
 * present does it cast the root and call the constructor, and both inflate overloads route through
 * bind, so every instance has all nine fields set.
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

public final class LoadingListBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final IconFontView iconView;
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final RecyclerView listView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final IconFontView closeIcon;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.annotation.NonNull
    public final TextView footerView;

    /**
     * Parameter order matches bind's lookup order, not the field declaration order; the two
     * IconFontViews and the three TextViews are told apart only by position.
     */
    public LoadingListBinding2(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LottieAnimationView lottieAnimationView, @androidx.annotation.NonNull IconFontView iconFontView, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull IconFontView iconFontView2, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.animationView = lottieAnimationView;
        this.iconView = iconFontView;
        this.contentFrame = frameLayout;
        this.listView = recyclerView;
        this.titleView = textView;
        this.closeIcon = iconFontView2;
        this.subtitleView = textView2;
        this.footerView = textView3;
    }

    @androidx.annotation.NonNull
    public static LoadingListBinding2 bind(@androidx.annotation.NonNull View view) {
        // The nesting order decides which ID is reported: if both the animation view and the list
        // were missing, only 2131296720 is named, because the chain stops at its first failure.
        int missingId = 2131296720;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296720);
        if (lottieAnimationView != null) {
            missingId = 2131296786;
            IconFontView iconFontView = (IconFontView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296786);
            if (iconFontView != null) {
                missingId = 2131297161;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297161);
                if (frameLayout != null) {
                    missingId = 2131297213;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297213);
                    if (recyclerView != null) {
                        missingId = 2131297434;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297434);
                        if (textView != null) {
                            missingId = 2131297560;
                            IconFontView iconFontView2 = (IconFontView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297560);
                            if (iconFontView2 != null) {
                                missingId = 2131297697;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297697);
                                if (textView2 != null) {
                                    // This ID is smaller than the two checked before it, so
                                    // lookups do not run in ID order; the third TextView is still
                                    // checked last and therefore reported last.
                                    missingId = 2131297507;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297507);
                                    if (textView3 != null) {
                                        // The root is cast to LinearLayout only here, after all
                                        // eight children are found; a root of another type throws
                                        // ClassCastException instead of the missing-view message.
                                        return new LoadingListBinding2((LinearLayout) view, lottieAnimationView, iconFontView, frameLayout, recyclerView, textView, iconFontView2, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static LoadingListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a container; the caller is left
        // to add it somewhere later.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static LoadingListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so bind always
        // receives the inflated root itself; inflating with attach true would return the parent
        // instead.
        View inflate = layoutInflater.inflate(2131492915, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
