/*
 * An edit field drawn as a row of six rounded boxes. It shows each typed character, or a dot when
 * password mode is on, and notifies a listener once six characters are entered. The constructor
 * reads the password flag and a length from styled attributes and prepares three paints.
 * onTextChanged stores the text and its length and invalidates the view. onDraw then paints the
 * background colour, the boxes and one glyph per entered character over the default drawing.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalvovik.core.R;

public class PwdEditText extends AppCompatEditText {
    public RectF rect;
    public int inputLength;
    public final int boxSpacing = SizeUtils.dp2px(15);
    public Paint textPaint;
    public Paint dotPaint;
    public Paint rectPaint;
    public int viewWidth;
    public int viewHeight;
    //是否为密码状态
    public boolean isPassword = false;

    public String text;

    //密码长度
    public int pwd_length = 6;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        isPassword = array.getBoolean(R.styleable.PwdEditText_password, false);
        pwd_length = array.getInteger(R.styleable.PwdEditText_length, 0);

        dotPaint = new Paint();
        dotPaint.setColor(Color.parseColor("#cc0099"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true); // 设置抗锯齿

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_my_black));
        textPaint.setTextSize(60);

        rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(Color.parseColor("#F1F1F1"));
        rectPaint.setAntiAlias(true); // 设置抗锯齿
        rectPaint.setStrokeWidth(3);
    }

    // 6位密码
    public final int cornerRadius = 10;
    public final int maxLength = 6;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Fills the view with the background's colour when it is a plain ColorDrawable, otherwise
        // white, covering whatever super drew.
        Paint paint = new Paint();
        if (getBackground() instanceof ColorDrawable) {
            paint.setColor(((ColorDrawable) getBackground()).getColor());
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);

        int realWidth = viewWidth;
        // Splits the width into maxLength boxes with boxSpacing gaps. For example, a width of 600
        // px and a spacing of 45 px give (600 - 225) / 6 = 62 px per box, and the leftover pixels
        // go unused.
        int boxWidth = (realWidth - boxSpacing * (maxLength - 1)) / maxLength;
        // 绘制指定数量的圆角矩形
        for (int i = 0; i < maxLength; i++) {
            int left = (boxWidth + boxSpacing) * i;
            // The top and bottom sit 2 px inside the view so that the 3 px stroke, centred on the
            // edge, is not clipped.
            int top = 2;
            int right = left + boxWidth;
            int bottom = viewHeight - 2;
            rect = new RectF(left, top, right, bottom);
            canvas.drawRoundRect(rect, SizeUtils.dp2px(cornerRadius), SizeUtils.dp2px(cornerRadius), rectPaint);
        }

        int digitSize = 15; // 数字大小
        for (int i = 0; i < inputLength; i++) {
            // drawText takes the left end of the baseline, so the anchor is moved digitSize left
            // of the box centre and digitSize below the vertical middle.
            int centerX = (boxWidth + boxSpacing) * i + boxWidth / 2 - digitSize;
            int centerY = viewHeight / 2 + digitSize;


            LogUtils.d("isPassword--00---" + isPassword);
            if (!isPassword) {
                // split("") yields one-character strings; some runtimes add a leading empty entry,
                // which the extra length detects and i + 1 skips.
                String[] s = text.split("");
                LogUtils.d("isPassword--22---" + s.length);
                LogUtils.d("isPassword---33--" + i);
                LogUtils.d("isPassword---44--" + text.length());
                if (s.length == text.length() + 1) {
                    canvas.drawText(s[i + 1], centerX, centerY, textPaint);
                } else {
                    canvas.drawText(s[i], centerX, centerY, textPaint);
                }


            } else {
                canvas.drawCircle(centerX, centerY, 10, dotPaint);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        inputLength = text.toString().length();
        this.text = text.toString();
        invalidate();
        // Fires every time the length reaches six, including edits that bring the length back to
        // six after a deletion.
        if (inputLength == maxLength) {
            // 当输入长度等于6时，触发输入完成回调
            if (finishListener != null) {
                finishListener.onInputFinish(text.toString());
            }
        }
    }

    public OnInputFinishListener finishListener;

    public interface OnInputFinishListener {
        void onInputFinish(String enteredText);
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.finishListener = listener;
    }
}
