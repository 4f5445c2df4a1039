// Stand-in for MPAndroidChart's BarLineChartBase (not served): axes, scale settings and tap selection of the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }
    /**
     * The scale and pinch flags are only stored, unlike MPAndroidChart, whose touch listener drags
     * and zooms by them.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    /** No zoom is kept by the stand-in, so this only redraws. */
    public void fitScreen() { invalidate(); }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        // Both y axes take the whole data range, unlike MPAndroidChart, which sizes each axis from
        // its own data sets.
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public float xToPixel(float x) {
        RectF r = mViewPortHandler.getContentRect();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (range <= 0f) return r.centerX();
        return r.left + (x - mXAxis.getAxisMinimum()) / range * r.width();
    }

    public float yToPixel(float y) {
        RectF r = mViewPortHandler.getContentRect();
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        if (range <= 0f) return r.bottom;
        return r.bottom - (y - mAxisLeft.getAxisMinimum()) / range * r.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift acts here, choosing by x in the first data set alone, unlike
        // MPAndroidChart's touch listener.
        if (!mTouchEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectNearest(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Reports the entry of the first data set whose x lies nearest the tapped position. */
    private void selectNearest(float px) {
        if (mSelectionListener == null) return;
        Entry nearest = null;
        if (mData.getDataSetCount() > 0) {
            IDataSet<?> set = (IDataSet<?>) mData.getDataSets().get(0);
            float best = Float.MAX_VALUE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dist = Math.abs(xToPixel(e.getX()) - px);
                if (dist < best) {
                    best = dist;
                    nearest = e;
                }
            }
        }
        if (nearest == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
        }
    }
}
