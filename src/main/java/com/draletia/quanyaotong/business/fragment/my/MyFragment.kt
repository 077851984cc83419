/*
 * Drives the account tab: it shows the cached profile, then refreshes user info, order badge
 * counts, the added-service grid and the message icon from the network and local storage, and
 * turns taps into activity launches. initData fetches user info once when logged in. onResume, and
 * onHiddenChanged with false, reset the dwell timer and refresh the page. onPause, and
 * onHiddenChanged with true, upload the dwell time through log(). The hidden flag decides which of
 * these lifecycle paths does the refresh and logging. qualificationAuth is written by getUserInfo
 * and read by getStep, so the auth routing depends on the last user-info response.
 */
package com.draletia.quanyaotong.business.fragment.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.jpush.im.android.api.JMessageClient
import com.jaeger.library.StatusBarUtil
import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.MsgActivity
import com.draletia.quanyaotong.business.activity.common.PosterShareActivity
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity
import com.draletia.quanyaotong.business.activity.my.AccountAndSecurityActivity
import com.draletia.quanyaotong.business.activity.my.BrowsingHistoryActivity
import com.draletia.quanyaotong.business.activity.my.CollectGoodsActivity
import com.draletia.quanyaotong.business.activity.my.CollectStoreActivity
import com.draletia.quanyaotong.business.activity.my.ControlAppleActivity
import com.draletia.quanyaotong.business.activity.my.CouponActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.InviteFriendActivity
import com.draletia.quanyaotong.business.activity.my.InvoiceManagementActivity
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity
import com.draletia.quanyaotong.business.activity.my.MyRebateActivity
import com.draletia.quanyaotong.business.activity.my.MyWalletActivity
import com.draletia.quanyaotong.business.activity.my.OftenBuyActivity
import com.draletia.quanyaotong.business.activity.my.QualificationCheckActivity
import com.draletia.quanyaotong.business.activity.my.RefundActivity
import com.draletia.quanyaotong.business.activity.my.SettingActivity
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.activity.my.StoreManagementActivity
import com.draletia.quanyaotong.business.adapters.AddedServiceAdapter
import com.draletia.quanyaotong.business.entities.AddedService
import com.draletia.quanyaotong.business.entities.InvoiceEntivity
import com.draletia.quanyaotong.business.entities.JFEntity
import com.draletia.quanyaotong.business.entities.OrderNumEntity
import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.NetworkUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.app.BaseFragment
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.FragmentMyBinding

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * Holds the user's qualification_auth from the last getUserInfo success and is also saved
     * under "qualification_auth". It stays 0 until that response arrives, so getStep sends an
     * early tap to the guide screen.
     */
    var qualificationAuth = 0

    /**
     * Millisecond timestamp of when the page last became visible. It is reset in onResume and on
     * un-hide, and log() measures the elapsed time from it.
     */
    private var startTime: Long = 0
    /**
     * A 0/1 flag sent with the dwell-time log. Only the tvExchange tap sets it to 1, and every
     * reset of startTime clears it back to 0.
     */
    private var isClick = 0

    /**
     * Assigned in initRv. getAddedService's success callback calls replaceAll on it, so initView
     * must have run before that callback fires.
     */
    private lateinit var addedServiceAdapter: AddedServiceAdapter
    /**
     * Mirrors the last onHiddenChanged value and starts false. onResume and onPause skip their
     * work while it is true, because onHiddenChanged already refreshes and logs on those
     * transitions.
     */
    private var hidden = false

    /**
     * Shows the cached avatar right away, before any network refresh. An empty avatar leaves the
     * view's existing image in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()

        val userInfoManager = UserInfoManager.getInstance()
        val avatar = userInfoManager.avator
        if (!avatar.isNullOrEmpty()) {
            binding.sdv.setImageURI(userInfoManager.avator)
        }

        initRv()
    }

    /**
     * Only a logged-in user triggers the profile fetch. The added-service section is hidden here
     * and is shown again only when getAddedService receives a non-empty list.
     */
    override fun initData() {
        if (CommonUtil.isLogin()) {
            getUserInfo()
            binding.llAddedService.visibility = View.GONE
        }
    }

    /**
     * Lays out the added-service entries in a 4-column grid. Each entry opens its url in a web
     * page.
     */
    private fun initRv() {
        binding.rvAddedService.layoutManager = GridLayoutManager(mContext, 4)
        addedServiceAdapter = AddedServiceAdapter(mContext)
        binding.rvAddedService.adapter = addedServiceAdapter

        addedServiceAdapter.setListener {
            it.setOnClickListener(it.itemView) {
                // The item is looked up by bindingAdapterPosition when the tap happens, not when
                // the view is bound. This way it matches the list as it stands after replaceAll.
                val addedServiceBean = addedServiceAdapter.list[it.bindingAdapterPosition]
                val intent = Intent(mContext, WebTitleActivity::class.java)
                intent.putExtra("url", addedServiceBean.url)
                intent.putExtra("is_added_service", true)
                startActivity(intent)
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // The subscription is bound to the fragment lifecycle, so its callbacks stop once the
        // binding disposes it.
        MyRequest.userInfo()
            .compose(DoTransform.applyScheduler(this.activity, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<UserEntity>(this.activity) {
                override fun onSuccess(entity: UserEntity) {
                    val userInfoManager = UserInfoManager.getInstance()
                    // The user is saved before the avatar and relativeCompany are read back from
                    // the manager below, so those reads follow this save.
                    userInfoManager.saveUser(entity)
                    qualificationAuth = entity.data.qualification_auth
                    binding.tvJifen.text = "积分 ${entity.data.member_integral_record}"
                    YSPUtils.putInt("qualification_auth", qualificationAuth)

                    val avatar = userInfoManager.avator
                    if (!TextUtils.isEmpty(avatar)) {
                        binding.sdv.setImageURI(avatar)
                    }
                    val company = userInfoManager.relativeCompany
                    if (company != null) {
                        //0:未认证,1:待认证,2:已认证,3:已驳回,4:变更中,5:变更驳回
                        YSPUtils.putInt("auth_status", entity.data.company.qualification_auth)
                        // Only status 2 uses the ic_my_yrz icon; every other listed status uses
                        // ic_my_wrz. Every branch hides tvAuthTip. A value outside 0–5 matches no
                        // branch, so tvAuth keeps its previous text and icon.
                        when (company.qualification_auth) {
                            0 -> {
                                binding.tvAuth.text = "未认证"
                                binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_my_wrz,
                                    0,
                                    0,
                                    0
                                )
                                binding.tvAuthTip.visibility = View.GONE
                            }
                            1 -> {
                                binding.tvAuth.text = "待认证"
                                binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_my_wrz,
                                    0,
                                    0,
                                    0
                                )
                                binding.tvAuthTip.visibility = View.GONE
                            }
                            2 -> {
                                binding.tvAuth.text = "已认证"
                                binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_my_yrz,
                                    0,
                                    0,
                                    0
                                )
                                binding.tvAuthTip.visibility = View.GONE
                            }
                            3 -> {
                                binding.tvAuth.text = "已驳回"
                                binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_my_wrz,
                                    0,
                                    0,
                                    0
                                )
                                binding.tvAuthTip.visibility = View.GONE
                            }
                            4 -> {
                                binding.tvAuth.text = "变更中"
                                binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_my_wrz,
                                    0,
                                    0,
                                    0
                                )
                                binding.tvAuthTip.visibility = View.GONE
                            }
                            5 -> {
                                binding.tvAuth.text = "变更驳回"
                                binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.ic_my_wrz,
                                    0,
                                    0,
                                    0
                                )
                                binding.tvAuthTip.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.tvAuth.text = "未认证"
                        binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_my_wrz,
                            0,
                            0,
                            0
                        )
                        binding.tvAuthTip.visibility = View.GONE
                    }
                    // Falls back through three choices: the company name, then realname, then a
                    // fixed placeholder. For example, with no company and realname "A", the label
                    // shows "A".
                    binding.tvCompanyName.text =
                        if (!company?.name.isNullOrEmpty()) company!!.name else {
                            if (!entity.data?.realname.isNullOrEmpty()) {
                                entity.data.realname
                            } else {
                                "未设置企业信息"
                            }
                        }

                    // Role 2 is also the check in isSalesman. INVISIBLE keeps the poster entry's
                    // space in the layout, unlike GONE.
                    binding.tvMyPoster.visibility = if (entity.data?.role == 2) View.VISIBLE else View.INVISIBLE
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * 订单提示
     */
    private fun orderNum() {
        // Each badge count arrives as a string. Any value other than exactly "0" shows the badge
        // with that text: "3" shows "3", while "0" hides the badge.
        MyRequest.orderNum()
            .compose(DoTransform.applyScheduler(this.activity, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<OrderNumEntity>(this.activity) {
                override fun onSuccess(entity: OrderNumEntity) {
                    // A response with null data leaves the previous badges and counters untouched.
                    val data = entity.data ?: return
                    if (data.wait_pay != "0") {
                        binding.tvHintDfk.visibility = View.VISIBLE
                        binding.tvHintDfk.text = data.wait_pay
                    } else {
                        binding.tvHintDfk.visibility = View.GONE
                    }
                    if (data.wait_deliver != "0") {
                        binding.tvHintDsh.visibility = View.VISIBLE
                        binding.tvHintDsh.text = data.wait_deliver
                    } else {
                        binding.tvHintDsh.visibility = View.GONE
                    }
                    if (data.wait_take != "0") {
                        binding.tvHintYwc.visibility = View.VISIBLE
                        binding.tvHintYwc.text = data.wait_take
                    } else {
                        binding.tvHintYwc.visibility = View.GONE
                    }
                    if (data.refund != "0") {
                        binding.tvHintTkh.visibility = View.VISIBLE
                        binding.tvHintTkh.text = data.refund
                    } else {
                        binding.tvHintTkh.visibility = View.GONE
                    }
                    // These counters are converted with toString and have no zero check, so 0 is
                    // displayed as "0".
                    binding.tvScspNum.text = data.favorite_goods.toString()
                    binding.tvGzspNum.text = data.favorite_store.toString()
                    binding.tvGgspNum.text = data.often_buy_sku_goods.toString()
                    binding.tvLljlNum.text = data.visits_goods.toString()
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })

    }

    /**
     * 增值服务
     */
    private fun getAddedService() {
        // Uses the ApiRequest/HttpObserver path rather than the Rx chain used elsewhere. The
        // onFinished hook does nothing.
        ApiRequest.getAddedService(this, object : HttpObserver<BaseResponse<AddedService>>() {
            override fun onFinished() {
            }

            override fun onSuccess(response: BaseResponse<AddedService>) {
                // Null data and an empty list both hide the whole section. A non-empty list
                // replaces the adapter contents entirely.
                if (!response.data?.list.isNullOrEmpty()) {
                    binding.llAddedService.visibility = View.VISIBLE
                    binding.tvAddedService.text = response.data.plateTitle
                    addedServiceAdapter.replaceAll(response.data.list)
                } else {
                    binding.llAddedService.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 按认证状态跳转认证引导或证书
     */
    private fun getStep() {
        // Does nothing when logged out. Status 0 opens the guide without a network check. Any
        // other status, for example 2, needs a network connection; without one it shows a toast
        // instead of the certificate.
        if (CommonUtil.isLogin()) {
            if (qualificationAuth == 0) {//未认证，跳转引导
                startActivity(Intent(mContext, EnterpriseTypeActivity::class.java))
            } else {//否则跳转证书
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    startActivity(Intent(mContext, ShowCertificationActivity::class.java))
                } else {
                    ToastUtil.toastShortNegative("网络异常，请先检查网络")
                }
            }
        }
    }

    /**
     * Fetches a url from the server first and opens it in WebTitleActivity without the
     * is_added_service flag. A failed request only shows a toast.
     */
    private fun getIntegral() {
        MyRequest.getMemberIntegral()
            .compose(DoTransform.applyScheduler(activity, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<JFEntity>(activity) {
                override fun onSuccess(entity: JFEntity) {
                    val intent = Intent(mContext, WebTitleActivity::class.java)
                    intent.putExtra("url", entity.data)
                    startActivity(intent)
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * The whole response entity travels as the "data" extra. The putExtra call therefore needs
     * InvoiceEntivity to be Serializable or Parcelable.
     */
    private fun getInvoice() {
        MyRequest.invoice()
            .compose(DoTransform.applyScheduler(activity, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<InvoiceEntivity>(this.activity) {
                override fun onSuccess(entity: InvoiceEntivity) {
                    val intent = Intent(this@MyFragment.activity, InvoiceManagementActivity::class.java)
                    intent.putExtra("data", entity)
                    startActivity(intent)
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * 上传停留时间
     */
    private fun log() {
        // The millisecond difference is converted to Int before the integer division, so the
        // seconds are truncated. For example, 65432 ms gives 65. A gap beyond Int range wraps when
        // converted.
        val second: Int = (System.currentTimeMillis() - startTime).toInt() / 1000

        // Both callbacks are empty, so the upload's result, including a failure, has no visible
        // effect.
        MyRequest.log("8", "0", "0", "0", isClick, second)
            .compose(DoTransform.applyScheduler(activity, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(activity) {
                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onFail(msg: String) {

                }

            })
    }

    //设置状态栏颜色
    private fun setStatusBar() {
        // Casts mActivity to Activity and paints the status bar with R.color.color_009CFF without
        // translucency.
        StatusBarUtil.setColorNoTranslucent(mActivity as Activity, ContextCompat.getColor(mContext, R.color.color_009CFF))
    }

    /**
     * Salesmen get a toast instead of the auth flow. Everyone else records the "my_rz" event and
     * is routed by getStep.
     */
    private fun authClick() {
        if (isSalesman()) {
            ToastUtil.toastShortNegative("业务员无需企业认证")
        } else {
            MobclickAgent.onEvent(activity, "my_rz")
            getStep()
        }
    }

    /**
     * Adds the stored msg_num count to the chat SDK's unread count, treating -1 from the SDK as 0.
     * For example, msg_num 0 with -1 gives 0 and the plain icon, while msg_num 2 gives the dot
     * icon. A logged-out user always sees the plain icon.
     */
    private fun refreshMsgNum() {
        if (CommonUtil.isLogin()) {
            val msgNum = YSPUtils.getInt("msg_num", 0)
            val jMsgNum = JMessageClient.getAllUnReadMsgCount()
            if (msgNum + (if (jMsgNum != -1) jMsgNum else 0) > 0) {
                binding.ivXx.setImageResource(R.mipmap.ic_my_xx1)
            } else {
                binding.ivXx.setImageResource(R.mipmap.ic_my_xx)
            }
        } else {
            binding.ivXx.setImageResource(R.mipmap.ic_my_xx)
        }
    }

    /**
     * A missing user entity or data makes this false, so such users are treated as non-salesmen.
     */
    private fun isSalesman(): Boolean {
        return UserInfoManager.getInstance().userEntity?.data?.role == 2
    }

    /**
     * The timer and click flag are reset even while hidden. User info is not refetched here; that
     * happens in initData, on un-hide and through events.
     */
    override fun onResume() {
        super.onResume()

        startTime = System.currentTimeMillis()
        isClick = 0
        if (!hidden) {
            orderNum()
            getAddedService()

            refreshMsgNum()
        }
    }

    /**
     * Logs only when visible. This pairs with the refresh in onResume, so a hidden tab's pause
     * does not send a second log.
     */
    override fun onPause() {
        super.onPause()
        if (!hidden) {
            log()
        }
    }

    /**
     * The flag is stored before anything else so that later onResume and onPause calls see the new
     * state. Hiding logs the dwell time. Showing re-applies the status bar color, restarts timing
     * and runs a full refresh that includes user info.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden) {
            log()
        } else {
            setStatusBar()

            startTime = System.currentTimeMillis()
            isClick = 0
            getUserInfo()
            orderNum()
            getAddedService()
            refreshMsgNum()
        }
    }

    /**
     * "my_genxin", "update_head" and "my" refresh the profile and counts. "tijiao" refreshes only
     * the profile. "msg" sets the unread icon directly, without counting. Any other source is
     * ignored.
     */
    override fun onEvent(event: YEventBuses.Event) {
        when (event.source) {
            "my_genxin", "update_head", "my" -> {
                getUserInfo()
                orderNum()
            }
            "tijiao" -> {
                getUserInfo()
            }
            "msg" -> {
                binding.ivXx.setImageResource(R.mipmap.ic_my_xx1)
            }
            else -> {

            }
        }
    }

    override fun initListener() {
        // Salesmen cannot add a store. Any other user sets isClick to 1, which the next dwell-time
        // log reports.
        binding.tvExchange.setOnClickListener {
            if (isSalesman()) {
                ToastUtil.toastShortNegative("业务员无法新增门店")
            } else {
                isClick = 1
                startActivity(StoreManagementActivity::class.java)
            }
        }

        // A logged-out tap posts the "gotoLogin" event instead of opening messages.
        binding.ivXx.setOnClickListener {
            if (CommonUtil.isLogin()) {
                startActivity(MsgActivity::class.java)
            } else {
                YEventBuses.post(YEventBuses.Event("gotoLogin"))
            }
        }

        binding.sdv.setOnClickListener {
            startActivity(AccountAndSecurityActivity::class.java)
        }

        binding.tvAuth.setOnClickListener {
            authClick()
        }

        binding.tvAuthTip.setOnClickListener {
            authClick()
        }

        binding.tvAll.setOnClickListener {
            MobclickAgent.onEvent(activity, "my_order")
            startActivity(MyOrderActivity::class.java)
        }

        // The three order shortcuts open MyOrderActivity with "type" 1, 2 or 3. The refund
        // shortcut opens a separate activity.
        binding.tvDfk.setOnClickListener {
            MobclickAgent.onEvent(activity, "my_dfk")
            var intent = Intent(mContext, MyOrderActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        binding.tvDsh.setOnClickListener {
            MobclickAgent.onEvent(activity, "my_dsh")
            var intent = Intent(mContext, MyOrderActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }

        binding.tvYwc.setOnClickListener {
            MobclickAgent.onEvent(activity, "my_ywc")
            var intent = Intent(mContext, MyOrderActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }

        binding.tvTkh.setOnClickListener {
            MobclickAgent.onEvent(activity, "my_tkh")
            startActivity(RefundActivity::class.java)
        }


        binding.ivSet.setOnClickListener {
            MobclickAgent.onEvent(activity, "set")
            startActivity(SettingActivity::class.java)
        }


        // Navigation waits for getIntegral's response, which supplies the url to open.
        binding.clHyjf.setOnClickListener {
            getIntegral()
        }

        binding.clYhq.setOnClickListener {
            MobclickAgent.onEvent(activity, "yhq")
            startActivity(CouponActivity::class.java)
        }

        binding.tvLqzx.setOnClickListener {
            startActivity(BringStockCenterActivity::class.java)
        }

        binding.tvWdqb.setOnClickListener {
            MobclickAgent.onEvent(activity, "yhq")
            startActivity(MyWalletActivity::class.java)
        }

        binding.tvWdfl.setOnClickListener {
            startActivity(MyRebateActivity::class.java)
        }

        binding.tvKxsqjl.setOnClickListener {
            startActivity(ControlAppleActivity::class.java)
        }

        // Repeats authClick's salesman check but records the "qyrz" event instead of "my_rz".
        binding.tvQyrz.setOnClickListener {
            if (isSalesman()) {
                ToastUtil.toastShortNegative("业务员无需企业认证")
            } else {
                MobclickAgent.onEvent(activity, "qyrz")
                getStep()
            }
        }

        binding.tvZzck.setOnClickListener {
            MobclickAgent.onEvent(activity, "zzck")
            startActivity(QualificationCheckActivity::class.java)
        }

        // The invoice data is fetched first; InvoiceManagementActivity opens only on success.
        binding.tvFpgl.setOnClickListener {
            getInvoice()
        }

        binding.tvService.setOnClickListener {
            MobclickAgent.onEvent(activity, "lxkf")
            startActivity(WebServiceActivity::class.java)
        }

        // Each collection label and its count view open the same screen.
        binding.tvScsp.setOnClickListener {
            startActivity(CollectGoodsActivity::class.java)
        }

        binding.tvScspNum.setOnClickListener {
            startActivity(CollectGoodsActivity::class.java)
        }

        binding.tvGzsp.setOnClickListener {
            startActivity(CollectStoreActivity::class.java)
        }

        binding.tvGzspNum.setOnClickListener {
            startActivity(CollectStoreActivity::class.java)
        }
        binding.tvGgsp.setOnClickListener {
            startActivity(OftenBuyActivity::class.java)
        }

        binding.tvGgspNum.setOnClickListener {
            startActivity(OftenBuyActivity::class.java)
        }

        binding.tvLljl.setOnClickListener {
            startActivity(BrowsingHistoryActivity::class.java)
        }

        binding.tvLljlNum.setOnClickListener {
            startActivity(BrowsingHistoryActivity::class.java)
        }

        binding.tvInvite.setOnClickListener {
            startActivity(InviteFriendActivity::class.java)
        }

        // This entry is visible only for role 2, set in getUserInfo. It opens the poster screen
        // with "type" set to "TYPE_MY_POSTER".
        binding.tvMyPoster.setOnClickListener {
            val intent = Intent(mContext, PosterShareActivity::class.java)
            intent.putExtra("type", "TYPE_MY_POSTER")
            startActivity(intent)
        }


    }

}
