/*
 * Shows a full-screen points tip passed through the intent and closes itself after a ten-second
 * countdown or when the button or close icon is tapped. jump2Here stores the tip under "key_data".
 * initData reads it, wires the click listeners and posts the first tick to a main-thread Handler.
 * Each tick redraws the countdown text once a second until it calls closeDia. onDestroy clears
 * pending messages so no tick runs once the activity is gone.
 */
package com.quatatra.etamine.yarn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.opensource.svgaplayer.SVGAImageView
import com.quatatra.etamine.R
import com.quatatra.etamine.base.CustomBaseActivity
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter
import com.quatatra.etamine.mvvm.viewmodel.ApaasViewModel
import com.quatatra.frame.common.helps.WidgetHelp

import java.util.HashMap

class IntegralGetSvgaAty :
    CustomBaseActivity<ChooseBuyerPresenter>(), View.OnClickListener {

    companion object {
        fun jump2Here(context: Context, pointTip: String) {
            val bundle = Bundle()
            // This key must match the one read in initData.
            bundle.putString("key_data", pointTip)//点金提示
            val intent = Intent(context, IntegralGetSvgaAty::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val TAG = javaClass.simpleName

    private lateinit var mApaasViewModel: ApaasViewModel

    private val COUNT_TIMER = 10
    /**
     * timerNum is decremented before the check, so the first tick shows 9 and the tenth tick
     * closes, about ten seconds after initData.
     */
    private var timerNum = COUNT_TIMER

    private val BTN_CLOSE = 1//btn手动关闭
    private val IV_CLOSE = 2//右上角×关闭
    /**
     * The status code used when the countdown runs out, distinct from 1 and 2.
     */
    private var AUTO_CLOSE = 0//定时器超时后执行的动作
    private var pointTip: String = ""//获取的点金


    override fun initView(savedInstanceState: Bundle?): Int {
        mApaasViewModel = ViewModelProvider(this).get(ApaasViewModel::class.java)
        return R.layout.aty_integral_get_svga
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        // A missing extra becomes an empty string, so the sum text shows nothing.
        pointTip = intent.getStringExtra("key_data").orEmpty()

        setListener()
        findViewById<TextView>(R.id.tvIntegralSum).text = StringUtils.null2Length0(pointTip)
        //启动一个倒计时器
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    fun setListener() {
        findViewById<Button>(R.id.btnGet).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (WidgetHelp.isFastDoubleClick()) return

        // The clicked view is identified by comparing it with the views looked up by id.
        if (v == findViewById<Button>(R.id.btnGet)) closeDia(BTN_CLOSE)
        else if (v == findViewById<ImageView>(R.id.ivClose)) closeDia(IV_CLOSE)
    }


    /**
     * 计算svga动画显示尺寸
     */
    private fun setDisplaySize(scale: Float) {
        // Example: a 1080px screen at density 3 gives width 1050, and a scale of 1.5 gives height
        // 1575.
        val showWidth: Int = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10f)
        val showHeight = (showWidth * scale).toInt()
        Log.v(TAG, String.format("图片最终尺寸：%dx%d", showWidth, showHeight));
        val lp: ViewGroup.LayoutParams? = findViewById<SVGAImageView>(R.id.svgaImageView)?.layoutParams
        lp?.width = showWidth
        lp?.height = showHeight
        findViewById<SVGAImageView>(R.id.svgaImageView)?.layoutParams = lp
    }

    /**
     * 关闭dialog状态处理
     * @param status    1btn手动关闭，2右上角×关闭，
     */
    private fun closeDia(status: Int) {
        val data: MutableMap<String, String> = HashMap()
        data["key1"] = status.toString()
        // The activity finishes for every status value.
        finish()
    }

    var handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    //界面被销毁时，返回默认处理
                    findViewById<SVGAImageView>(R.id.svgaImageView) ?: return
                    if (--timerNum > 0) {
                        findViewById<TextView>(R.id.tvTimer).text =
                            String.format("%ds后自动关闭", timerNum)
                        // Each tick posts only the next one, one second later.
                        sendEmptyMessageDelayed(1, 1000)
                    } else closeDia(AUTO_CLOSE)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so handleMessage cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null)
    }


    override fun setupActivityComponent(appComponent: AppComponent) {

    }

}
