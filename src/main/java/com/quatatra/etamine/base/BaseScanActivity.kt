/*
 * Shows a full-screen camera scanner that returns the first decoded value to its caller and then
 * closes. initData sets up the scan-line animation, the tip text and the torch controls, then
 * checks the camera permission (plus phone state on API 30 and up). When something is missing, it
 * shows an explanation dialog before requestPermission. The RemoteView is built by initRemoteView
 * only after the camera is granted, either in the permission callback or in onActivityResult, so
 * every use of remoteView elsewhere is null-safe. The lifecycle overrides forward to remoteView
 * once it exists, and saveBundle carries the saved state from initData into its onCreate.
 */
package com.quatatra.etamine.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.RemoteView
import com.jess.arms.di.component.AppComponent
import com.quatatra.etamine.R
import com.quatatra.etamine.databinding.ActivityScanBinding
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogBtnFragment
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment
import com.quatatra.frame.util.ToastUtil
import com.quatatra.frame.util.WidgetHelp

class BaseScanActivity : CustomBaseActivity<ChooseBuyerPresenter?>() {
    private lateinit var scanBinding: ActivityScanBinding

    private var remoteView: RemoteView? = null

    /**
     * Fetched on first use, which happens only when an accepted scan result arrives.
     */
    private val vibrator: Vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }

    private var callbackName: String? = ""
    /**
     * Kept from initData because the RemoteView is created later, after the permission step, and
     * needs this state for its own onCreate.
     */
    private var saveBundle: Bundle? = null

    // 需要申请的权限，包含：手机信息、相机
    private var reqPermissions = arrayListOf<String>(Manifest.permission.CAMERA)

    // 正常弹窗
    private var dialogFragment: CommonDialogBtnFragment? = null


    /**
     * 设置扫码动画
     */
    private fun scanLineAnimation() {
        // Travel distance of the scan line: 233dp converted to pixels for the current screen.
        val dp: Int = ConvertUtils.dp2px(233f)
        val mAnimation = TranslateAnimation(0f, 0f, 0f, dp.toFloat())
        mAnimation.duration = 2000
        mAnimation.fillAfter = true
        // A repeat count of -1 with REVERSE makes the line sweep down and back up without end,
        // taking 2000 ms each way.
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = TranslateAnimation.REVERSE
        mAnimation.interpolator = LinearInterpolator()
        scanBinding.ivScanLine.startAnimation(mAnimation)
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up, phone state is requested along with the camera, which matches the
            // two-permission wording of the denial messages.
            reqPermissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        XXPermissions.with(this)
            .permission(reqPermissions)
            .request(object : OnPermissionCallback {
                // The scanner starts whenever CAMERA is in the granted list, even if all is false
                // because phone state was refused.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // 允许授权
                    if (permissions.contains(Manifest.permission.CAMERA)) {
                        initRemoteView()
                    }
                }

                // 不允许授权
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A denial where never is false shows nothing. Only a permanent refusal opens
                    // a dialog whose confirm button leads to the permission settings screen.
                    var msg = ""
                    // 有地方授权被拒接
                    if (never) {
                        msg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            "请前往“应用设置-权限”，允许应用访问你的相机和手机信息权限"
                        } else {
                            "请前往“应用设置-权限”，允许应用访问你的相机权限"
                        }

                        dialogFragment = CommonDialogBtnFragment.newInstance("提示", msg, "确认", "取消")
                        dialogFragment?.setOnConfirmClickListener {
                            XXPermissions.startPermissionActivity(
                                this@BaseScanActivity,
                                permissions
                            )
                        }
                        dialogFragment?.show(supportFragmentManager, javaClass.name)
                    }
                }
            })
    }

    /**
     * 初始化 RemoteView
     */
    private fun initRemoteView() {
        // Made transparent so the camera preview added to frameLayout below shows through the
        // layout.
        scanBinding.clParent.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        // get screen density to calculate viewfinder's rect
        val dm = resources.displayMetrics
        val density = dm.density
        val activity: Activity = this
        // Set scan frame.
        val width = resources.displayMetrics.widthPixels
        // The scan box is a square of 252dp, centred horizontally and 169dp from the top. Example:
        // density 3.0 and width 1080 give a side of 756, so left = 540 - 378 = 162, right = 918,
        // top = 507 and bottom = 1263.
        val height = (252 * density).toInt()

        val rect = Rect()
        rect.left = width / 2 - (height / 2)
        rect.right = width / 2 + (height / 2)
        rect.top = (169 * density).toInt()
        rect.bottom = rect.top + height

        // Initialize the RemoteView instance, and set callback for the scanning result.
        remoteView = RemoteView.Builder().setContext(activity).setBoundingBox(rect)
            .setFormat(8191).build()
        remoteView?.let {
            // A result is accepted only if its first entry exists with a non-empty originalValue
            // and isFastDoubleClick(3000) returns false. Any further entries in the array are
            // ignored.
            it.setOnResultCallback { result ->
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                        result[0].originalValue
                    )
                    && !WidgetHelp.isFastDoubleClick(3000)
                ) {

                    // 震动
                    if (vibrator.hasVibrator()) {
                        // VibrationEffect needs API 26. Older devices use the millisecond
                        // overload, and both paths vibrate for 200 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    200,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            vibrator.vibrate(200)
                        }
                    }
                    // Hands the raw value to processResult, which pauses scanning and finishes the
                    // activity.
                    processResult(result[0].originalValue)
                }
            }
            // Called here rather than from the activity's onCreate because the view only exists
            // after permission, and it receives the state kept in saveBundle.
            it.onCreate(saveBundle)
        }

        // Embed the defined view into the reserved view.
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Until this runs, frameLayout holds no preview, so a refused camera leaves the screen
        // without a scanner.
        scanBinding.frameLayout.addView(remoteView, params)
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * Inflates the binding and sets it as content itself, returning 0 to the base class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        // Set to full screen.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        scanBinding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(scanBinding.root)
        return 0
    }

    /**
     * When this returns true, the back button calls onTitleBackPressed instead of finishing the
     * activity.
     */
    open fun interruptTitleBackPress(): Boolean {
        return false
    }

    open fun onTitleBackPressed() {

    }

    /**
     * Both torch controls share switchLight, and only one of them is visible depending on
     * openCenterLight.
     */
    override fun setListeners() {
        scanBinding.btnBack.setOnClickListener {
            if (interruptTitleBackPress()) {
                onTitleBackPressed()
            } else finish()
        }
        scanBinding.btnLight.setOnClickListener { switchLight() }
        scanBinding.llLight.setOnClickListener { switchLight() }
    }

    /**
     * lightStatus true means the torch is on, and switchLight toggles it in both branches. The
     * labels then name the action the next tap performs: with the torch on, a tap turns it off and
     * the button reads 开启手电筒.
     */
    private fun switchLight() {
        if (remoteView?.lightStatus == true) {
            remoteView?.switchLight()
            scanBinding.llLight.setBackgroundResource(R.drawable.circle_66000000_56)
            scanBinding.btnLight.text = "开启手电筒"
            scanBinding.tvLight.text = "开启"
        } else {
            remoteView?.switchLight()
            scanBinding.llLight.setBackgroundResource(R.drawable.circle_4dffffff_56)
            scanBinding.btnLight.text = "关闭手电筒"
            scanBinding.tvLight.text = "关闭"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rechecks the whole reqPermissions list. If any entry is still missing, a toast is shown
        // and no scanner is created; otherwise the scanner starts.
        if (requestCode == 1024) {
            if (!XXPermissions.isGrantedPermission(this, reqPermissions)) {
                var msg = ""
                msg = if (Build.VERSION.SDK_INT >= 30) {
                    "未授予相机权限或手机信息权限，无法使用相机扫码功能"
                } else {
                    "未授予相机权限，无法使用相机扫码功能"
                }
                ToastUtil.show(msg)
            } else {
                initRemoteView()
                LogUtils.i("用户已经在权限设置页授予了相机权限")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stored before anything else so that initRemoteView, which may run later, can pass it to
        // the RemoteView.
        saveBundle = savedInstanceState
        // 设置扫码动画
        scanLineAnimation()
        // 设置提示

        val title = getScanTitle()
        // The tip is hidden when getScanTitle returns an empty string.
        scanBinding.tvTip.visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
        scanBinding.tvTip.text = title
        // 挂载自定义块

        if (getScanLayout() != null) {
            scanBinding.customLayout.addView(getScanLayout())
        }

        scanBinding.tvTipHint.text

        // Exactly one torch control is visible: llLight when openCenterLight is true, btnLight
        // otherwise.
        scanBinding.llLight.visibility = if (openCenterLight()) View.VISIBLE else View.GONE
        scanBinding.btnLight.visibility = if (openCenterLight()) View.GONE else View.VISIBLE
        // 初始化自定义视图
        initCustomView()

        // API 30 and up needs both camera and phone state; older versions need only the camera. If
        // anything is missing, a dialog explains why: confirm calls requestPermission, and cancel
        // finishes the activity. If everything is already granted, requestPermission still runs
        // and reaches initRemoteView through onGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //判断 是否授权相机权限、手机权限
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                var content = "想获取您的相机、电话权限,同意后可使用二维码扫码功能"

                val dialog =
                    CommonNoTitleDialogFragment.newInstance("${content}", "确定")
                dialog.setOnConfirmClickListener {
                    requestPermission()
                }
                dialog.setOnCancelClickListener {
                    finish()
                }
                dialog.show(supportFragmentManager, javaClass.name)
            } else {
                requestPermission()
            }
        } else {
            // 没有授权权限直接弹窗提示
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                var content = "想获取您的相机、电话权限,同意后可使用二维码扫码功能"

                val dialog =
                    CommonNoTitleDialogFragment.newInstance("${content}", "确定")
                dialog.setOnConfirmClickListener {
                    requestPermission()
                }
                dialog.setOnCancelClickListener {
                    finish()
                }
                dialog.show(supportFragmentManager, javaClass.name)
            } else {
                requestPermission()
            }
        }
    }

    /**
     * Stops continuous scanning without releasing the camera; resumeScan restarts it.
     */
    fun pauseScan() {
        remoteView?.pauseContinuouslyScan()
    }

    /**
     * Posts to the main looper after delay milliseconds, 2000 by default. remoteView is read only
     * when the post runs, so a still-missing view is tolerated.
     */
    fun resumeScan(delay: Long = 2000) {
        Handler(Looper.getMainLooper()).postDelayed({
            remoteView?.resumeContinuouslyScan()
        }, delay)
    }

    fun getScanLayout(): View? {
        return null
    }

    fun getScanTitle(): String {
        return "请扫描二维码/条形码"
    }

    fun setScanTitle(title: String){
        scanBinding.tvTip.text = title
    }

    /**
     * An empty hint hides the line instead of showing blank text.
     */
    fun setScanHintTitle(hintTitle: String){
        if (TextUtils.isEmpty(hintTitle)) {
            scanBinding.tvTipHint.visibility = View.GONE
        } else {
            scanBinding.tvTipHint.visibility = View.VISIBLE
            scanBinding.tvTipHint.text = hintTitle
        }
    }


    fun initCustomView() {

    }

    open fun openCenterLight() = false

    /**
     * Hides or shows the container that holds the view from getScanLayout.
     */
    fun setLayoutVisibility(visibility: Boolean) {
        scanBinding.customLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * 处理扫码结果
     *
     * @param result
     */
    fun processResult(result: String) {
        pauseScan()
        val intent = Intent()
        // The caller reads the scanned text from the "result" extra of the returned intent,
        // together with RESULT_OK.
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Notify remoteView of the onStart response.
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Notify remoteView of the onResume response.
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Notify remoteView of the onPause response.
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Notify remoteView of the onStop response.
        remoteView?.onStop()
    }

    /**
     * RemoteView is destroyed together with the activity, if it was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 和RemoteView 一样销毁
        remoteView?.onDestroy()
    }
}
