/*
 * Shows a payment QR code image and sends the user to the app with package com.tencent.mm to pay,
 * then shows a payment result dialog when they come back. initView reads the order id, QR image
 * url and gotype from the launching intent. The save button starts a permission check and an image
 * download, and also clears isShow and launches the external app. onRestart then opens the result
 * dialog through showDialog, which sets isShow back to true.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.content.Intent
import android.os.Bundle

import com.draletia.quanyaotong.business.dialogs.PayResultDialog
import com.draletia.quanyaotong.business.dialogs.update.DownloadListener
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.databinding.ActivityWechatPayBinding

class WeChatPayActivity : BaseActivity<ActivityWechatPayBinding>() {
    private var orderId = ""
    /**
     * Defaults to 2 when the extra is absent; only the value 1 is passed on to the result dialog.
     */
    private var goType = 2
    var url = ""
    private var isShow = true

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id") ?: ""
        url = intent.getStringExtra("qrcode_url") ?: ""
        goType = intent.getIntExtra("gotype",2)
        binding.inTitle.tvToolbarTitle.text = "订单支付"
        binding.sdv.setImageURI(url)
    }

    override fun initData() {}

    /**
     * Does a linear scan of every installed package with flag 0, so no extra package details are
     * loaded, and matches the name exactly.
     */
    private fun isWeChatValid(): Boolean{
        val installedPackages = packageManager.getInstalledPackages(0)
        for (i in installedPackages.indices) {
            val packageInfo = installedPackages[i]
            if (packageInfo.packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    private fun openWeChat(){
        // Only the component of that package's launch intent is copied into a new launcher intent
        // with NEW_TASK.
        val intent1 = packageManager.getLaunchIntentForPackage("com.tencent.mm")
        val intent2 = Intent(Intent.ACTION_VIEW)
        intent2.addCategory(Intent.CATEGORY_LAUNCHER)
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent2.component = intent1?.component
        startActivity(intent2)
    }

    override fun initListener() {
        super.initListener()
        binding.tvSave.setOnClickListener {
            // 检验权限
            DownloadManager.checkPermission(
                this,
                object : PermissionListener {
                    override fun onGranted() {
                        // 执行下载
                        DownloadManager.downloadImg(mContext, url, MyListener())
                    }

                    override fun onDenial() { /*这里可以不处理*/
                    }
                })

            // Cleared before the install check, so the dialog also appears on the next return when
            // the app is missing and only the toast was shown.
            isShow = false
            // The download runs only if onGranted fires, and it runs independently of this launch.
            if(isWeChatValid()){
                openWeChat()
            }else{
                ToastUtil.toastShortNegative("请先安装微信")
            }
        }
    }

    private fun showDialog(){
        isShow = true
        // gotype 1 uses the three-argument dialog; every other value uses the two-argument one.
        if (goType==1) {
            PayResultDialog(this, orderId, goType).show()
        }else{
            PayResultDialog(this, orderId).show()
        }
    }

    /**
     * onRestart runs when the user comes back to this stopped screen, for example from WeChat.
     * isShow is false only after the save button was tapped on this screen, so the result dialog
     * shows once per such return.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isShow){
            showDialog()
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity; it only reports success
     * or failure as toasts.
     */
    class MyListener : DownloadListener {
        override fun onSuccess() {
            ToastUtil.toastShortPositive("保存成功")
        }

        override fun onFailed() {
            ToastUtil.toastShortNegative("保存失败")
        }

        override fun onProgress(progress: Int) {}

        override fun onFinish() {}
    }
}
