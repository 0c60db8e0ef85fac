/*
 * Binds a LinearLayout holding an EditText and a TextView to final fields. inflate produces the
 * view tree and calls bind. bind finds the EditText and then the TextView, and either returns the
 * holder or throws with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SearchInputBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final EditText inputView;
    @androidx.annotation.NonNull
    public final TextView labelView;

    public SearchInputBinding2(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull EditText editText, @androidx.annotation.NonNull TextView textView) {
        this.rootView = linearLayout;
        this.inputView = editText;
        this.labelView = textView;
    }

    @androidx.annotation.NonNull
    public static SearchInputBinding2 bind(@androidx.annotation.NonNull View view) {
        // Tracks the ID being looked up; with the EditText found and the TextView absent, the
        // throw reports 2131297746.
        int missingId = 2131296497;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296497);
        if (editText != null) {
            missingId = 2131297746;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297746);
            if (textView != null) {
                // The root is cast to LinearLayout here, so other root types raise
                // ClassCastException, but only once both children exist.
                return new SearchInputBinding2((LinearLayout) view, editText, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static SearchInputBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static SearchInputBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false stops the inflater from attaching and returning the parent, so bind always
        // sees this layout's own root.
        View inflate = layoutInflater.inflate(2131493039, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
