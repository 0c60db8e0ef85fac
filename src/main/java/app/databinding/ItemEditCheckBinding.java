/*
 * Binds one layout whose LinearLayout root contains a check view, two edit fields, two icon views
 * and three text views, and exposes each as a final field. Callers either inflate the layout with
 * an inflate overload or pass an existing tree to bind. Both paths end in bind, which finds the
 * eight children by id in a fixed order and throws, naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontImageView;

public final class ItemEditCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up first in bind, so when this view and others are missing, the error names this one.
     */
    @NonNull
    public final IconFontCheckView checkBox;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final EditText extraEdit;

    @NonNull
    public final IconFontImageView leftIcon;

    @NonNull
    public final IconFontImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    /**
     * Assigns fields without null checks. Only bind verifies that every view exists, and it passes
     * them in this parameter order.
     */
    public ItemEditCheckBinding(@NonNull LinearLayout root, @NonNull IconFontCheckView checkBox,
            @NonNull EditText inputEdit, @NonNull EditText extraEdit,
            @NonNull IconFontImageView leftIcon, @NonNull IconFontImageView rightIcon,
            @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView hintText) {
        this.root = root;
        this.checkBox = checkBox;
        this.inputEdit = inputEdit;
        this.extraEdit = extraEdit;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEditCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent while still
        // returning the layout root that bind expects.
        View root = inflater.inflate(2131492912, parent, false);
        if (attachToParent) {
            // addView attaches the root afterwards and needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditCheckBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the code after this block with id holding the failed id; success
        // returns from inside and never reaches the throw.
        missingId: {
            id = 2131296401;
            IconFontCheckView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131296522;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            // The same id is used for extraEdit in ItemEditFormBinding, so a view with that id
            // binds in either class as long as it is an EditText.
            id = 2131296525;
            EditText extraEdit = ViewBindings.findChildViewById(rootView, id);
            if (extraEdit == null) {
                break missingId;
            }

            id = 2131296755;
            IconFontImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296805;
            IconFontImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131297476;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297488;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131297491;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if bind is given a tree rooted
            // at another type, even when all eight children are found.
            return new ItemEditCheckBinding((LinearLayout) rootView, checkBox, inputEdit, extraEdit,
                    leftIcon, rightIcon, titleText, valueText, hintText);
        }
        // Turns the stored id into its resource name for the message; an id these resources do not
        // know makes getResourceName throw its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
