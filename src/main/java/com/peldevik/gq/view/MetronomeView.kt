/*
 * Draws a metronome as a row of equal rectangles, one per beat, each filled from the bottom in
 * proportion to its accent level 0–3, and plays it with a Handler loop. setParams stores beat
 * count, BPM and ticks per beat, then calls reset to recompute the tick interval and lay out the
 * rectangles and a fresh list of levels. onSizeChanged runs reset again once the real size is
 * known, keeping the accents and the current beat. Each tick moves the highlight on when a new
 * beat starts, plays one of two sounds, and posts a flash-off 100 ms later. Tapping a rectangle
 * cycles its level.
 */
package com.peldevik.gq.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.support.v4.math.MathUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.peldevik.gq.util.SoundUtils

////////////////////////////////////////////////////////////////
////////////////                config
////////////////////////////////////////////////////////////////
/**
 * 强弱最大值
 */
private const val LEVEL_MAX = 3

/**
 * 强弱最小值
 */
private const val LEVEL_MIN = 0

/**
 * 默认节拍个数
 */
private const val DEFAULT_COUNT_OF_BEAT = 4

/**
 * 默认的标准音符
 */
private const val DEFAULT_STANDARD_NOTE = 4

/**
 * 默认的BPM，120
 */
private const val DEFAULT_BPM = 120
/**
 * 颜色强度0的颜色：无色(白色)
 */
private const val COLOR_INTENSITY_0 = Color.WHITE

/**
 * 颜色强度1的颜色：无色(白色)
 */
private const val COLOR_INTENSITY_1 = Color.WHITE

/**
 * 颜色强度2的颜色：黄色
 */
private const val COLOR_INTENSITY_2 = Color.YELLOW

/**
 * 颜色强度3的颜色：红色
 */
private const val COLOR_INTENSITY_3 = Color.RED

/**
 * 无强度的颜色：灰色
 */
private const val COLOR_INTENSITY_NONE = Color.LTGRAY


/**
 * 默认的拍子宽度
 */
private const val DEFAULT_METRONOME_RECT_WIDTH = 150f

/**
 * 默认的拍子Gap size(Rate)
 */
private const val DEFAULT_METRONOME_RECT_GAP_SIZE_RATE = 0.25f


/**
 * 默认的拍子高度
 */
private const val DEFAULT_METRONOME_RECT_HEIGHT = 250f

/**
 * 节拍器视图
 */
class MetronomeView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**每拍的强弱*/
    private var mMetronomeIntensity: ArrayList<Int>? = null

    /**每拍的拍子*/
    private var mMetronomeRectFs: ArrayList<RectF>? = null

    /**拍子数量*/
    private var mCountOfBeat = DEFAULT_COUNT_OF_BEAT

    /**标准拍子*/
    private var mStandardNote = DEFAULT_STANDARD_NOTE

    /**BPM，每分钟的拍数*/
    private var mBpm = DEFAULT_BPM

    /**强弱对应颜色*/
    private val mHmIntensityColor = SparseIntArray(4).apply {
        // Maps each accent level 0..3 to its highlight colour; levels 0 and 1 both light white,
        // and the else branch is never reached for these indices.
        for (index in 0 until 4) {
            val color: Int = when (index) {
                0 -> COLOR_INTENSITY_0
                1 -> COLOR_INTENSITY_1
                2 -> COLOR_INTENSITY_2
                3 -> COLOR_INTENSITY_3
                else -> COLOR_INTENSITY_3
            }
            put(index, color)
        }
    }

    /**拍子往左的间距*/
    private var mRectfGapSize = 0f

    /**拍子宽度*/
    private var mRectfWidth = DEFAULT_METRONOME_RECT_WIDTH

    /**拍子高度*/
    private var mRectfHeight = DEFAULT_METRONOME_RECT_HEIGHT

    /**画笔*/
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // drawRectfs switches the style between STROKE and FILL for every rectangle, so this
        // setting matters only until the first draw.
        style = Paint.Style.FILL
        strokeWidth = 4f
    }

    /**当前拍子的下标*/
    private var mCurrentPressedIndex = -1


    /**有效 width*/
    private var mValidWidth: Float = 0f

    /**有效 height*/
    private var mValidHeight: Float = 0f

    /**宽度*/
    private var mWidth: Int = 0

    /**高度*/
    private var mHeight: Int = 0

    /**节拍独立发声次数*/
    private var mFrequencyOfEachBeat = 2

    /** 每次发声的时间间隔*/
    private var mTimeIntervalOfEachBeat: Float = 0f

    /** 每拍的时长(ms)*/
    private var mDurationOfEachBeat: Float = 0f

    /** 点击认定为有效点击的有效范围*/
    private val mViewConfiguration: ViewConfiguration = ViewConfiguration.get(context)

    /** 即时启动动画*/
    private var MSG_START_ANIMATION = 0

    /** 闪烁消息Flag*/
    private val MSG_TWINKLE = 1

    /** 允许闪烁，可通过控制闪烁时间控制闪烁时常*/
    private var mIsLight: Boolean = false

    /**动画执行的总次数*/
    private var mCurrTimes: Int = 0

    /**动画执行状态*/
    private var mIsAnimating: Boolean = false

    // Both message kinds are handled on the looper of the thread that creates the view, so tick
    // state and invalidate() run there.
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when {
                // Ticks need the rect list; without it the message does nothing and posts no next
                // tick.
                msg.what == MSG_START_ANIMATION && mMetronomeRectFs != null -> {
                    mIsLight = true
                    // The index moves on once per beat, on the first of its frequency ticks. It
                    // starts at -1, so the first tick lights rect 0. The modulo then wraps it back
                    // to 0 after the last rect.
                    if (mCurrTimes++ % mFrequencyOfEachBeat == 0) {
                        mCurrentPressedIndex += 1
                        mCurrentPressedIndex %= mMetronomeRectFs!!.size
                    }
                    // Elvis binds tighter than !=, so this tests (level, or 1 if there is no list)
                    // != 1: level 1 plays sound 1, and levels 0, 2 and 3 play sound 2.
                    when (mMetronomeIntensity?.get(mCurrentPressedIndex) ?: MathUtils.clamp(1, LEVEL_MIN, LEVEL_MAX) != 1) {
                        true ->SoundUtils.getInstance().playMusicForID(2)
                        false ->  SoundUtils.getInstance().playMusicForID(1)
                    }
                    invalidate()
                    // Each tick lights the current rect, even ticks that don't advance it, and the
                    // highlight is cleared 100 ms later by MSG_TWINKLE.
                    msg.target.sendEmptyMessageDelayed(MSG_TWINKLE, 100)
                    // Ticks come every duration/frequency ms, not once per beat. At 120 BPM with
                    // frequency 2 that is 500 / 2 = 250 ms, and the highlight moves on every
                    // second tick.
                    msg.target.sendEmptyMessageDelayed(MSG_START_ANIMATION, mTimeIntervalOfEachBeat.toLong())
                }
                msg.what == MSG_TWINKLE -> {
                    mIsLight = false
                    invalidate()
                }
                else -> {

                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        //处理宽度
        when (widthMode) {
            // The given size is used but capped at the screen width, and padding is taken off to
            // get the drawable width, never below 0.
            MeasureSpec.EXACTLY, MeasureSpec.UNSPECIFIED//精确值/match_parent
            -> {
                mWidth = MathUtils.clamp(widthSize, 0, resources.displayMetrics.widthPixels)
                mValidWidth = Math.max(
                    mWidth * 1.0f - paddingLeft - paddingRight,
                    0f
                )
            }
            MeasureSpec.AT_MOST ->//wrap_content
            {
                // Width needed for the current rect size and gap, e.g. 4 beats of 150 with a gap
                // of 37.5 give 600 + 112.5 = 712.5.
                mValidWidth =
                        mRectfWidth * mCountOfBeat + mRectfGapSize * (mCountOfBeat - 1)

                mWidth = (paddingLeft + mValidWidth + paddingRight).toInt()
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY, MeasureSpec.UNSPECIFIED// fill_parent/match_parent
            -> {
                mHeight = MathUtils.clamp(heightSize, 0, resources.displayMetrics.heightPixels)
                mValidHeight = Math.max(mHeight * 1.0f - paddingTop - paddingBottom, 0f)
            }
            MeasureSpec.AT_MOST -> //wrap_content
            {
                // With wrap_content the drawable height is the current rect height, 250 by
                // default.
                mValidHeight = mRectfHeight
                mHeight = (paddingTop + mValidHeight + paddingBottom).toInt()
            }
        }
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // setParams runs before the first measure, so the rects are laid out again once the size
        // is known; the caller's accents and the current beat are kept, and reset must not clear
        // their list.
        val intensity = mMetronomeIntensity
        val index = mCurrentPressedIndex
        mMetronomeIntensity = null
        reset()
        mCurrentPressedIndex = index
        // reset built a fresh list of level 1 sized to the beat count; the saved list replaces it,
        // so its size must match the rect count or get(index) in drawing and ticking can throw.
        if (intensity != null) {
            mMetronomeIntensity = intensity
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawRectfs(canvas)
        }
    }

    /**按下的位置，抬起时据此判断是否为点击*/
    private var mDownX = 0f
    private var mDownY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event keeps the view receiving the gesture, so ACTION_UP
        // arrives after the stored ACTION_DOWN.
        if (event != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = event.x
                    mDownY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val x = event.x - mDownX
                    val y = event.y - mDownY
                    // Straight-line distance in pixels between press and release, compared with
                    // the scaled touch slop below.
                    val dif = Math.sqrt((x * x + y * y).toDouble())
                    // A click counts only if the pointer moved less than the touch slop and was
                    // released within the tap timeout.
                    if (dif < mViewConfiguration.scaledTouchSlop
                        && (event.eventTime - event.downTime <= ViewConfiguration.getTapTimeout())
                    ) {
                        //视为有效点击
                        onClick(event.x, event.y)
                    }
                }
            }
        }
        return true
    }


    /**
     * 重置相关参数
     */
    private fun reset() {
        // Recomputes timing and layout; it also resets the beat index, so the next tick starts at
        // rect 0.
        mCurrentPressedIndex = -1
        // BPM is kept within 20–400, e.g. 500 becomes 400, a 150 ms beat.
        mBpm = MathUtils.clamp(mBpm, 20, 400)
        mDurationOfEachBeat = 60000.0f / mBpm
        mFrequencyOfEachBeat = Math.max(1, mFrequencyOfEachBeat)
        // e.g. 60 BPM gives 1000 ms per beat; with frequency 4 a tick comes every 250 ms.
        mTimeIntervalOfEachBeat = mDurationOfEachBeat / mFrequencyOfEachBeat
        mCountOfBeat = Math.max(1, mCountOfBeat)
        //规则：拍子与间隙等比：4：1
        //宽度 :mRectfWidth * mCountOfBeat + mRectfGapSize * (mCountOfBeat - 1) = mValidWidth
        //   ： mRectfGapSize = mRectfWidth * 0.25f
        //   : countRect * mRectfWidth + (countRect - 1) * 0.25f * mRectfWidth = mValidWidth
        // ：  mRectfWidth * (countRect + (countRect - 1) * 0.25f) = mValidWidth
        mRectfWidth = (mValidWidth) / (mCountOfBeat + (mCountOfBeat - 1) * DEFAULT_METRONOME_RECT_GAP_SIZE_RATE)
        // Rects are capped at 150 and the leftover width goes into the gaps: valid width 1000 with
        // 4 beats gives 1000 / 4.75 = 210.5, so width 150 and gap (1000 − 600) / 3 = 133.3. Below
        // the cap, e.g. 475 gives width 100 and gap 25.
        if (mRectfWidth > DEFAULT_METRONOME_RECT_WIDTH) {
            mRectfWidth = DEFAULT_METRONOME_RECT_WIDTH
            val restValidWidth = mValidWidth - mRectfWidth * mCountOfBeat
            mRectfGapSize = restValidWidth / if (mCountOfBeat == 1) 2 else mCountOfBeat - 1
        } else {
            //按比例计算间隙
            mRectfGapSize = mRectfWidth * DEFAULT_METRONOME_RECT_GAP_SIZE_RATE
        }
        // Clearing empties the old list in place, including one a caller passed in or got from
        // getMetronomeIntensity.
        mMetronomeRectFs?.clear()
        mMetronomeIntensity?.clear()
        mMetronomeRectFs = ArrayList(mCountOfBeat)
        // Every beat starts at level 1.
        mMetronomeIntensity = ArrayList(mCountOfBeat)

        val top = paddingTop.toFloat()
        // Rects span the whole drawable height, from the top padding to the measured height minus
        // the bottom padding.
        val bottom = (mHeight - paddingBottom).toFloat()
        if (mCountOfBeat == 1) {
            //只有一个拍子时，直接居中，无需间隙
            val left = paddingLeft + ((mValidWidth) - mRectfWidth) / 2
            val right = (left + mRectfWidth)
            val rectF = RectF(left, top, right, bottom)
            mMetronomeRectFs?.add(rectF)
            mMetronomeIntensity?.add(1)
        } else {
            val offsetX = paddingLeft
            (0 until mCountOfBeat).forEach { index ->
                val left = (offsetX + index * (mRectfWidth + mRectfGapSize))
                val right = (left + mRectfWidth)
                val rectF = RectF(left, top, right, bottom)
                mMetronomeRectFs?.add(rectF)
                mMetronomeIntensity?.add(1)
            }
        }
    }

    /**
     * 绘制矩形
     */
    private fun drawRectfs(canvas: Canvas) {
        // Each rect gets a grey outline, then a bottom fill sized by its level; only the current
        // rect, while lit, is filled in its level colour, and all others are grey.
        mMetronomeRectFs?.let {
            it.forEachIndexed { index, rectf ->
                val intensity = mMetronomeIntensity?.get(index) ?: MathUtils.clamp(1, LEVEL_MIN, LEVEL_MAX)
                //画框
                mPaint.color = COLOR_INTENSITY_NONE
                mPaint.style = Paint.Style.STROKE
                canvas.drawRect(rectf, mPaint)
                //填充
                mPaint.style = Paint.Style.FILL
                mPaint.color = when {
                    (index == mCurrentPressedIndex && mIsLight) -> mHmIntensityColor[intensity]
                    else -> COLOR_INTENSITY_NONE
                }
                //绘制填充真实长度
                if (intensity != LEVEL_MIN) {
                    // The fill rises level/3 of the drawable height, e.g. height 300 and level 2
                    // give a 200-pixel bar; level 0 shows only the outline.
                    val realBottom = rectf.bottom - (mValidHeight) * (intensity) / LEVEL_MAX
                    canvas.drawRect(rectf.left, realBottom, rectf.right, rectf.bottom, mPaint)
                }
            }
        }
    }

    // Only the first rect containing the tap changes; taps in gaps or padding do nothing.
    private fun onClick(x: Float, y: Float) {
        mMetronomeRectFs?.let {
            it.forEachIndexed { index, rectF ->
                if (rectF.contains(x, y)) {
                    //循环切换强弱
                    mMetronomeIntensity?.let { inten ->
                        var intensity: Int = inten[index] + 1
                        // Levels cycle 1 → 2 → 3 → 0 → 1.
                        intensity %= 4
                        inten[index] = intensity
                        invalidate()
                    }
                    return
                }
            }
        }

    }

    /**
     * 设置参数
     *
     * @param countOfBeat 多少拍
     * @param standarNote 标准拍
     * @param bpm 每分钟的拍数
     * @param frequency 频率
     */
    fun setParams(
        countOfBeat: Int = DEFAULT_COUNT_OF_BEAT,
        standarNote: Int = DEFAULT_STANDARD_NOTE,
        bpm: Int = DEFAULT_BPM,
        frequency: Int = 1
    ) {
        // Stops the loop first so no pending tick indexes the lists while reset rebuilds them,
        // then restarts it if it was running.
        val oldAnimating = mIsAnimating
        stopAnimation()
        mCountOfBeat = countOfBeat
        mStandardNote = standarNote
        mBpm = bpm
        mFrequencyOfEachBeat = frequency
        // Before the first measure the drawable width is 0, so rects get width 0 until
        // onSizeChanged runs reset again.
        reset()
        if (oldAnimating) {
            startAnimation()
        } else {
            invalidate()
        }
    }

    /**
     * 开启动画
     */
    fun startAnimation() {
        // The flag keeps a second call from starting a second chain of tick messages.
        if (!mIsAnimating) {
            mHandler.sendEmptyMessage(MSG_START_ANIMATION)
            mIsAnimating = true
        }
    }

    /**
     * 停止动画
     */
    fun stopAnimation() {
        // Resetting the tick count and index makes the next start light rect 0 on its first tick;
        // a pending MSG_TWINKLE is left to clear the highlight.
        mCurrTimes = 0
        mCurrentPressedIndex = -1
        mHandler.removeMessages(MSG_START_ANIMATION)
        mIsAnimating = false
        SoundUtils.getInstance().recyc()
    }

    /**
     * 节拍器每拍节奏
     */
    fun getMetronomeIntensity(): ArrayList<Int>? = mMetronomeIntensity

    /**
     * 设置每拍的节奏
     */
    fun setMetronomeIntensity(metronomeIntensity: ArrayList<Int>) {
        // The caller's list is kept by reference, so taps change it in place and a later setParams
        // clears it; its size should equal the beat count.
        mMetronomeIntensity = metronomeIntensity
        startAnimation()
    }

    // Recomputes only the tick interval, taking bpm as given without reset's 20–400 clamp and
    // without re-laying out; a running loop uses the new interval from its next tick.
    fun setBPM(bpm: Int = DEFAULT_BPM) {
        mBpm = bpm
        mDurationOfEachBeat = 60000.0f / mBpm
        mFrequencyOfEachBeat = Math.max(1, mFrequencyOfEachBeat)
        mTimeIntervalOfEachBeat = mDurationOfEachBeat / mFrequencyOfEachBeat
        invalidate()
    }

}
