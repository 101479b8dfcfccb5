/*
 * Draws a stroked circular arc centered in the view, with start and sweep angles set from outside;
 * each angle setter requests a redraw. Stroke width, radius and size multiplier are fixed in the
 * constructor, and color is the only other styling hook.
 */
package com.elverix.widget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Keep;

public class CircularLoadingView extends View {

    private float radiusDp;

    private float baseOffsetDp;
    private int sizeMultiplier;
    private RectF arcRect;
    private Paint paint;
    private float startAngle;
    private float sweepAngle;

    public CircularLoadingView(Context context) {
        super(context);
        radiusDp = 10f;
        sizeMultiplier = 1;
        arcRect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(context, 2f));
    }

    private static int dpToPx(Context context,float dp) {

        // Adding 0.5 before truncating rounds to the nearest pixel: 2dp at density 1.5 gives 3.0 +
        // 0.5 = 3.5, which becomes 3.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);

    }

    @Keep
    public float getStart() {

        return startAngle;

    }

    @Keep
    public float getSweep() {

        return sweepAngle;

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        // Integer division happens before the float conversion, so a width of 101 gives a center
        // of 50.
        float cx = this.getWidth() / 2;
        float cy = this.getHeight() / 2;
        // With the default 10dp radius at density 2 this gives 20px, times sizeMultiplier 1.
        float radiusPx = dpToPx(this.getContext(), this.radiusDp) * this.sizeMultiplier;
        this.arcRect.set(cx - radiusPx, cy - radiusPx, cx + radiusPx, cy + radiusPx);
        canvas.drawArc(this.arcRect, this.startAngle, this.sweepAngle, false, this.paint);

    }

    public void setCircleColor(int color){

        this.paint.setColor(color);

    }

    @Keep
    public void setStart(float start) {

        this.startAngle = start;
        this.invalidate();
    }

    @Keep
    public void setSweep(float sweep) {

        this.sweepAngle = sweep;
        this.invalidate();

    }
}
