/*
 * Draws a ring as a full background circle with a progress arc on top of it. The arc starts at the
 * top and runs clockwise for progress percent of 360 degrees. The ring has a fixed radius of 100
 * px centred in the view, so it does not scale with the view's size. onSizeChanged recentres the
 * ring, and setProgress stores the value and redraws.
 */
package com.midador.dkh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.myapplication.R;

public class CircleProgressBar extends View {
    private Paint paint;
    private RectF oval;
    private float progress; // 进度值，范围为 0 到 100
    private int strokeWidth; // 进度条的宽度
    private int centerX;
    private int centerY;
    private int radius;
    private int size;

    // 主构造方法
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progress = 0;
        // Half of the 20 px stroke lies outside the radius, so the ring spans radii 90 to 110 and
        // needs a view at least 220 px in each direction to show fully.
        strokeWidth = 20;
        radius = 100;
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        oval = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算圆心坐标
        centerX = w / 2;
        // This runs before the first draw once the view is laid out; until then the oval is empty
        // and nothing is drawn.
        centerY = h / 2;
        // 设置圆环的位置和大小
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景圆环
        paint.setColor(getResources().getColor(R.color.aa_bg));
        // With the STROKE style this draws only the circle's outline, which forms the background
        // track.
        canvas.drawOval(oval, paint);
        // 画进度圆环
        paint.setColor(getResources().getColor(R.color.app));

        // 绘制进度圆环，从 -90 度开始，顺时针扫过 progress 百分比对应的角度
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
    }

    // 提供方法让外部设置进度
    public void setProgress(float progress) {
        // The value is not clamped: above 100 the arc covers the full circle, and a negative value
        // sweeps anticlockwise.
        this.progress = progress;
        invalidate();
    }
}
