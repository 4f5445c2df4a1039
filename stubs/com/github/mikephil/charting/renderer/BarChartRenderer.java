// Stand-in for MPAndroidChart's BarChartRenderer (not served): draws each bar as a plain filled rectangle.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each entry as one filled rectangle from zero to its value scaled by the animator's Y
 * phase, without the stacked segments, shadows or highlights MPAndroidChart draws; a non-zero
 * gradient start or end colour replaces the flat colour top to bottom.
 */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        RectF bar = new RectF();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            bar.set(mChart.xToPixel(e.getX() - half), mChart.yToPixel(e.getY() * mAnimator.getPhaseY()),
                    mChart.xToPixel(e.getX() + half), mChart.yToPixel(0f));
            bar.sort();
            mRenderPaint.setShader(null);
            mRenderPaint.setColor(dataSet.getColor(i));
            if (dataSet instanceof DataSet) {
                DataSet<?> set = (DataSet<?>) dataSet;
                if (set.getGradientStart() != 0 || set.getGradientEnd() != 0) {
                    mRenderPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                            set.getGradientStart(), set.getGradientEnd(), Shader.TileMode.CLAMP));
                }
            }
            drawBar(c, bar, mRenderPaint);
        }
    }

    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
