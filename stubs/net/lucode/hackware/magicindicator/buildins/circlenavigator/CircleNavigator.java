/*
 * Stand-in for MagicIndicator's CircleNavigator (not served by any registry here): a row of
 * circles, the current page's filled; tapping a circle reports its index.
 */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    /**
     * Radius and spacing are fixed pixel counts with no setters in this stub; the library's
     * navigator has setters for both and scales its defaults by screen density.
     */
    private static final int RADIUS = 8;
    private static final int SPACING = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int current;
    private OnCircleClickListener listener;

    public CircleNavigator(Context context) {
        super(context);
        paint.setStrokeWidth(2);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    private float left() {
        return (getWidth() - circleCount * 2 * RADIUS - (circleCount - 1) * SPACING) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && circleCount > 0) {
            int index = (int) ((event.getX() - left()) / (2 * RADIUS + SPACING));
            listener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left() + RADIUS + i * (2 * RADIUS + SPACING), getHeight() / 2f, RADIUS, paint);
        }
    }
}
