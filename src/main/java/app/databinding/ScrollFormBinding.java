/*
 * Binds a form layout whose root is a ScrollView, exposing a check toggle, three EditTexts, three
 * IconFontImageViews and six TextViews. Either inflate overload creates the view and hands it to
 * bind, which resolves all thirteen children by resource ID in a fixed order. It constructs the
 * binding only when every lookup succeeds. The root is held in scrollRoot, which is what getRoot
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class ScrollFormBinding implements ViewBinding {
    /**
     * Root of the tree; every other field refers to a view that bind found beneath it.
     */
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final IconFontCheckView toggleCheck;
    /**
     * Editable field; reading its text goes through getText on this reference, since the binding
     * stores no copy of input values.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final IconFontImageView firstIcon;
    @NonNull
    public final IconFontImageView secondIcon;
    @NonNull
    public final IconFontImageView thirdIcon;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;

    /**
     * Parameters follow the order in which bind resolves the views. The constructor checks none of
     * them, so only bind guarantees non-null fields.
     */
    public ScrollFormBinding(@NonNull ScrollView scrollRoot,
                             @NonNull IconFontCheckView toggleCheck,
                             @NonNull EditText nameInput,
                             @NonNull EditText emailInput,
                             @NonNull EditText phoneInput,
                             @NonNull IconFontImageView firstIcon,
                             @NonNull IconFontImageView secondIcon,
                             @NonNull IconFontImageView thirdIcon,
                             @NonNull TextView label1,
                             @NonNull TextView label2,
                             @NonNull TextView label3,
                             @NonNull TextView label4,
                             @NonNull TextView label5,
                             @NonNull TextView label6) {
        this.scrollRoot = scrollRoot;
        this.toggleCheck = toggleCheck;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    /**
     * Returns scrollRoot, narrowed to ScrollView so callers can scroll it without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return scrollRoot;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the ScrollView itself, with
        // LayoutParams from parent if one is given; the later addView needs a non-null parent.
        View view = inflater.inflate(2131492973, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups stop at the first absent child: if, for example, nameInput is found but emailInput
     * is not, the exception names emailInput's resource and the remaining ten lookups never run.
     * The root must be a ScrollView, or the final cast throws.
     */
    @NonNull
    public static ScrollFormBinding bind(@NonNull View view) {
        IconFontCheckView toggleCheck = ViewBindings.findChildViewById(view, 2131296404);
        if (toggleCheck == null) {
            throw missingId(view, 2131296404);
        }
        EditText nameInput = ViewBindings.findChildViewById(view, 2131296522);
        if (nameInput == null) {
            throw missingId(view, 2131296522);
        }
        EditText emailInput = ViewBindings.findChildViewById(view, 2131296523);
        if (emailInput == null) {
            throw missingId(view, 2131296523);
        }
        EditText phoneInput = ViewBindings.findChildViewById(view, 2131296525);
        if (phoneInput == null) {
            throw missingId(view, 2131296525);
        }
        IconFontImageView firstIcon = ViewBindings.findChildViewById(view, 2131296755);
        if (firstIcon == null) {
            throw missingId(view, 2131296755);
        }
        IconFontImageView secondIcon = ViewBindings.findChildViewById(view, 2131296757);
        if (secondIcon == null) {
            throw missingId(view, 2131296757);
        }
        IconFontImageView thirdIcon = ViewBindings.findChildViewById(view, 2131296805);
        if (thirdIcon == null) {
            throw missingId(view, 2131296805);
        }
        TextView label1 = ViewBindings.findChildViewById(view, 2131297424);
        if (label1 == null) {
            throw missingId(view, 2131297424);
        }
        TextView label2 = ViewBindings.findChildViewById(view, 2131297455);
        if (label2 == null) {
            throw missingId(view, 2131297455);
        }
        TextView label3 = ViewBindings.findChildViewById(view, 2131297476);
        if (label3 == null) {
            throw missingId(view, 2131297476);
        }
        TextView label4 = ViewBindings.findChildViewById(view, 2131297488);
        if (label4 == null) {
            throw missingId(view, 2131297488);
        }
        TextView label5 = ViewBindings.findChildViewById(view, 2131297517);
        if (label5 == null) {
            throw missingId(view, 2131297517);
        }
        TextView label6 = ViewBindings.findChildViewById(view, 2131297844);
        if (label6 == null) {
            throw missingId(view, 2131297844);
        }
        return new ScrollFormBinding((ScrollView) view,
                toggleCheck,
                nameInput,
                emailInput,
                phoneInput,
                firstIcon,
                secondIcon,
                thirdIcon,
                label1,
                label2,
                label3,
                label4,
                label5,
                label6);
    }

    /**
     * Built and returned rather than thrown, so the throw statements in bind end each branch.
     * getResourceName supplies a readable name for the message and throws
     * Resources.NotFoundException for an ID with no entry.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
