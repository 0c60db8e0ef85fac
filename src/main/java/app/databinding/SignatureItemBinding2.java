/*
 * Binds the signature_item layout, rooted at a LinearLayout, to a SignatureView and three
 * LeanTextViews for left, center and right. inflate builds the tree and passes it to bind. bind
 * searches for the four children by id in that order. It returns a binding only if every one is
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvovik.Fedup.widget.LeanTextView;
import com.jalvovik.core.widget.SignatureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignatureItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SignatureView signatureView;

    @NonNull
    public final LeanTextView leftText;

    @NonNull
    public final LeanTextView centerText;

    @NonNull
    public final LeanTextView rightText;

    public SignatureItemBinding2(@NonNull LinearLayout rootView, @NonNull SignatureView signatureView,
            @NonNull LeanTextView leftText, @NonNull LeanTextView centerText,
            @NonNull LeanTextView rightText) {
        this.rootView = rootView;
        this.signatureView = signatureView;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignatureItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignatureItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false so the parent can supply layout params,
        // then added separately if requested. A true attachToParent requires a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.signature_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignatureItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order signatureView, left_text, center_text, right_text, and id is set
        // before each one, so a break leaves it on the first missing view. Example: left_text
        // present but center_text absent gives a message naming center_text, and right_text is not
        // searched.
        missingId: {
            id = R.id.signatureView;
            SignatureView signatureView =
                    (SignatureView) ViewBindings.findChildViewById(rootView, R.id.signatureView);
            if (signatureView == null) {
                break missingId;
            }

            id = R.id.left_text;
            LeanTextView leftText = (LeanTextView) ViewBindings.findChildViewById(rootView, R.id.left_text);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.center_text;
            LeanTextView centerText = (LeanTextView) ViewBindings.findChildViewById(rootView, R.id.center_text);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.right_text;
            LeanTextView rightText = (LeanTextView) ViewBindings.findChildViewById(rootView, R.id.right_text);
            if (rightText == null) {
                break missingId;
            }

            // Only reached when all four views are found. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new SignatureItemBinding2((LinearLayout) rootView, signatureView, leftText, centerText,
                    rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
