/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes ten TextViews and two plain
 * Views as final fields, so callers look each child up only once. Both inflate overloads lead into
 * bind, which resolves every child by resource ID, throws through missingId on the first absent
 * one, and only then calls the constructor. The fields hold references into the live view tree, so
 * changes made through them show on screen.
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

/**
 * 布局的 ViewBinding 封装。
 */
public final class DetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView zipText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View footerDivider;

    /**
     * Stores the views as given without checking them; only bind guarantees that each argument was
     * actually found, so direct callers must supply non-null views themselves.
     */
    public DetailBinding(@NonNull LinearLayout root,
                         @NonNull TextView nameText,
                         @NonNull TextView ageText,
                         @NonNull TextView emailText,
                         @NonNull TextView phoneText,
                         @NonNull TextView addressText,
                         @NonNull TextView cityText,
                         @NonNull TextView stateText,
                         @NonNull TextView zipText,
                         @NonNull TextView countryText,
                         @NonNull TextView noteText,
                         @NonNull View dividerView,
                         @NonNull View footerDivider) {
        this.root = root;
        this.nameText = nameText;
        this.ageText = ageText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.stateText = stateText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.noteText = noteText;
        this.dividerView = dividerView;
        this.footerDivider = footerDivider;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the root detached; with no parent, the inflater cannot
     * build LayoutParams from the root's layout attributes.
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit
        // the parent without attaching the view. Attaching separately below means bind always gets
        // the inflated root, whereas inflating with true would return the parent instead.
        View view = inflater.inflate(2131493156, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order and fail fast: if, say, the third lookup returns null, an
     * exception naming that resource is thrown and no binding is created. The view passed in must
     * be a LinearLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static DetailBinding bind(@NonNull View view) {
        TextView nameText = ViewBindings.findChildViewById(view, 2131297607);
        if (nameText == null) {
            throw missingId(view, 2131297607);
        }
        TextView ageText = ViewBindings.findChildViewById(view, 2131297467);
        if (ageText == null) {
            throw missingId(view, 2131297467);
        }
        TextView emailText = ViewBindings.findChildViewById(view, 2131297698);
        if (emailText == null) {
            throw missingId(view, 2131297698);
        }
        TextView phoneText = ViewBindings.findChildViewById(view, 2131297699);
        if (phoneText == null) {
            throw missingId(view, 2131297699);
        }
        TextView addressText = ViewBindings.findChildViewById(view, 2131297700);
        if (addressText == null) {
            throw missingId(view, 2131297700);
        }
        TextView cityText = ViewBindings.findChildViewById(view, 2131297701);
        if (cityText == null) {
            throw missingId(view, 2131297701);
        }
        TextView stateText = ViewBindings.findChildViewById(view, 2131297494);
        if (stateText == null) {
            throw missingId(view, 2131297494);
        }
        TextView zipText = ViewBindings.findChildViewById(view, 2131297496);
        if (zipText == null) {
            throw missingId(view, 2131297496);
        }
        TextView countryText = ViewBindings.findChildViewById(view, 2131297497);
        if (countryText == null) {
            throw missingId(view, 2131297497);
        }
        TextView noteText = ViewBindings.findChildViewById(view, 2131297838);
        if (noteText == null) {
            throw missingId(view, 2131297838);
        }
        View dividerView = ViewBindings.findChildViewById(view, 2131297888);
        if (dividerView == null) {
            throw missingId(view, 2131297888);
        }
        View footerDivider = ViewBindings.findChildViewById(view, 2131297889);
        if (footerDivider == null) {
            throw missingId(view, 2131297889);
        }
        return new DetailBinding((LinearLayout) view,
                nameText,
                ageText,
                emailText,
                phoneText,
                addressText,
                cityText,
                stateText,
                zipText,
                countryText,
                noteText,
                dividerView,
                footerDivider);
    }

    /**
     * Returns rather than throws the exception, so each call site reads throw missingId(...) and
     * the compiler treats the branch as ending. getResourceName turns the integer ID into its
     * package:type/name form for the message; an ID unknown to the view's Resources raises
     * Resources.NotFoundException instead.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
