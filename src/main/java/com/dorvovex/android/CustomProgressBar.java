/*
 * Draws a horizontal progress bar on a light grey background and fills it from the left in
 * proportion to a 0–100 progress value, with a caption text just past the fill. Each setter stores
 * its value and calls invalidate, so onDraw reads the latest state on the next frame.
 */
package com.dorvovex.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgressBar extends View {

    private int curProgress;
    private String progressDesc = "";
    private final Paint paint = new Paint();
    private final Paint textPaint = new Paint();

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
        invalidate();
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        paint.setColor(progressColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fill width in pixels, for example a 200 px wide view at 45 progress fills 90 px.
        float fill = getWidth() * curProgress / 100f;
        canvas.drawColor(Color.LTGRAY);
        canvas.drawRect(0, 0, fill, getHeight(), paint);
        // The text size matches the view height, so the caption is as tall as the bar.
        textPaint.setTextSize(getHeight());
        // The caption starts 4 px after the fill but never runs past the right edge, and its
        // baseline sits one descent above the bottom so descenders stay visible.
        canvas.drawText(progressDesc, Math.min(fill + 4, getWidth() - textPaint.measureText(progressDesc)), getHeight() - textPaint.descent(), textPaint);
    }
}
