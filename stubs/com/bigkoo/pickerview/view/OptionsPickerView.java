/* Stand-in for the Android-PickerView library (not served by the registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/** Up to three independent option columns (NumberPickers); an empty column is hidden. Confirm reports the chosen indices. */
public class OptionsPickerView<T> extends BasePickerView {

    @SuppressWarnings("unchecked")
    private final List<T>[] columns = new List[]{Collections.emptyList(), Collections.emptyList(), Collections.emptyList()};
    private final int[] selected = new int[3];
    private final NumberPicker[] pickers = new NumberPicker[3];
    private boolean refreshing;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Sets the three columns, which do not depend on each other; a null list counts as empty. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        columns[0] = options1Items != null ? options1Items : Collections.<T>emptyList();
        columns[1] = options2Items != null ? options2Items : Collections.<T>emptyList();
        columns[2] = options3Items != null ? options3Items : Collections.<T>emptyList();
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            // Each column is a platform NumberPicker, so its look follows the theme, unlike the
            // library's wheel views; content text size is applied only from API 29 on, where
            // NumberPicker.setTextSize exists.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            }
            picker.setOnValueChangedListener((NumberPicker p, int oldVal, int newVal) -> {
                if (refreshing) return;
                selected[column] = newVal;
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
        }
        refresh();
        return row;
    }

    private void refresh() {
        if (pickers[0] == null) return;
        refreshing = true;
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = pickers[i];
            List<T> items = columns[i];
            picker.setDisplayedValues(null);
            if (items.isEmpty()) {
                picker.setMinValue(0);
                picker.setMaxValue(0);
                picker.setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[items.size()];
            for (int j = 0; j < labels.length; j++) {
                T item = items.get(j);
                labels[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            selected[i] = Math.max(0, Math.min(selected[i], labels.length - 1));
            picker.setValue(selected[i]);
            picker.setVisibility(View.VISIBLE);
        }
        refreshing = false;
    }

    @Override
    protected void onConfirm(View content) {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view passed on is the picker's content row, unlike the library, where it is the
            // view handed to show(View), a method this stub does not have.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], content);
        }
    }
}
