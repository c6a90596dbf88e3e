/*
 * Shows a slide-puzzle captcha: a cover image with a separate piece image that moves sideways as
 * the user drags a custom slider, and reports where the piece ended up plus a timed trail of down,
 * move and up points. The constructors inflate the layout and send the slider's start, progress
 * and end callbacks to private handlers. setUp loads the bitmaps and sizes the views; the caller
 * then calls ok() or fail() to show the result, and fail() schedules an automatic reset. On screen
 * the piece moves in scaled pixels, but every reported X is converted back through scaleRatio and
 * shifted by blockInitialOffset, so both setters should be called before the user drags.
 */
package com.quatatra.etamine.mvp.ui.popwindow

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatatra.etamine.R

class DragCaptchaView : FrameLayout {

    companion object {
        private const val TAG = "DragCaptchaView"
    }

    /**
     * Delay in milliseconds between fail() showing its tip and resetRun restoring the puzzle.
     */
    private val showTipsTime = 1500
    /**
     * Duration in milliseconds of the tip slide, the hint fade and the piece fade-out.
     */
    private val animeTime = 333
    /**
     * Duration in milliseconds of the flash sweep that ok() plays.
     */
    private val flashTime = 800
    /**
     * Seconds from drag start to drag end; set in onSliderDragEnd and used by ok() for the message
     * and the score.
     */
    private var timeUse = 0f
    /**
     * Wall-clock start of the current drag in milliseconds; every track time t is measured from
     * it.
     */
    private var timeTemp = 0L
    private var dragListener: DragListener? = null
    private var trackListener: TrackListener? = null
    private var isResetting = false
    private var cover: Bitmap? = null
    private var block: Bitmap? = null
    private var blockInitialOffset = 0  // 碎片的初始 X 位置（原始像素），加到轨迹坐标上
    private var hasRecordedDown = false  // 标记DOWN是否已记录
    private var lastTrackTime = 0L  // 上次记录轨迹的时间（用于节流）
    /**
     * A move is reported only if at least this many milliseconds have passed since the last
     * reported point or since drag start, but the up point is never throttled.
     */
    private val minTrackInterval = 10L  // 最小轨迹记录间隔（毫秒）
    
    // 屏幕适配相关：存储原始像素到缩放后像素的比例
    private var scaleRatio: Float = 1.0f  // 缩放比例（缩放后像素 / 原始像素）
    
    // 自定义滑块视图
    private var customSlider: CustomDragSlider? = null
    private var blockView: ImageView? = null
    private var coverView: ImageView? = null

    /**
     * Posted by fail() after showTipsTime: hides the failure tip, shows the hint again and,
     * through reset(), re-enables the slider with its normal drawables.
     */
    private val resetRun = Runnable {
        Log.d(TAG, "resetRun: 执行重置动画")
        isResetting = true
        tipsShowAnime(false)
        tips2ShowAnime(true)
        reset()
        isResetting = false
        Log.d(TAG, "resetRun: 重置动画结束")
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Called by every constructor; the inflated layout must provide each id looked up here, and
     * the final reset() casts the piece's layout params to MarginLayoutParams.
     */
    private fun init() {
        Log.d(TAG, "init: 初始化DragCaptchaView")
        View.inflate(context, R.layout.view_drag_captcha_v2, this)
        
        // 初始化自定义滑块视图
        customSlider = findViewById(R.id.custom_slider)
        blockView = findViewById(R.id.iv_captcha_block)
        coverView = findViewById(R.id.iv_captcha_cover)
        
        // 设置自定义滑块监听器
        customSlider?.setOnDragListener(object : CustomDragSlider.OnDragListener {
            override fun onDragStart() {
                onSliderDragStart()
            }
            
            override fun onDragProgress(progress: Int, position: Int) {
                onSliderDragProgress(progress, position)
            }
            
            override fun onDragEnd(progress: Int, position: Int) {
                onSliderDragEnd(progress, position)
            }
        })
        
        reset()
    }
    
    /**
     * 滑块拖动开始
     */
    private fun onSliderDragStart() {
        // Starts a drag: stamps the start time, switches the slider to its dragging drawables,
        // shows the piece on the cover and fades out the hint text.
        Log.d(TAG, "onSliderDragStart: 用户开始拖动滑块, scaleRatio=$scaleRatio")
        hasRecordedDown = false
        timeTemp = System.currentTimeMillis()
        lastTrackTime = timeTemp
        
        // 设置拖动按钮和进度背景资源（直接使用 Drawable）
        customSlider?.setSliderThumb(resources.getDrawable(R.drawable.captcha_drag_btn))
        customSlider?.setTrackBackground(resources.getDrawable(R.drawable.captcha_drag_seek_progress))
        
        // 显示滑块
        blockView?.visibility = VISIBLE
        coverView?.setImageBitmap(cover)
        tips2ShowAnime(false)
        
        // 记录轨迹开始和 DOWN 事件
        trackListener?.let {
            it.onTrackStart(timeTemp)
            val downX = blockInitialOffset  // 拖动开始时的初始位置（原始像素）
            Log.v(TAG, "onSliderDragStart: DOWN x=$downX (blockInitialOffset)")
            it.onTrackDown(downX, 0, 0)
            hasRecordedDown = true
        }
    }
    
    /**
     * 滑块拖动进度更新
     * 使用实际像素位置来计算滑块偏移
     */
    private fun onSliderDragProgress(progress: Int, position: Int) {
        // Moves the piece to match the slider and, throttled, reports a move point.
        Log.v(TAG, "onSliderDragProgress: progress=$progress, position=$position")
        
        // Measured widths are 0 until layout has run, and then the piece is not moved.
        val coverWidth = coverView?.measuredWidth ?: 0
        val blockWidth = blockView?.measuredWidth ?: 0
        val maxProgress = customSlider?.maxProgress ?: 10000
        
        // layoutParams.leftMargin 是缩放后的像素值，需要转换回原始像素
        val blockLayoutParams = blockView?.layoutParams as ViewGroup.MarginLayoutParams
        if (coverWidth > 0 && blockWidth > 0) {
            // The piece's travel is cover width minus piece width; e.g. cover 600, piece 100,
            // progress 5000 of 10000 gives a margin of 500 * 5000 / 10000 = 250.
            val scaledPositionPx = (coverWidth - blockWidth) * progress / maxProgress  // 缩放后的像素位置
            
            // 设置滑块的左边距（使用缩放后的像素）
            blockLayoutParams.leftMargin = scaledPositionPx
            blockView?.layoutParams = blockLayoutParams
        }
        
        // 记录轨迹（使用缩放后的像素位置转换回原始像素）
        trackListener?.let {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTrackTime >= minTrackInterval) {
                // Reads back the margin, so when widths were 0 the last placed position is
                // reported; e.g. margin 250 with scaleRatio 1.25 gives 200 (toInt truncates), plus
                // an offset of 30 gives x 230.
                val scaledPositionPx = blockLayoutParams.leftMargin
                // 将缩放后的像素转换回原始像素
                val originalPositionPx = (scaledPositionPx.toDouble() / scaleRatio).toInt()
                // 加上初始位置，得到绝对位置
                val x = originalPositionPx + blockInitialOffset
                val t = currentTime - timeTemp
                Log.v(TAG, "onSliderDragProgress: MOVE progress=$progress, scaledPx=$scaledPositionPx, originalPx=$originalPositionPx, blockInitialOffset=$blockInitialOffset, finalX=$x")
                it.onTrackMove(x, 0, t)
                lastTrackTime = currentTime
            }
        }
    }
    
    /**
     * 滑块拖动结束
     */
    private fun onSliderDragEnd(progress: Int, position: Int) {
        // Ends a drag: records the elapsed time, places the piece by the final progress, then
        // sends the up point and the drag result.
        timeUse = (System.currentTimeMillis() - timeTemp) / 1000f
        Log.d(TAG, "onSliderDragEnd: 用户停止拖动, 用时=${timeUse}秒, progress=$progress, position=$position")
        
        val coverWidth = coverView?.measuredWidth ?: 0
        val blockWidth = blockView?.measuredWidth ?: 0
        val maxProgress = customSlider?.maxProgress ?: 10000
        
        // 确保滑块位置正确设置
        val blockLayoutParams = blockView?.layoutParams as ViewGroup.MarginLayoutParams
        // Recomputed from the end progress, so the piece sits where the slider finally stopped,
        // whatever the last progress event set.
        if (coverWidth > 0 && blockWidth > 0) {
            val scaledPositionPx = (coverWidth - blockWidth) * progress / maxProgress  // 缩放后的像素位置
            blockLayoutParams.leftMargin = scaledPositionPx
            blockView?.layoutParams = blockLayoutParams
        }
        
        // 记录轨迹结束
        if (trackListener != null) {
            // 计算滑块的最终位置用于轨迹记录
            val scaledPositionPx = blockLayoutParams.leftMargin
            // 将缩放后的像素转换回原始像素
            val originalPositionPx = (scaledPositionPx.toDouble() / scaleRatio).toInt()
            // 加上初始位置，得到绝对位置
            val x = originalPositionPx + blockInitialOffset
            // Up uses the same converted X as the move points, with time measured from drag start.
            val t = System.currentTimeMillis() - timeTemp
            Log.d(TAG, "onSliderDragEnd: UP scaledPx=$scaledPositionPx, originalPx=$originalPositionPx, blockInitialOffset=$blockInitialOffset, finalX=$x")
            trackListener?.onTrackUp(x, 0, t)
        }
        // 调用 onDrag 回调
        if (dragListener != null) {
            // onDrag gets the same X as the up point, in original pixels including
            // blockInitialOffset.
            val scaledPositionPx = blockLayoutParams.leftMargin
            // 将缩放后的像素转换回原始像素
            val originalPositionPx = (scaledPositionPx.toDouble() / scaleRatio).toInt()
            // 加上初始位置，得到绝对位置
            val finalX = originalPositionPx + blockInitialOffset
            Log.d(TAG, "onSliderDragEnd: DRAG scaledPx=$scaledPositionPx, originalPx=$originalPositionPx, blockInitialOffset=$blockInitialOffset, finalX=$finalX")
            dragListener?.onDrag(finalX)
        }
    }

    /**
     * Keeps the cover for reuse at drag start, sizes the cover view, puts the piece at the left
     * edge and sizes the content frame to match the cover.
     */
    fun setUp(cover: Bitmap, block: Bitmap) {
        Log.d(
            TAG,
            "setUp: 设置验证码图片, cover尺寸=${cover.width}x${cover.height}, block尺寸=${block.width}x${block.height}"
        )
        this.cover = cover
        this.block = block
        initSizeAndLocation(cover, block)
        initBlockLocation(cover, block)
    }

    /**
     * The cover view gets the bitmap's exact pixel size, so any screen scaling must already be in
     * the bitmap.
     */
    private fun initSizeAndLocation(cover: Bitmap, block: Bitmap) {
        // 设置容器尺寸
        val y = findViewById<ImageView>(R.id.iv_captcha_cover)
        val layoutParams = y.layoutParams
        layoutParams.width = cover.width
        layoutParams.height = cover.height
        y.layoutParams = layoutParams
        // 设置遮罩层图片
        y.setImageBitmap(cover)
    }

    /**
     * Sizes the piece view to its bitmap and pins it at the left edge through both leftMargin and
     * x, then resets the slider.
     */
    private fun initBlockLocation(cover: Bitmap, block: Bitmap) {
        val y = findViewById<ImageView>(R.id.iv_captcha_block)
        val layoutParams = y.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = block.height
        layoutParams.width = block.width
        
        // 确保滑块初始位置在X=0处（最左侧）
        layoutParams.leftMargin = 0
        y.layoutParams = layoutParams
        y.setImageBitmap(block)
        y.x = 0f
        y.visibility = VISIBLE
        
        // 按 cover 的宽高比和宽度设置内容区域尺寸
        val coverWph: Float = cover.width * 1.0f / cover.height
        val distance: Int = cover.width
        setLocation(coverWph, distance)
        
        // 重置自定义滑块到初始位置
        customSlider?.reset()
        
        Log.d(TAG, "setUp: 碎片位置已重置到初始位置")
    }

    /**
     * If the content frame is missing or not yet measured, the size is set in a post so it runs
     * after the current layout pass; both paths set the same size.
     */
    private fun setLocation(coverWph: Float, coverW: Int) {
        val flContent = findViewById<FrameLayout>(R.id.fl_captcha_content)
        if (flContent == null || flContent.measuredWidth <= 0) {
            // 如果获取不到，使用post延迟设置
            post {
                val content = findViewById<FrameLayout>(R.id.fl_captcha_content)
                val flContentLayoutParam = content.layoutParams
                flContentLayoutParam.width = coverW
                flContentLayoutParam.height = (coverW / coverWph).toInt()
                content.layoutParams = flContentLayoutParam
            }
        } else {
            val flContentLayoutParam = flContent.layoutParams
            flContentLayoutParam.width = coverW
            flContentLayoutParam.height = (coverW / coverWph).toInt()
            flContent.layoutParams = flContentLayoutParam
        }
    }

    /**
     * Shows success: fades out the piece, plays the flash, shows the time and score, and leaves
     * the slider disabled with no reset scheduled.
     */
    fun ok() {
        blockHideAnime()
        var score: Int = 99
        // Score is 99 up to one second, then drops 10 per extra second; e.g. 2.5 s gives 99 - 15 =
        // 84, and 11 s gives -1, which the floor below raises to 1.
        if (timeUse > 1f) {
            score = (99 - (timeUse - 1) / 0.1f).toInt()
        }
        if (score < 1) {
            score = 1
        }
        val tips = findViewById<TextView>(R.id.tv_captcha_tips)
        tips.text = String.format("拼图成功: 耗时%.1f秒,打败了%d%%的用户!", timeUse, score)
        tipsShowAnime(true)
        flashShowAnime()
        
        // 禁用滑块并设置成功状态
        customSlider?.isEnabled = false
        customSlider?.setSliderThumb(resources.getDrawable(R.drawable.captcha_drag_btn_success))
        customSlider?.setTrackBackground(resources.getDrawable(R.drawable.captcha_drag_seek_progress_success))
    }

    /**
     * Shows failure, disables the slider with its error drawables, and leaves it disabled until
     * resetRun runs showTipsTime later.
     */
    fun fail() {
        Log.e(TAG, "fail: 验证失败")
        val tips = findViewById<TextView>(R.id.tv_captcha_tips)
        tips.text = "拼图失败: 请重新拖曳滑块到正确的位置!"
        tipsShowAnime(true)
        handler.postDelayed(resetRun, showTipsTime.toLong())
        
        // 禁用滑块并设置错误状态
        customSlider?.isEnabled = false
        customSlider?.setSliderThumb(resources.getDrawable(R.drawable.captcha_drag_btn_error))
        customSlider?.setTrackBackground(resources.getDrawable(R.drawable.captcha_drag_seek_progress_fail))
    }

    /**
     * Restores the start state: result tip hidden, hint shown, slider enabled at its start with
     * its normal drawables, flash hidden, and the piece visible at the left edge.
     */
    fun reset() {
        Log.d(TAG, "reset: 重置验证码状态")
        tipsShowAnime(false)
        tips2ShowAnime(true)
        
        // 重置滑块状态并启用
        customSlider?.isEnabled = true
        customSlider?.reset()
        customSlider?.setSliderThumb(resources.getDrawable(R.drawable.captcha_drag_btn_n))
        customSlider?.setTrackBackground(resources.getDrawable(R.drawable.captcha_drag_seek_progress))
        
        findViewById<View>(R.id.v_captcha_flash).visibility = GONE
        blockView?.visibility = VISIBLE
        blockView?.x = 0f
        
        // 重置滑块的布局位置（重要！）
        val blockLayoutParams = blockView?.layoutParams as ViewGroup.MarginLayoutParams
        blockLayoutParams.leftMargin = 0
        blockView?.layoutParams = blockLayoutParams
        
        hasRecordedDown = false
    }

    /**
     * Does nothing if the tip is already in the requested state; otherwise it slides vertically by
     * its own height, from below when shown and downward when hidden, while the visibility changes
     * at once.
     */
    private fun tipsShowAnime(isShow: Boolean) {
        val tips = findViewById<TextView>(R.id.tv_captcha_tips)
        val isTipsShow = tips.visibility == VISIBLE
        if (isTipsShow == isShow) {
            return
        }
        val tipsShowAnime = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, (if (isShow) 1 else 0).toFloat(),
            Animation.RELATIVE_TO_SELF, (if (isShow) 0 else 1).toFloat()
        )
        tipsShowAnime.duration = animeTime.toLong()
        tips.animation = tipsShowAnime
        tips.visibility = if (!isShow) GONE else VISIBLE
    }

    /**
     * Same guard as the result tip, but this hint fades in or out instead of sliding.
     */
    private fun tips2ShowAnime(isShow: Boolean) {
        val tips2 = findViewById<TextView>(R.id.tv_captcha_tips2)
        val isTipsShow = tips2.visibility == VISIBLE
        if (isTipsShow == isShow) {
            return
        }
        val tipsShowAnime =
            AlphaAnimation((if (!isShow) 1 else 0).toFloat(), (if (isShow) 1 else 0).toFloat())
        tipsShowAnime.duration = animeTime.toLong()
        tips2.animation = tipsShowAnime
        tips2.visibility = if (!isShow) GONE else VISIBLE
    }

    /**
     * Fades the piece out and marks it gone; reset() and ensureBlockVisible() show it again.
     */
    private fun blockHideAnime() {
        val y = findViewById<ImageView>(R.id.iv_captcha_block)
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = animeTime.toLong()
        y.animation = animation
        y.visibility = GONE
    }

    /**
     * Sweeps the flash across its own width from right to left over flashTime, then hides it when
     * the animation ends.
     */
    private fun flashShowAnime() {
        val y = findViewById<View>(R.id.v_captcha_flash)
        val loadAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        loadAnimation.duration = flashTime.toLong()
        y.animation = loadAnimation
        y.visibility = VISIBLE
        loadAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                /* no-op */
            }

            override fun onAnimationEnd(animation: Animation) {
                y.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
                /* no-op */
            }
        })
    }

    /**
     * The flag goes straight to the slider's enabled state, so true lets the user drag.
     */
    fun setSBUnMove(isMove: Boolean) {
        customSlider?.isEnabled = isMove
    }

    /**
     * 设置碎片验证码的缩放比例
     * @param ratio 缩放后的像素 / 原始像素 的比例
     */
    fun setScaleRatio(ratio: Float) {
        // A ratio of 0 makes the later division infinite, which toInt clamps to Int.MAX_VALUE.
        this.scaleRatio = ratio
        Log.d(TAG, "setScaleRatio: ratio=$ratio")
    }

    /**
     * 设置碎片的初始 X 位置（原始像素）
     * 轨迹和拖动回调的 X 坐标会加上这个偏移量
     * @param offset 碎片的初始 X 位置（原始像素）
     */
    fun setBlockInitialOffset(offset: Int) {
        this.blockInitialOffset = offset
        Log.d(TAG, "setBlockInitialOffset: offset=$offset")
    }

    /**
     * 确保碎片图片可见并位于初始位置
     */
    fun ensureBlockVisible() {
        Log.d(TAG, "ensureBlockVisible: 确保碎片图片可见并位于初始位置")
        blockView?.visibility = VISIBLE
        blockView?.x = 0f
        
        val blockLayoutParams = blockView?.layoutParams as ViewGroup.MarginLayoutParams
        blockLayoutParams.leftMargin = 0
        blockView?.layoutParams = blockLayoutParams
    }

    /**
     * Only one drag listener is kept; a later call replaces the earlier one.
     */
    fun setDragListener(dragListener: DragListener) {
        this.dragListener = dragListener
    }

    fun setTrackListener(trackListener: TrackListener) {
        this.trackListener = trackListener
    }

    /**
     * onDrag is called once per drag end, with the piece's final X in original pixels.
     */
    interface DragListener {
        fun onDrag(position: Int)
    }

    /**
     * Calls come in the order start, down, moves, up; y is always 0 from this view, and t is
     * milliseconds since the start time passed to onTrackStart.
     */
    interface TrackListener {
        fun onTrackStart(time: Long)

        fun onTrackDown(x: Int, y: Int, t: Long)

        fun onTrackMove(x: Int, y: Int, t: Long)

        fun onTrackUp(x: Int, y: Int, t: Long)
    }
}
