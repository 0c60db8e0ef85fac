/*
 * Binds the password login header: a LinearLayout root and four required children, the
 * show-password toggle, password and phone fields and the country code label. inflate always ends
 * in bind, which throws for the first child it cannot find; the root cast runs only after all four
 * are found.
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

/**
 * Binding for login_passwd_header, the phone and password rows of the password login screen.
 */
public final class LoginPasswdHeaderBinding implements ViewBinding {
  /**
   * Public here, so callers can use the field as well as getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontCheckView cbShowPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvCountryCode;

  public LoginPasswdHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontCheckView cbShowPassword, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.cbShowPassword = cbShowPassword;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the header root; addView below attaches it when
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.login_passwd_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswdHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order: cb_show_password, et_password, et_phone_number, tv_country_code; a
      // break leaves id on the first missing one and skips the rest.
      id = R.id.cb_show_password;
      IconFontCheckView cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after every child
      // lookup has passed.
      return new LoginPasswdHeaderBinding((LinearLayout) rootView, cbShowPassword, etPassword,
          etPhoneNumber, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
