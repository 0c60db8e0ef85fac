/* Stand-in for the Android-PickerView library (not served by the registry): only the members this app calls. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a builder collects and hands to the picker it builds. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public Integer textColorConfirm;
    public Integer textColorCancel;
    public Integer textColorTitle;
    public Integer bgColorWheel;
    public Integer dividerColor;
    public int textSizeContent = 18;
    public int textSizeSubmitCancel = 17;
    public int itemsVisibleCount = 9;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
