/*
 * Binds an item layout rooted at a RelativeLayout that holds a Lottie animation view, four
 * TextViews and an IconFontView. inflate loads the layout and hands its root to bind. bind finds
 * the six children by ID in ascending ID order and builds the holder, or throws a
 * NullPointerException naming the first child it could not find. The constructor only stores the
 * views and does not check them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：动画条目
 */
public final class LottieRelativeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final IconFontView iconView;

    /**
     * Arguments are taken positionally, and the four TextView parameters share a type, so swapping
     * them in the call from bind would compile and bind the wrong views.
     */
    public LottieRelativeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull IconFontView iconView
    ) {
        this.rootLayout = rootView;
        this.animationView = animationView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is passed false for attach, so the view is added once, here, and only when
     * attachToParent is true. A null parent with true throws at addView.
     */
    @NonNull
    public static LottieRelativeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131492999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieRelativeBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup skips the return and leaves id at the failing ID. For example,
        // if textThree is absent, the animation and the first two texts are found and the message
        // names textThree's resource.
        missingId: {

        id = 2131296809;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            break missingId;
        }

        id = 2131297713;
        TextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            break missingId;
        }

        id = 2131297752;
        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            break missingId;
        }

        id = 2131297841;
        TextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            break missingId;
        }

        id = 2131297844;
        TextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
            break missingId;
        }

        id = 2131297845;
        IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        return new LottieRelativeBinding((RelativeLayout) rootView, animationView, textOne, textTwo, textThree, textFour, iconView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
