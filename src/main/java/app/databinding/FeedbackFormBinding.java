/*
 * Gives callers direct references to the views of one inflated layout: a NestedScrollView root
 * holding three text inputs, five labels and a footer group. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the twelve child views by resource id in a fixed order and
 * hands them, with the root, to the constructor. A call to bind either returns an object whose
 * fields all hold found views or throws, so callers never see a half-filled binding from that
 * path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.ContainsEmojiEditText;

public final class FeedbackFormBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the view it is given to this type, so a tree rooted at
     * any other class fails with ClassCastException even when every child is present.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final EditText nameEdit;

    /**
     * Declared as a subclass of EditText, so the view found under its id must be that class; the
     * generic lookup result is cast when assigned in bind.
     */
    @NonNull
    public final ContainsEmojiEditText contentEdit;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView footerOne;

    @NonNull
    public final TextView footerTwo;

    @NonNull
    public final TextView footerThree;

    /**
     * Stores the views as given without checking them. Only bind makes sure each one was found, so
     * code that calls this constructor directly takes on that duty.
     */
    public FeedbackFormBinding(@NonNull NestedScrollView root, @NonNull EditText nameEdit,
            @NonNull ContainsEmojiEditText contentEdit, @NonNull EditText contactEdit,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull RelativeLayout footerLayout, @NonNull TextView footerOne,
            @NonNull TextView footerTwo, @NonNull TextView footerThree) {
        this.root = root;
        this.nameEdit = nameEdit;
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.footerLayout = footerLayout;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the field itself, typed as the concrete root class, so callers need no cast.
        return root;
    }

    @NonNull
    public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's own root, not parent,
        // which bind needs for its cast; parent still lets the inflater build layout params for
        // the root.
        View root = inflater.inflate(2131492966, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation; when attachToParent is true, parent must be
            // non-null or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the throw below can name the
        // view that was not found.
        int id;
        // Labeled block: the first null lookup breaks out to the throw, skipping all later lookups
        // and the constructor; only a full pass reaches the return inside.
        missingId: {
            id = 2131296516;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id.
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = 2131296520;
            ContainsEmojiEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = 2131296521;
            EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = 2131296812;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131296813;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131296814;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131296815;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131296816;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = 2131297150;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131297451;
            TextView footerOne = ViewBindings.findChildViewById(rootView, id);
            if (footerOne == null) {
                break missingId;
            }

            id = 2131297475;
            TextView footerTwo = ViewBindings.findChildViewById(rootView, id);
            if (footerTwo == null) {
                break missingId;
            }

            id = 2131297498;
            TextView footerThree = ViewBindings.findChildViewById(rootView, id);
            if (footerThree == null) {
                break missingId;
            }

            // Every local passed here is non-null, because any null would already have broken out
            // of the block.
            return new FeedbackFormBinding((NestedScrollView) rootView, nameEdit, contentEdit,
                    contactEdit, labelOne, labelTwo, labelThree, labelFour, labelFive,
                    footerLayout, footerOne, footerTwo, footerThree);
        }
        // Example: if the first two lookups succeed but the third returns null, id still holds the
        // contactEdit id, so the message names that resource rather than a later one.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported at bind time with its resource name, instead of failing later
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
