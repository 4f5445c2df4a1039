/*
 * Draws a horizontally scrollable grid of day boxes, one per ConDate from DateFactory, with
 * weekday labels in a fixed column on the left and month and year labels in a band above the grid.
 * The outer horizontal LinearLayout holds TagView and a HorizontalScrollView that wraps
 * CalendarView. Both inner views read the outer view's dates, paints, metrics and sizes, so
 * initView must run before either of them measures or draws. Callers colour a day through setData,
 * which maps a contribution count to one of four colours. While the view is attached, a
 * date-change broadcast rebuilds the day list and keeps the contributions already set, and a touch
 * on the grid finds the hit box from the bounds stored by the last draw.
 */
package com.brinotia.yaoyao.views.component

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.brinotia.share.ext.adjust
import com.brinotia.share.ext.firstDayOfWeek
import com.brinotia.share.ext.format
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.share.utils.Logger
import com.brinotia.yaoyao.R
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil

class YYContributionView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The paints are created in initView and are dereferenced with !! while drawing, so any
     * drawing before initView would throw.
     */
    private var boxPaint: Paint? = null
    private var textPaint: Paint? = null
    private var infoPaint: Paint? = null
    private var toConDatePaint: Paint? = null

    /**
     * Colour given to every freshly built day box; init reads it from ycv_box_default_color.
     */
    private var mDefultBoxColor = Color.WHITE


    /**
     * Box hit by the last touch-down; drawPopupInfo draws it and then sets it back to null.
     */
    private var clickConDate: ConDate? = null
    /**
     * Day boxes in grid order. Each ConDate's week field is its row, from 0 to 6, and drawBox
     * moves to the next column after each row 6.
     */
    private var mConDates = ArrayList<ConDate>()
    private val mDateFactory = DateFactory()

    /**
     * Touch-down point in CalendarView coordinates, the same space as the box bounds that drawBox
     * stores, so findClickBox compares the two directly.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Width of the today border, set in initView to a tenth of boxSide; with boxSide 24 it is 2.4
     * px.
     */
    private var mStroke = 0f

    /**
     * init replaces this literal with the ycv_box_side_interval attribute (default 24 px), which
     * also sets padding and the text size.
     */
    private var boxSide: Int = 0x08
    private var mTextPadding: Int = 0
    private var padding: Int = 0x18
    private var boxInterval: Int = 0x2

    private var column: Int = 0
    /**
     * Taken from textPaint in initView; the label baselines in TagView and drawPopupInfo use its
     * ascent and descent.
     */
    private lateinit var metrics: Paint.FontMetrics

    private val weeks = ArrayList<String>()

    /**
     * Height of the label band above the grid, set in init to (boxSide + mTextPadding) * 2, e.g.
     * (24 + 10) * 2 = 68 px with the default attributes.
     */
    private var boxTop = 0f

    private var mTextColor: Int = Color.WHITE

    private val horizontalScrollView: HorizontalScrollView
    private val calendarView: CalendarView

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter().also {
            it.addAction(Intent.ACTION_DATE_CHANGED)
        }
        // The receiver is registered on each attach and unregistered on detach, so date changes
        // are only heard while the view is in a window.
        context.registerReceiver(dateBroadCast, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is logged so the detach still completes.
        try {
            context.unregisterReceiver(dateBroadCast)
        } catch (e: Exception) {
            Logger.e("YYContributionView:", e.toString())
        }
    }

    private val dateBroadCast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                when (it) {
                    Intent.ACTION_DATE_CHANGED -> {
                        // The factory and the box list are rebuilt together, so the grid and the
                        // today check in drawBox use the same dates.
                        mDateFactory.refreshData()
                        // Snapshot taken before clearing, so the old contributions can be copied
                        // onto the rebuilt list.
                        val old = mConDates.toList()
                        mConDates.clear()
                        mConDates.addAll(mDateFactory.getContributionDates(mDefultBoxColor))
                        // Contributions already set stay on the dates that are still shown.
                        old.forEach { o -> mConDates.find { it.year == o.year && it.month == o.month && it.date == o.date }?.let { it.contribution = o.contribution; it.colour = o.colour } }
                        // The rebuilt list can start on another weekday or have another length, so
                        // the grid width is measured again before the redraw.
                        calendarView.requestLayout()
                        refreshView()
                    }
                }
            }
        }
    }

    init {
        // Days 1, 3 and 5 after the first day of the week give the labels that TagView draws
        // beside rows 1, 3 and 5.
        val d1 = Date().firstDayOfWeek.plus(1.toDay())
        val d3 = Date().firstDayOfWeek.plus(3.toDay())
        val d5 = Date().firstDayOfWeek.plus(5.toDay())
        weeks.add(d1.format("ccccc"))
        weeks.add(d3.format("ccccc"))
        weeks.add(d5.format("ccccc"))
        val typedArray: TypedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.YYContributionView, defStyleAttr, 0)
        boxSide = typedArray.getDimensionPixelSize(
            R.styleable.YYContributionView_ycv_box_side_interval,
            24
        )
        mTextPadding = typedArray.getDimensionPixelSize(R.styleable.YYContributionView_ycv_text_padding, 10)
        padding = boxSide
        boxInterval = typedArray.getDimensionPixelSize(
            R.styleable.YYContributionView_ycv_box_interval,
            boxInterval
        )
        mDefultBoxColor = typedArray.getColor(
            R.styleable.YYContributionView_ycv_box_default_color,
            mDefultBoxColor
        )
        mTextColor = typedArray.getColor(
            R.styleable.YYContributionView_ycv_text_color,
            mTextColor
        )
        // boxTop has to be set before initView runs and before either child measures, since both
        // heights add it.
        boxTop = (boxSide + mTextPadding) * 2f

        typedArray.recycle()

        orientation = HORIZONTAL

        // initView runs before the children are added because their measuring and drawing need the
        // paints, metrics and dates it builds.
        initView()
        //行
        val tagView = TagView(context)
        val tagLayoutParams = LayoutParams(boxSide, LayoutParams.MATCH_PARENT)

        addView(tagView, tagLayoutParams)
        horizontalScrollView = HorizontalScrollView(context)
        horizontalScrollView.isHorizontalScrollBarEnabled = false
        val marginLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        // The left margin keeps mTextPadding pixels between the weekday labels and the first
        // column.
        marginLayoutParams.setMargins(mTextPadding, 0, 0, 0)
        addView(horizontalScrollView, marginLayoutParams)
        //绘制格子view
        calendarView = CalendarView(context)
        horizontalScrollView.addView(
            calendarView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // A tap posts the current moment, not the tapped day, to subscribers of TAP_EVT; the
        // tapped box is found separately in dispatchTouchEvent.
        calendarView.setOnClickListener {
            LiveEventBus.get<Date>(TAP_EVT).post(Date())
        }
    }

    fun scrollToLast() {
        // Scrolls to the right end of the grid, where the last columns are.
        horizontalScrollView.fullScroll(FOCUS_RIGHT)
    }

    /**
     * 绘制格子View
     */
    inner class CalendarView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) :
        View(context, attrs, defStyleAttr) {

        /**
         * Width is one box plus one gap per column, the column count being (first row + number of
         * dates) / 7 in integer division; e.g. row 0 and 371 dates give 53 columns, 53 * 26 = 1378
         * px with box 24 and gap 2. Height is seven boxes, six gaps and the label band, and the
         * parent's measure specs are not read.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val week = mConDates.firstOrNull()?.week ?: 0

            setMeasuredDimension(
                (boxSide + boxInterval) * ((week + mConDates.size) / 7),
                boxSide * 7 + boxInterval * 6 + ceil(boxTop).toInt()
            )
        }

        /**
         * 绘制格子
         */
        private fun drawBox(canvas: Canvas) {
            // startDay is the first date's row, so the month-label count below starts from that
            // slot of column 0.
            val startDay = mConDates.firstOrNull()?.week ?: 0
            var col = 0
            mConDates.forEach { conDate ->
                val row = conDate.week

                // e.g. with box 24 and gap 2, column 3 row 2 gives lx = 78 and ly = 52 + boxTop.
                val lx = col.toFloat() * (boxSide + boxInterval)
                val ly = row.toFloat() * (boxSide + boxInterval) + boxTop
                val rx = boxSide + lx
                val ry = boxSide + ly
                // The bounds are kept on each ConDate so findClickBox can test a touch against
                // what was last drawn.
                conDate.startX = lx
                conDate.startY = ly
                conDate.endX = rx
                conDate.endY = ry
                boxPaint?.color = conDate.colour
                val rectF = RectF(lx, ly, rx, ry)
                // Today gets a full-size green rounded rectangle and then its own colour inset by
                // mStroke on every side, which leaves a green ring mStroke wide.
                if (conDate.year == mDateFactory.mYear && conDate.month == mDateFactory.mMonth && conDate.date == mDateFactory.mConDateOfMonth) {
                    canvas.drawRoundRect(rectF, 10f, 10f, toConDatePaint!!)
                    canvas.drawRoundRect(
                        RectF(
                            mStroke + lx,
                            mStroke + ly,
                            rx - mStroke,
                            ry - mStroke
                        ), 10f, 10f, boxPaint!!
                    )
                } else {
                    canvas.drawRoundRect(rectF, 10f, 10f, boxPaint!!)
                }
                // 一周的最后一天画完后换到下一列
                if (row == 6) {
                    col++
                }
            }
            // xTextPaint counts grid slots from the top of column 0. After a month's days are
            // added, latestMonth becomes ceil(xTextPaint / 7) - 1, the column where the next label
            // is drawn; e.g. startDay 3 and a 31-day month give 34 and ceil(34 / 7) - 1 = 4.
            var xTextPaint = startDay
            var latestYear = -1
            var latestMonth: Float = 0f
            // Entries 0 to 11 of mMonthMap are read here and in getMonStr, so the factory must
            // supply at least twelve.
            for (i in 0..11) {
                if (i == 0) {
                    textPaint?.setColor(Color.WHITE)
                } else {
                    textPaint?.setColor(mTextColor)
                }
                canvas.drawText(
                    getMonStr(i),
                    (boxSide + boxInterval) * (latestMonth),
                    (mTextPadding + boxSide * 2).toFloat(),
                    textPaint!!
                )
                // A year is drawn only for the first month and wherever the year changes, at
                // baseline boxSide, above the month baseline of mTextPadding + 2 * boxSide.
                if (latestYear!=mDateFactory.mMonthMap[i].year){
                    latestYear = mDateFactory.mMonthMap[i].year
                    canvas.drawText(
                        latestYear.toString(),
                        (boxSide + boxInterval) * (latestMonth),
                        (boxSide * 1).toFloat(),
                        textPaint!!
                    )
                }
                val days = mDateFactory.mMonthMap[i].days
                xTextPaint += days
                latestMonth = ceil((xTextPaint / 7f)) - 1

            }

            boxPaint?.color = DEFAULT_BOX_COLOUR
        }

        /**
         * Fills column col from row index up to row startDay with plain rectangles in the default
         * colour; when index is below startDay the range is empty and nothing is drawn.
         */
        private fun drawBoxNull(canvas: Canvas, col: Int, row: Int, index: Int, startDay: Int) {
            for (i in index downTo startDay) {
                val lx = col.toFloat() * (boxSide + boxInterval)
                val ly = i.toFloat() * (boxSide + boxInterval) + boxTop
                val rx = boxSide + lx
                val ry = boxSide + ly
                boxPaint?.color = mDefultBoxColor
                canvas.drawRect(
                    lx, ly, rx, ry,
                    boxPaint!!
                )
                if (i == startDay) {
                    break
                }
            }
        }

        /**
         * The point is recorded and the box picked before the normal dispatch, so the hit box is
         * already known when the click listener runs.
         */
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    findClickBox()
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.save()
            drawBox(canvas)
            canvas.restore()
        }
    }

    /**
     * 绘制周 View
     */
    inner class TagView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) :
        View(context, attrs, defStyleAttr) {

        /**
         * Width is the widest weekday label or one box, whichever is larger; the height matches
         * CalendarView so the labels line up with the rows.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var strLength = 0
            weeks.forEach {
                strLength = maxOf(textPaint?.measureText(it)?.toInt() ?: 0, strLength)
            }

            setMeasuredDimension(
                maxOf(boxSide, strLength), boxSide * 7 + boxInterval * 6 + ceil(boxTop).toInt()
            )
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.save()
            drawWeek(canvas)
            canvas.restore()
        }

        private fun drawWeek(canvas: Canvas) {
            var strLength = 0f
            weeks.forEachIndexed { index, s ->
                val length = textPaint?.measureText(s) ?: 0f
                strLength = maxOf(length, strLength)
                // The baseline is (index + 1) * 2 cells down plus boxTop, less the descent, so
                // each label's bottom sits on the top of row 2, 4 or 6, just under rows 1, 3 and
                // 5.
                canvas.drawText(
                    weeks[index],
                    0f,
                    ((index + 1) * 2 * (boxSide + boxInterval)).toFloat() - metrics.descent + boxTop,
                    textPaint!!
                )
            }
        }
    }

    /**
     * 初始化格子数据与画笔
     */
    fun initView() {
        // Rebuilds the dates first; the paints below only depend on boxSide and the colours read
        // in init.
        mDateFactory.refreshData()
        mConDates.clear()
        mConDates.addAll(mDateFactory.getContributionDates(mDefultBoxColor))
        boxPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 2f
            color = DEFAULT_BOX_COLOUR
            isAntiAlias = true
        }
        toConDatePaint = Paint().apply {
            style = Paint.Style.FILL
            // mStroke is set here, so it follows the boxSide value read before initView runs.
            mStroke = boxSide * 0.1f
            strokeWidth = mStroke
            color = Color.GREEN
            isAntiAlias = true
        }
        textPaint = TextPaint().apply {
            style = Paint.Style.FILL
            color = mTextColor
            textSize = boxSide.toFloat()
            isAntiAlias = true
        }
        infoPaint = Paint().apply {
            style = Paint.Style.FILL
            color = -0x33777778
            textSize = 12f
            isAntiAlias = true
        }
        // The metrics are read after textSize is set, so they match the label size.
        metrics = textPaint!!.fontMetrics
    }

    /**
     * Only the first day matching year, month and day changes, and dates that are not shown are
     * ignored. No redraw is requested, so the new colour appears on the next draw.
     */
    fun setData(year: Int, month: Int, day: Int, contribution: Int) {
        mConDates.forEach {
            if (it.year == year && it.month == month && it.date == day) {
                it.contribution = contribution
                it.colour = getColour(contribution)
                return
            }
        }
    }

    /**
     * Contributions of 1000 or less, including zero and negatives, get the first level; e.g. 1500
     * gives level 1 and 4001 gives level 3.
     */
    private fun getColour(contribution: Int): Int {
        return when {
            contribution <= 1000 -> {
                COLOUR_LEVEL[0]
            }
            contribution <= 2000 -> {
                COLOUR_LEVEL[1]
            }
            contribution <= 4000 -> {
                COLOUR_LEVEL[2]
            }
            else -> {
                COLOUR_LEVEL[3]
            }
        }
    }

    /**
     * 画笔写标签 更多 少
     */
    private fun drawTag(canvas: Canvas) {
        val widthL = textPaint?.measureText("More") ?: 0f
        val widthS = textPaint?.measureText("Less") ?: 0f
        // "More" is placed so it ends at the right edge of column `column`, offset by padding; sy
        // puts the legend eight cells down, plus padding.
        val sx = padding + (column + 1) * (boxSide + boxInterval) - boxInterval - widthL
        val sy = ((8 * (boxSide + boxInterval)) + padding).toFloat()

        canvas.drawText(
            "More",
            sx,
            sy + abs(metrics.ascent),
            textPaint!!
        )

        var ex = sx - (boxSide - 2f)
        val ey = sy - boxSide + abs(metrics.ascent)

        // Swatch i is shifted left by i cells from ex, so COLOUR_LEVEL[0] sits next to "More" and
        // the last level is nearest "Less".
        COLOUR_LEVEL.forEachIndexed { index, i ->
            boxPaint?.color = i
            canvas.drawRect(
                (ex - boxSide - ((boxSide + boxInterval) * index)),
                (ey),
                ex - ((boxSide + boxInterval) * index),
                sy + abs(metrics.ascent),
                boxPaint!!
            )
        }

        ex = ex - boxSide - ((boxSide + boxInterval) * 4) - (boxSide - 2f)
        canvas.drawText(
            "Less",
            ex - widthS,
            sy + abs(metrics.ascent),
            textPaint!!
        )
    }

    /**
     * 找出点击到的那个格子
     */
    private fun findClickBox() {
        // Picks the first box whose stored bounds contain the touch, edges included; when none
        // match, clickConDate keeps its value.
        mConDates.forEach {
            if (downX >= it.startX && downX <= it.endX && downY >= it.startY && downY <= it.endY) {
                clickConDate = it
                Date().adjust(year = it.year, month = it.month + 1, day = it.date).let {
                    it.format(pattern = "yyyy/MM/dd")
                }
                return
            }
        }
    }

    /**
     * 在点击的格子上方绘制信息弹窗
     */
    private fun drawPopupInfo(canvas: Canvas) {
        // Draws a small pointer at the box's top-left, then a rounded panel with the box's text
        // above it, and clears the selection so the panel is drawn once per tap.
        clickConDate?.let {
            val path = Path()
            path.moveTo((boxSide / 2).toFloat() + it.startX, (boxSide / 2).toFloat() +it.startY)
            path.lineTo(it.startX, it.startY)
            path.lineTo(
                it.endX,
                it.startY
            )
            canvas.drawPath(path, infoPaint!!)
            textPaint?.color = Color.WHITE


            val str = it.toString()
            println(str)
            val height = metrics.descent - metrics.ascent
            val length = textPaint!!.measureText(str)
            val logHeight = "" + height
            val logLength = "" + length
            Log.e("height", logHeight)
            Log.e("length", logLength)

            // The panel is length + 2 * boxSide wide and starts length / 2 + boxSide - boxSide / 2
            // left of the box, so its centre is the box's horizontal middle. Its bottom is on the
            // box's top edge and it is the text height + 2 * boxSide tall.
            val startX = it.startX - (length / 2 + boxSide) + (boxSide / 2)
            val startY = it.startY - (height + boxSide * 2)
            val endY = it.startY
            val rectF = RectF(
                startX,
                startY,
                startX + length + boxSide * 2,
                endY
            )
            canvas.drawRoundRect(
                rectF,
                4f,
                4f,
                infoPaint!!
            )
            canvas.drawText(
                str,
                startX + boxSide,
                startY + boxSide + abs(metrics.ascent),
                textPaint!!
            )
            clickConDate = null
            textPaint?.color = Color.GRAY
        }
    }

    /**
     * The month from mMonthMap gets the same +1 that findClickBox adds to ConDate.month before
     * adjust, and is then formatted with pattern MMM.
     */
    fun getMonStr(monIndex: Int): String {
        val month = mDateFactory.mMonthMap[monIndex].month
        val monTh = Date().adjust(month = month + 1)
        val format = monTh.format("MMM")
        return format
    }

    companion object {
        val TAP_EVT = "TAP_EVT"

        private const val DEFAULT_BOX_COLOUR = -0x111112
        private val COLOUR_LEVEL = intArrayOf(
            Color.parseColor("#FFEE91"),
            Color.parseColor("#FFDE15"),
            Color.parseColor("#FFA753"),
            Color.parseColor("#FF8815")
        )
    }

    /**
     * CalendarView is a separate child view, so refreshing the outer view also invalidates the
     * grid.
     */
    override fun invalidate() {
        super.invalidate()
        calendarView.invalidate()
    }

    /**
     * Used after a date change to redraw both the outer view and the grid.
     */
    private fun refreshView() {
        invalidate()
    }
}
