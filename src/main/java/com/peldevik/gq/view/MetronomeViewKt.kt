package com.peldevik.gq.view

////////////////////////////////////////////////////////////////
////////////////                config
////////////////////////////////////////////////////////////////
/**
 * 强弱最大值
 */
internal const val LEVEL_MAX = 3

/**
 * 强弱最小值
 */
internal const val LEVEL_MIN = 0

/**
 * 默认节拍个数
 */
internal const val DEFAULT_COUNT_OF_BEAT = 4

/**
 * 默认的标准音符
 */
internal const val DEFAULT_STANDARD_NOTE = 4

/**
 * 默认的BPM，120
 */
internal const val DEFAULT_BPM = 120
/**
 * 颜色强度0的颜色：无色(白色)
 */
internal const val COLOR_INTENSITY_0 = -0x1

/**
 * 颜色强度1的颜色：无色(白色)
 */
internal const val COLOR_INTENSITY_1 = -0x1

/**
 * 颜色强度2的颜色：黄色
 */
internal const val COLOR_INTENSITY_2 = -0x100

/**
 * 颜色强度3的颜色：红色
 */
internal const val COLOR_INTENSITY_3 = -0x10000

/**
 * 无强度的颜色：灰色
 */
internal const val COLOR_INTENSITY_NONE = -0x333334


/**
 * 默认的拍子宽度
 */
internal const val DEFAULT_METRONOME_RECT_WIDTH = 150f

/**
 * 默认的拍子Gap size(Rate)
 */
internal const val DEFAULT_METRONOME_RECT_GAP_SIZE_RATE = 0.25f


/**
 * 默认的拍子高度
 */
internal const val DEFAULT_METRONOME_RECT_HEIGHT = 250f
