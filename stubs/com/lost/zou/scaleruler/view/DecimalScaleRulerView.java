/*
 * Stand-in for the scaleruler demo's DecimalScaleRulerView (never published to a registry): a
 * ruler that holds a value between its bounds in steps of factor/10 (factor 1 gives tenths, 10
 * whole units); touching it at a point picks the value there and reports it.
 */
package com.lost.zou.scaleruler.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DecimalScaleRulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;
    private float minValue;
    private float maxValue = 100;
    private int factor = 10;
    private int lineHeight = 40;
    private int textSize = 32;
    private OnValueChangeListener listener;

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(120);
    }

    /**
     * Only maxLineHeight, textMarginTop and textSize are used here; the library also spaces and
     * sizes its scale lines with the other arguments.
     */
    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight,
                         int textMarginTop, int textSize) {
        this.lineHeight = maxLineHeight;
        this.textSize = textSize;
        setMinimumHeight(maxLineHeight + textMarginTop + textSize * 2);
    }

    public void initViewParam(float defaultValue, float minValue, float maxValue, int factor) {
        this.value = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.factor = factor;
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && event.getAction() != MotionEvent.ACTION_CANCEL) {
            float ratio = Math.max(0, Math.min(1, event.getX() / getWidth()));
            value = Math.round((minValue + ratio * (maxValue - minValue)) * 10 / factor) * factor / 10f;
            invalidate();
            if (listener != null) {
                listener.onValueChange(value);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), lineHeight / 4f, paint);
        paint.setColor(Color.rgb(0x2B, 0xB6, 0x73));
        float x = maxValue > minValue ? (value - minValue) / (maxValue - minValue) * getWidth() : 0;
        canvas.drawRect(x - 3, 0, x + 3, lineHeight, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(textSize);
        canvas.drawText(String.valueOf(value), Math.max(0, x - textSize), lineHeight + textSize, paint);
    }
}
