/*
 * Binds the login_form layout, rooted at a LinearLayout, to fields for a check view, three
 * EditTexts, three icon image views and three TextViews. inflate creates the tree and passes it to
 * bind. bind searches for ten children by id one after another. At the first one missing, it
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IconFontCheckView checkBox;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final IconFontImageView clearIcon;

    @NonNull
    public final IconFontImageView eyeIcon;

    @NonNull
    public final IconFontImageView helpIcon;

    /**
     * Filled from the view with id R.id.sendCode, not from an id matching the field name, so
     * changes to that id in the layout affect this field.
     */
    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView submitText;

    public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull IconFontCheckView checkBox,
            @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull EditText codeEdit,
            @NonNull IconFontImageView clearIcon, @NonNull IconFontImageView eyeIcon,
            @NonNull IconFontImageView helpIcon, @NonNull TextView nameLabel, @NonNull TextView phoneLabel,
            @NonNull TextView submitText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.helpIcon = helpIcon;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so the parent can still provide layout params, then
        // added by hand when attachToParent is true. In that case parent must not be null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the resource being searched, so a break out of this
        // block leaves id pointing at the first absent view. Example: if eye_icon is missing,
        // check_box through clear_icon were found, id is R.id.eye_icon, and help_icon and the
        // later views are never searched.
        missingId: {
            id = R.id.check_box;
            IconFontCheckView checkBox = (IconFontCheckView) ViewBindings.findChildViewById(rootView, R.id.check_box);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.name_edit;
            EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.name_edit);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.phone_edit);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.code_edit;
            EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.code_edit);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.clear_icon;
            IconFontImageView clearIcon =
                    (IconFontImageView) ViewBindings.findChildViewById(rootView, R.id.clear_icon);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.eye_icon;
            IconFontImageView eyeIcon = (IconFontImageView) ViewBindings.findChildViewById(rootView, R.id.eye_icon);
            if (eyeIcon == null) {
                break missingId;
            }

            id = R.id.help_icon;
            IconFontImageView helpIcon =
                    (IconFontImageView) ViewBindings.findChildViewById(rootView, R.id.help_icon);
            if (helpIcon == null) {
                break missingId;
            }

            // As with the field, the lookup uses R.id.sendCode, and that is the name reported if
            // the view is absent.
            id = R.id.sendCode;
            TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.sendCode);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.phoneLabel;
            TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.phoneLabel);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.submit_text;
            TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.submit_text);
            if (submitText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. Casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new LoginFormBinding((LinearLayout) rootView, checkBox, nameEdit, phoneEdit, codeEdit,
                    clearIcon, eyeIcon, helpIcon, nameLabel, phoneLabel, submitText);
        }
        // getResourceName renders the stored int id as its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
