/*
 * Binds a form layout rooted at a RelativeLayout with three IconFontCheckViews, three ImageViews,
 * three nested RelativeLayout rows, an IconFontView and two TextViews. The inflate overloads
 * produce the view and pass it to bind, which resolves each of the twelve children by resource ID
 * in a fixed order. It constructs the binding only after every child is found. Fields are final
 * and set once, so a binding keeps referring to the tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class RelativeFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final IconFontCheckView checkOne;
    @NonNull
    public final IconFontCheckView checkTwo;
    @NonNull
    public final IconFontCheckView checkThree;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    /**
     * A nested RelativeLayout resolved by its own ID and held separately from root.
     */
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final IconFontView iconView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * Takes the views in the same order that bind resolves them. No argument is checked here, so
     * bind is the path that guarantees non-null fields.
     */
    public RelativeFormBinding(@NonNull RelativeLayout root,
                               @NonNull IconFontCheckView checkOne,
                               @NonNull IconFontCheckView checkTwo,
                               @NonNull IconFontCheckView checkThree,
                               @NonNull ImageView imageOne,
                               @NonNull ImageView imageTwo,
                               @NonNull ImageView imageThree,
                               @NonNull RelativeLayout rowOne,
                               @NonNull RelativeLayout rowTwo,
                               @NonNull RelativeLayout rowThree,
                               @NonNull IconFontView iconView,
                               @NonNull TextView textOne,
                               @NonNull TextView textTwo) {
        this.root = root;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.iconView = iconView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Returns the RelativeLayout given as root, typed narrowly so callers can use RelativeLayout
     * methods directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelativeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeFormBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the form itself. When attachToParent
        // is true, the view is added to parent afterwards, so parent must then be non-null.
        View view = inflater.inflate(2131493047, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Fails at the first missing child in order: if checkOne and checkTwo exist but checkThree
     * does not, the exception names checkThree's resource and the later nine lookups never run.
     * The given view must also be a RelativeLayout, or the cast in the return statement throws.
     */
    @NonNull
    public static RelativeFormBinding bind(@NonNull View view) {
        IconFontCheckView checkOne = ViewBindings.findChildViewById(view, 2131296400);
        if (checkOne == null) {
            throw missingId(view, 2131296400);
        }
        IconFontCheckView checkTwo = ViewBindings.findChildViewById(view, 2131296411);
        if (checkTwo == null) {
            throw missingId(view, 2131296411);
        }
        IconFontCheckView checkThree = ViewBindings.findChildViewById(view, 2131296403);
        if (checkThree == null) {
            throw missingId(view, 2131296403);
        }
        ImageView imageOne = ViewBindings.findChildViewById(view, 2131296685);
        if (imageOne == null) {
            throw missingId(view, 2131296685);
        }
        ImageView imageTwo = ViewBindings.findChildViewById(view, 2131296762);
        if (imageTwo == null) {
            throw missingId(view, 2131296762);
        }
        ImageView imageThree = ViewBindings.findChildViewById(view, 2131296808);
        if (imageThree == null) {
            throw missingId(view, 2131296808);
        }
        RelativeLayout rowOne = ViewBindings.findChildViewById(view, 2131297146);
        if (rowOne == null) {
            throw missingId(view, 2131297146);
        }
        RelativeLayout rowTwo = ViewBindings.findChildViewById(view, 2131297152);
        if (rowTwo == null) {
            throw missingId(view, 2131297152);
        }
        RelativeLayout rowThree = ViewBindings.findChildViewById(view, 2131297203);
        if (rowThree == null) {
            throw missingId(view, 2131297203);
        }
        IconFontView iconView = ViewBindings.findChildViewById(view, 2131297580);
        if (iconView == null) {
            throw missingId(view, 2131297580);
        }
        TextView textOne = ViewBindings.findChildViewById(view, 2131297516);
        if (textOne == null) {
            throw missingId(view, 2131297516);
        }
        TextView textTwo = ViewBindings.findChildViewById(view, 2131297518);
        if (textTwo == null) {
            throw missingId(view, 2131297518);
        }
        return new RelativeFormBinding((RelativeLayout) view,
                checkOne,
                checkTwo,
                checkThree,
                imageOne,
                imageTwo,
                imageThree,
                rowOne,
                rowTwo,
                rowThree,
                iconView,
                textOne,
                textTwo);
    }

    /**
     * Produces the exception for bind to throw. getResourceName converts the numeric ID into a
     * readable resource name for the message, and throws Resources.NotFoundException if the ID has
     * no entry.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
