/* Stand-in for the Android-PickerView library (not served by the registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** A picker shown in an AlertDialog: a title, the picker widgets, and confirm/cancel buttons. */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;
    private View content;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    protected abstract View createContent(Context context);

    protected abstract void onConfirm(View content);

    protected final View content() {
        return content;
    }

    public void show() {
        if (dialog == null) {
            Context context = mPickerOptions.context;
            content = createContent(context);
            FrameLayout frame = new FrameLayout(context);
            if (mPickerOptions.bgColorWheel != null) {
                frame.setBackgroundColor(mPickerOptions.bgColorWheel);
            }
            frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView title = new TextView(context);
            title.setText(mPickerOptions.textContentTitle);
            title.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            title.setPadding(pad, pad, pad, pad);
            if (mPickerOptions.textColorTitle != null) {
                title.setTextColor(mPickerOptions.textColorTitle);
            }
            // Unlike the library, which by default slides its own title bar and wheel views up
            // from the bottom of the activity's window, the stub shows an AlertDialog whose
            // confirm and cancel are the dialog's own buttons.
            dialog = new AlertDialog.Builder(context)
                    .setCustomTitle(title)
                    .setView(frame)
                    .setPositiveButton(mPickerOptions.textContentConfirm,
                            (DialogInterface d, int which) -> onConfirm(content))
                    .setNegativeButton(mPickerOptions.textContentCancel, null)
                    .create();
        }
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), mPickerOptions.textColorConfirm);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), mPickerOptions.textColorCancel);
    }

    private void styleButton(Button button, Integer color) {
        if (button == null) return;
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        if (color != null) button.setTextColor(color);
    }
}
