/*
 * Supplies the chart library with the y-position where a line's filled area ends. It delegates to
 * one of three static helpers chosen by kind, and each helper receives the stored LineChart plus
 * the data set and provider that the library passes in.
 */
package com.brinotia.yaoyao.ui.history;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class LineChartFillFormatter implements IFillFormatter {
    public final int kind;
    public final LineChart chart;

    public LineChartFillFormatter(LineChart lineChart, int i) {
        this.kind = i;
        this.chart = lineChart;
    }

    @Override // com.github.mikephil.charting.formatter.IFillFormatter
    public final float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        // Kind 0 uses the hearts helper, 1 the steps helper, and 2 or any other value the bpm
        // helper.
        switch (this.kind) {
            case 0:
                return YYHistoryDataBinding$setTimeHearts$1.heartsFillLinePosition(this.chart, iLineDataSet, lineDataProvider);
            case 1:
                return YYHistoryDataBinding.stepsFillLinePosition(this.chart, iLineDataSet, lineDataProvider);
            default:
                return YYHistoryDataBinding.bpmsFillLinePosition(this.chart, iLineDataSet, lineDataProvider);
        }
    }
}
