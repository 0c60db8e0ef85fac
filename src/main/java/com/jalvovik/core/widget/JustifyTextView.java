/*
 * A TextView that draws its own text without calling super, spreading each soft-wrapped line
 * across the full view width. The last line and lines ending in a newline are drawn unchanged.
 * onDraw walks the layout's lines and advances a shared baseline by the line height. It passes
 * wrapped lines to drawJustifiedLine, which draws one character at a time with equal extra gaps
 * and keeps a leading two-space indent at its natural width.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class JustifyTextView extends androidx.appcompat.widget.AppCompatTextView {

    public TextPaint paint;
    public int baseline = 0;
    public int viewWidth;

    public JustifyTextView(Context context) {
        super(context);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
    }


    public final void drawJustifiedLine(Canvas canvas, String line, float lineWidth) {
        float offsetX = 0;
        if (startsWithIndent(line)) {
            String indent = "  ";
            canvas.drawText(indent, offsetX, baseline, paint);
            offsetX += Layout.getDesiredWidth(indent, paint);
            line = line.substring(2);
        }

        // Extra gap between neighbouring characters. For example, with a view width of 300, a
        // measured line of 270 and 7 characters, the gap is 30 / 6 = 5 px.
        float spaceWidth = (viewWidth - lineWidth) / (line.length() - 1);

        for (int i = 0; i < line.length(); i++) {
            String character = String.valueOf(line.charAt(i));
            float characterWidth = Layout.getDesiredWidth(character, paint);
            canvas.drawText(character, offsetX, baseline, paint);
            offsetX += characterWidth + spaceWidth;
        }
    }


    public final boolean startsWithIndent(String line) {
        // Requiring more than three characters means at least two remain after the indent is
        // removed, so the gap divisor stays at least one.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    public final boolean isWrappedLine(String line) {
        // Lines cut with getLineStart and getLineEnd keep their trailing newline, so a line that
        // does not end in one was broken by wrapping.
        return line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    @Override
    public void onDraw(Canvas canvas) {
        baseline = 0;
        viewWidth = getMeasuredWidth();
        // The first baseline sits one text size below the top edge, with no padding added.
        baseline += getTextSize();
        String text = getText().toString();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            int lineStart = layout.getLineStart(lineIndex);
            int lineEnd = layout.getLineEnd(lineIndex);
            String line = text.substring(lineStart, lineEnd);
            if (isWrappedLine(line)) {
                // The final line is drawn at its natural spacing even when it wrapped.
                if (lineIndex == lineCount - 1) {
                    canvas.drawText(line, 0, baseline, paint);
                } else {
                    float lineWidth = Layout.getDesiredWidth(text, lineStart, lineEnd, paint);
                    drawJustifiedLine(canvas, line, lineWidth);
                }
            } else {
                canvas.drawText(line, 0, baseline, paint);
            }
            baseline += getLineHeight();
        }
    }

}
