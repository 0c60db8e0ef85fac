/*
 * SideBar is a vertical index strip that draws each entry of the static letters array from top to
 * bottom and maps a touch's y position to an entry, reporting each newly touched entry to the
 * listener. selectedIndex links touch and drawing: dispatchTouchEvent sets it and onDraw paints
 * that entry in red. Because letters is static, setSources changes the entries for every SideBar
 * instance.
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

public class SideBar extends View {
    public OnTouchingLetterChangedListener listener;
    /**
     * Static, so it is shared by all instances and replaced for all of them by setSources.
     */
    public static String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no entry is highlighted; it is set back to -1 when the gesture ends.
     */
    public int selectedIndex = -1;
    public float letterHeight;

    public Paint paint = new Paint();

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldIndex = this.selectedIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // Maps y to an equal share of the height, e.g. height 540 with 27 entries and y 100 gives
        // 100/540*27 = 5, which is "E"; indexes at or past the end are filtered below.
        int index = (int) (y / getHeight() * letters.length);
        // 1 is ACTION_UP, and cancel ends the gesture too. Every other action keeps selecting.
        if (action != 1 && action != MotionEvent.ACTION_CANCEL) {
            // The listener fires only when the index changes, so dragging within one entry reports
            // it once.
            if ((oldIndex != index) && (index >= 0) && (index < letters.length)) {
                if (listener != null)
                    listener.onLetterChanged(letters[index]);
                this.selectedIndex = index;
                invalidate();
            }
        } else {
            setBackgroundDrawable(new ColorDrawable(0));
            this.selectedIndex = -1;
            invalidate();
        }
        // Returning true claims every event, so the move and up events of the gesture keep
        // arriving here.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getMeasuredWidth();
        // The second line shrinks the slot, e.g. height 540 and 27 entries give 20, then (540 -
        // 10) / 27 ≈ 19.63; entry k's baseline is at (k + 1) times that, so the last sits near
        // 530.
        this.letterHeight = (height * 1.0F / letters.length);
        this.letterHeight = (height * 1.0F - this.letterHeight / 2.0F) / letters.length;
        for (int k = 0; ; k++) {
            if (k >= letters.length)
                break;
            this.paint.setColor(Color.rgb(36, 149, 237));
            this.paint.setTypeface(Typeface.DEFAULT_BOLD);
            this.paint.setAntiAlias(true);
            // Text size is 25 raw pixels and is not scaled by screen density.
            this.paint.setTextSize(25.0F);
            if (k == this.selectedIndex) {
                this.paint.setColor(Color.parseColor("#c60000"));
                this.paint.setFakeBoldText(true);
            }
            canvas.drawText(letters[k], width / 2.0F - this.paint.measureText(letters[k]) / 2.0F, this.letterHeight + k * this.letterHeight, this.paint);
            // reset clears colour, typeface and fake bold, which is why the paint is set up again
            // on each pass.
            this.paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the shared static array; the next touch and draw use its length.
     */
    public void setSources(String[] sources) {
        letters = sources;
        invalidate();
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String letterString);
    }
}
