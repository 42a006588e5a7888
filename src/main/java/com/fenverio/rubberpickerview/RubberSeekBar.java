package com.fenverio.rubberpickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar whose thumb is dragged to a whole value between min and max.
 */
public class RubberSeekBar extends View {

    public interface OnRubberSeekBarChangeListener {
        void onProgressChanged(int value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRubberSeekBarChangeListener listener;
    private int min;
    private int max;
    private int currentValue;

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int value) {
        currentValue = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(currentValue);
        }
    }

    public void setOnRubberSeekBarChangeListener(OnRubberSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setCurrentValue(min + Math.round(event.getX() / getWidth() * (max - min)));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float radius = getHeight() / 4f;
        final float x = getWidth() * (currentValue - min) / (float) (max - min);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(radius / 3);
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        paint.setColor(Color.rgb(255, 64, 129));
        canvas.drawCircle(Math.max(radius, Math.min(getWidth() - radius, x)), getHeight() / 2f, radius, paint);
    }
}
