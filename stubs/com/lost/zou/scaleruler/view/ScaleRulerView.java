/*
 * Stand-in for the scaleruler demo's ScaleRulerView (never published to a registry): a ruler
 * that holds a value in tenths between its bounds; touching it at a point picks the value there
 * and reports it.
 */
package com.lost.zou.scaleruler.view;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRulerView extends DecimalScaleRulerView {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewParam(float defaultValue, float maxValue, float minValue) {
        initViewParam(defaultValue, minValue, maxValue, 1);
    }

    public void setValueChangeListener(final OnValueChangeListener listener) {
        setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                listener.onValueChange(value);
            }
        });
    }
}
