// Stand-in for MPAndroidChart's ChartAnimator (not served): the drawn share of each value; no animation runs.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }

    /** The stand-in shows the end state at once. */
    public void animateY(int durationMillis) {
        mPhaseY = 1f;
    }
}
