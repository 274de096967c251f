/*
 * Draws a ring progress indicator: a full circle outline in backgroundColor, with an arc in
 * progressBackgroundColor on top that starts at the top and sweeps clockwise through 360 ×
 * progress degrees. Each setter stores its value and calls postInvalidate, so it may be called
 * from any thread, and the view redraws later. When the parent leaves the size open, onMeasure
 * asks for 300 px on each axis.
 */
package com.garvarex.metho.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WidgetCircleProgressView extends View {
    /**
     * setProgress does not clamp this; at 1 or above the sweep reaches 360 degrees or more, which
     * draws the whole ring.
     */
    public float progress = 0; // 进度值，范围是0到1
    public int backgroundColor = Color.parseColor("#FFECEC"); // 背景颜色，默认是浅粉色
    public int progressBackgroundColor = Color.parseColor("#25DC50"); // 进度背景颜色，默认是绿色
    public Paint mPaint, mProgressPaint; // 用于绘制的画笔

    // 构造函数，从布局或者用户代码中创建View
    public WidgetCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaints(); // 初始化画笔
    }

    // 重写onDraw方法，用于绘制View的外观
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算线宽和圆圈的内边距
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, Resources.getSystem().getDisplayMetrics());
        // The inset is half the stroke width, so the stroke centred on the path ends at the view
        // edge: at density 2, a 300 px view has an 18 px stroke, a 9 px inset and radius 141.
        float circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, Resources.getSystem().getDisplayMetrics());


        // 绘制背景圆圈
        mPaint.setColor(backgroundColor);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // The centre uses the width for both axes, while the arc below uses width and height, so
        // the two line up only on a square view.
        canvas.drawCircle((float) (getWidth() / 2), (float) (getWidth() / 2), (float) (getWidth() / 2) - circleRadius, mPaint);

        // 绘制进度圆圈
        mProgressPaint.setColor(progressBackgroundColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Start -90 is twelve o'clock; progress 0.25 sweeps 90 degrees, ending at three o'clock,
        // and round caps extend each end by half the stroke.
        canvas.drawArc(circleRadius, circleRadius, getWidth() - circleRadius, getHeight() - circleRadius, -90, 360 * progress, false, mProgressPaint);
    }

    // 初始化画笔
    public final void initPaints() {
        // Both paints are made once and set up again on every draw, so onDraw allocates none.
        mPaint = new Paint();
        mProgressPaint = new Paint();
    }

    // 根据测量规格计算尺寸
    public final int measureSize(int intrinsicSize, int measureSpec) {
        // Example with intrinsic 300: AT_MOST 200 gives 200, EXACTLY 500 gives 500, and
        // UNSPECIFIED gives 300.
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.AT_MOST:
                return Math.min(intrinsicSize, specSize);
            case View.MeasureSpec.EXACTLY:
                return specSize;
            default:
                return intrinsicSize;
        }
    }

    // 获取背景颜色
    public int getBackgroundColor() { return backgroundColor; }

    // 获取进度值
    public float getProgress() { return this.progress; }

    // 获取进度背景颜色
    public int getProgressBackgroundColor() { return progressBackgroundColor; }

    // 测量View的大小
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(300, widthMeasureSpec);
        int height = measureSize(300, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    // 设置背景颜色
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Does not call super, so only the ring colour changes and the view's own background is
        // left alone.
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    // 设置进度值
    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    // 设置进度背景颜色
    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        postInvalidate();
    }

}
