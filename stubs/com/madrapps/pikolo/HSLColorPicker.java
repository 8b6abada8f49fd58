// Stand-in for the Pikolo colour picker library: a hue ring; a touch picks the colour the ring draws at its angle.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.madrapps.pikolo.listeners.OnColorSelectionListener;

public class HSLColorPicker extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Current colour as hue [0, 360), saturation and lightness [0, 1]
     */
    private final float[] mHsl = {0f, 1f, 0.5f};
    private OnColorSelectionListener mListener;

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        ColorUtils.colorToHSL(color, mHsl);
        invalidate();
    }

    public void setColorSelectionListener(OnColorSelectionListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Full hues every 60 degrees, clockwise from 3 o'clock as the touch angle is measured
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = ColorUtils.HSLToColor(new float[]{i * 60 % 360, 1f, 0.5f});
        }
        mRingPaint.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
        mRingPaint.setStrokeWidth(Math.min(w, h) / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float radius = (Math.min(getWidth(), getHeight()) - stroke) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, mRingPaint);

        double angle = Math.toRadians(mHsl[0]);
        float x = cx + (float) (radius * Math.cos(angle));
        float y = cy + (float) (radius * Math.sin(angle));
        mMarkerPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, stroke * 0.6f, mMarkerPaint);
        mMarkerPaint.setColor(ColorUtils.HSLToColor(mHsl));
        canvas.drawCircle(x, y, stroke * 0.45f, mMarkerPaint);
    }

    /**
     * Picks the ring's colour at the touch angle, a full hue, so white, black and greys change too
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        mHsl[0] = (float) ((angle + 360) % 360);
        // Saturation and lightness are reset on every touch, so this stub can only pick full hues,
        // unlike Pikolo's own HSLColorPicker, whose separate saturation and lightness arcs keep
        // their values while the hue changes.
        mHsl[1] = 1f;
        mHsl[2] = 0.5f;
        int color = ColorUtils.HSLToColor(mHsl);
        invalidate();

        if (mListener != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                mListener.onColorSelectionStart(color);
            }
            if (action == MotionEvent.ACTION_UP) {
                mListener.onColorSelectionEnd(color);
            } else {
                mListener.onColorSelected(color);
            }
        }
        return true;
    }
}
