/*
 * SideBartwo is an index strip of 28 fixed entries, "@", A to Z and "#", drawn from top to bottom,
 * with touch y mapped to an entry that is reported to the listener when it changes.
 * dispatchTouchEvent stores the touched entry in selectedIndex and onDraw paints that entry in
 * red. The static letters array is shared by all instances and has no setter here.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SideBartwo extends View {

    public OnTouchingLetterChangedListener listener;
    public static String[] letters = {"@", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * -1 means nothing is highlighted.
     */
    public int selectedIndex = -1;
    public float letterHeight;

    public Paint paint = new Paint();

    public SideBartwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideBartwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBartwo(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        float y = motionEvent.getY();
        int index = selectedIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // Example: height 560 with 28 entries and y 300 gives 300/560*28 = 15, which is "O";
        // values at or past the end are rejected below.
        int c = (int) (y / getHeight() * letters.length);

        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            // Reports only a change of entry within the valid range, so a drag inside one entry
            // calls the listener once.
            if (index != c && c >= 0 && c < letters.length) {
                if (listener != null)
                    listener.onLetterChanged(letters[c]);
                selectedIndex = c;
                invalidate();
            }
        } else {
            // Lifting the finger or a cancelled gesture clears the background and the highlight. The method always
            // consumes the event.
            setBackgroundDrawable(new ColorDrawable(0));
            selectedIndex = -1;
            invalidate();
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();

        // Example: height 560 gives 20, then (560 - 10) / 28 ≈ 19.64; entry i's baseline is at (i
        // + 1) times that.
        letterHeight = height * 1.0F / letters.length;
        letterHeight = (height * 1.0F - letterHeight / 2) / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.rgb(36, 149, 237));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // A raw pixel size, not scaled by screen density.
            paint.setTextSize(25.0F);
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#c60000"));
                paint.setFakeBoldText(true);
            }
            canvas.drawText(letters[i], width / 2.0F - paint.measureText(letters[i]) / 2, letterHeight + i * letterHeight, paint);
            // reset clears the highlight colour and fake bold so the next entry starts from the
            // default setup.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }
}
