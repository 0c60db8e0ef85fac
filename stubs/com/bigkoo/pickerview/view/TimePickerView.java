/* Stand-in for the Android-PickerView library (not served by the registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A year/month/day picker; confirm reports the chosen day (at 00:00) to the OnTimeSelectListener. */
public class TimePickerView extends BasePickerView {

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        View content = content();
        if (content instanceof DatePicker) {
            applyDate((DatePicker) content);
        }
    }

    @Override
    protected View createContent(Context context) {
        // A platform DatePicker stands in for the library's own year, month and day wheels, so its
        // layout depends on the theme and device.
        DatePicker picker = new DatePicker(context);
        if (mPickerOptions.startDate != null) {
            picker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            picker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        applyDate(picker);
        return picker;
    }

    private void applyDate(DatePicker picker) {
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        long millis = date.getTimeInMillis();
        if (mPickerOptions.startDate != null) millis = Math.max(millis, mPickerOptions.startDate.getTimeInMillis());
        if (mPickerOptions.endDate != null) millis = Math.min(millis, mPickerOptions.endDate.getTimeInMillis());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onConfirm(View content) {
        DatePicker picker = (DatePicker) content;
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), content);
        }
    }
}
