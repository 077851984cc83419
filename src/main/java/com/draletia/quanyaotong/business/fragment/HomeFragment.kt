/*
 * Drives the app's home screen: a collapsing header with banners, a flash-sale card, hot keywords
 * and coupons, above a paged goods list whose page indicator follows scrolling. Startup loads the
 * banners and the flash-sale list. Pull-to-refresh on srlHome and load-more on srlGoods feed the
 * goods list through page and typeName. When the activity-dialog request finishes, checkUpdate
 * either starts the update check or resets activityDialogIndex to 0 and runs showActivityDialog,
 * which shows at most one dialog per call and falls back to the daily ad pop-up once the list is
 * used up. Event-bus messages for login, logout, site change and category change reload the parts
 * they affect, and log() reports time on screen plus the isClick flag when the fragment hides or
 * pauses.
 */
package com.draletia.quanyaotong.business.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jaeger.library.StatusBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.WebNoTitleActivity
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity
import com.draletia.quanyaotong.business.activity.home.SearchActivity
import com.draletia.quanyaotong.business.activity.home.SkuActivity
import com.draletia.quanyaotong.business.activity.home.SweepBarCodeActivity
import com.draletia.quanyaotong.business.activity.home.WebActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.StyleSubscriber
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.adapters.HomeGridViewAdapter
import com.draletia.quanyaotong.business.adapters.IndexTypeAdapter
import com.draletia.quanyaotong.business.dialogs.BuyDialog
import com.draletia.quanyaotong.business.dialogs.GlobalAdDialog
import com.draletia.quanyaotong.business.dialogs.HomeAdDialog
import com.draletia.quanyaotong.business.dialogs.HomeDdDialog
import com.draletia.quanyaotong.business.dialogs.SiteDialog
import com.draletia.quanyaotong.business.dialogs.SmashEggDialog
import com.draletia.quanyaotong.business.dialogs.SouYinDialog
import com.draletia.quanyaotong.business.dialogs.update.UpgradeDownloadDialog
import com.draletia.quanyaotong.business.entities.ActivityDialogBean
import com.draletia.quanyaotong.business.entities.BuyEntivity
import com.draletia.quanyaotong.business.entities.HomeDataEntity
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.business.entities.SeckillListEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.CommonUtil.callOfficialPhone
import com.draletia.quanyaotong.business.util.CommonUtil.isLogin
import com.draletia.quanyaotong.business.util.CommonUtil.isNumber
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.business.util.SystemTimeUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.core.app.AppManager
import com.draletia.quanyaotong.core.app.BaseFragment
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.DensityUtil.dp2px
import com.draletia.quanyaotong.core.util.ScreenUtil.getScreenWidth
import com.draletia.quanyaotong.core.util.TextStringUtils.setSizeTextView
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.FragmentHomeBinding
import com.draletia.quanyaotong.push.AppShortCutUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own listener for both refresh layouts: onRefresh serves pull-to-refresh on srlHome
 * and onLoadMore serves paging on srlGoods, since initView enables only the matching gesture on
 * each.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Starts true and is cleared in getActivityDialog's onFinished.
     */
    var isFirst = true

    var adapter: HomeGridViewAdapter? = null
    var indexTypeAdapter: IndexTypeAdapter? = null
    /**
     * A val shared with goodsAdapter, so it is changed in place and never replaced; onScrolled
     * leaves the page indicator alone while it is empty.
     */
    val goodsList = ArrayList<HomeDataEntity.DataBeanX.DataBean>()
    lateinit var goodsAdapter: BaseAdapter<HomeDataEntity.DataBeanX.DataBean>
    lateinit var hotKeyAdapter: BaseAdapter<String>
    lateinit var commonNavigator: CommonNavigator
    private lateinit var layoutManager: LinearLayoutManager
    val hotKey = ArrayList<String>()
    val nav = ArrayList<HomeEntity108.DataBean.BannerBean>()
    val couponData = ArrayList<HomeEntity108.DataBean.CouponsBean>()
    lateinit var couponAdapter: BaseAdapter<HomeEntity108.DataBean.CouponsBean>
    val secKillData = ArrayList<SeckillListEntity.DataBean>()
    /**
     * One-based number of the last goods page requested. onLoadMore raises it, while refresh,
     * login and category changes reset it to 1, and onScrolled never shows a current page above
     * it.
     */
    var page = 1
    private lateinit var animator: ValueAnimator
    private lateinit var fAnimator: ValueAnimator
    /**
     * True while the login bar is in its narrow state, so the shrink and widen animations each
     * start once per crossing of the 300 px offset rather than on every offset callback.
     */
    private var isAnimator = false
    /**
     * Set while a logged-out user has the header collapsed by at least 300 px; only then do
     * logged-out users see the page indicator and the back-to-top button.
     */
    private var isDyHd = false
    /**
     * Interaction flag sent with log(). It is reset to 0 when the screen is shown and set to 1 by
     * touches on the list or coordinator layout, a header offset of 100 px or more, goBuy and
     * goTo.
     */
    private var isClick = 0
    val buyEntity = BuyEntivity()

    /**
     * Shown as the total in the page indicator whenever the list starts moving.
     */
    var totalPage = 1

    /**
     * Items per page; onScrolled divides by it to turn a list position into a page number.
     */
    var pageSize = 15

    /**
     * Rotating index for the flash-sale "more" button; starting at 1 makes the first tap pick
     * index 1 rather than 0.
     */
    private var msIndex = 1

    /**
     * Goods category key sent with every getHomeData call; a "nav" event replaces it.
     */
    var typeName = "control_new"

    /**
     * Checked by goBuy for users in states 2 and 5; when false they only get a "not supported"
     * toast.
     */
    var canBuy = false

    /**
     * Lets goBuy call log() only on its first allowed purchase attempt in this fragment instance.
     */
    private var isFlag = false

    /**
     * Its nullness also decides checkUpdate's branch: null means the update request has not been
     * sent yet.
     */
    var upgradeDownloadDialog: UpgradeDownloadDialog? = null


    /**
     * Order matters here: initAppBar's offset listener starts animator and fAnimator, which are
     * lateinit and only assigned in initLoginAnimator, and the scroll listener added in initRv
     * reads layoutManager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        showLoginTv()
        // srlHome only pulls to refresh and srlGoods only loads more, so each of onRefresh and
        // onLoadMore comes from a single layout.
        binding!!.srlHome.setEnableLoadMore(false)
        binding!!.srlHome.setOnRefreshListener(this)
        binding!!.srlGoods.setEnableRefresh(false)
        binding!!.srlGoods.setOnLoadMoreListener(this)
        initRv()
        initLoginAnimator()
        initAppBar()
        commonNavigator = CommonNavigator(mContext)
    }

    /**
     * IM login is tried only for a logged-in user. The banner request passes true so the loading
     * dialog shows on first load; later refreshes pass false.
     */
    override fun initData() {
        if (isLogin()) {
            loginIm()
        }
        SystemTimeUtil.getTimeDiff()
        getBanner(true)
        secKillList()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRv() {
        // Kept in a field because onScrolled reads childCount and the first visible position from
        // it.
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding!!.recyclerview.setLayoutManager(layoutManager)
        goodsAdapter = HomeFragmentGoodsAdapter(this, mContext, goodsList)
        binding!!.recyclerview.setAdapter(goodsAdapter)


        binding!!.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // While the list moves, the page indicator takes the place of the back-to-top
                // button, and once it is idle they swap back.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->                         //当屏幕停止滚动时为0；当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1；
                        //由于用户的操作，屏幕产生惯性滑动时为2

                        if (isLogin()) {
                            binding!!.tvTotal.setText(totalPage.toString())
                            binding!!.llPage.setVisibility(View.VISIBLE)
                            binding!!.ivClickTop.setVisibility(View.INVISIBLE)
                        } else {
                            // A logged-out user sees the indicator only while the header is
                            // collapsed far enough (isDyHd). The back-to-top button stays hidden
                            // while the list moves, whatever the login state.
                            if (isDyHd) {
                                binding!!.tvTotal.setText(totalPage.toString())
                                binding!!.llPage.setVisibility(View.VISIBLE)
                            } else {
                                binding!!.llPage.setVisibility(View.INVISIBLE)
                            }
                            binding!!.ivClickTop.setVisibility(View.INVISIBLE)
                        }

                    // When the list stops, logged-in users and collapsed logged-out users get the
                    // back-to-top button back; otherwise both controls are hidden.
                    RecyclerView.SCROLL_STATE_IDLE -> if (isLogin()) {
                        binding!!.llPage.setVisibility(View.INVISIBLE)
                        binding!!.ivClickTop.setVisibility(View.VISIBLE)
                    } else {
                        if (isDyHd) {
                            binding!!.llPage.setVisibility(View.INVISIBLE)
                            binding!!.ivClickTop.setVisibility(View.VISIBLE)
                        } else {
                            binding!!.llPage.setVisibility(View.INVISIBLE)
                            binding!!.ivClickTop.setVisibility(View.INVISIBLE)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = layoutManager.childCount
                val firstVisiblePosition =
                    layoutManager.findFirstVisibleItemPosition()
                if (goodsList.size > 0) {
                    // Page of the last visible item: with firstVisiblePosition 20, childCount 6
                    // and pageSize 15, (20 + 6 - 1) / 15 + 1 = 2.
                    var curPage = (firstVisiblePosition + childCount - 1) / pageSize + 1
                    // Clamped to the pages actually requested, so with page 1 the indicator shows
                    // 1 even when the division gives more.
                    if (curPage >= page) {
                        curPage = page
                    }
                    binding!!.tvCur.setText(curPage.toString())
                }
            }
        })
        // The horizontal hot-keyword and coupon lists sit inside the scrolling header; turning
        // nested scrolling off keeps their scrolling from being dispatched to the parent.
        binding!!.rvHot.setNestedScrollingEnabled(false)
        binding!!.rvHot.setLayoutManager(
            LinearLayoutManager(
                mContext,
                RecyclerView.HORIZONTAL, false
            )
        )
        hotKeyAdapter = HomeFragmentHotKeyAdapter(this, mContext, hotKey)
        binding!!.rvHot.setAdapter(hotKeyAdapter)
        binding!!.rvYhq.setNestedScrollingEnabled(false)
        binding!!.rvYhq.setLayoutManager(
            LinearLayoutManager(
                mContext,
                RecyclerView.HORIZONTAL, false
            )
        )
        couponAdapter = HomeFragmentCouponAdapter(this, mContext, couponData)
        binding!!.rvYhq.setAdapter(couponAdapter)
        // Any touch on the goods list marks an interaction. Returning false leaves the event to
        // the RecyclerView, so scrolling still works.
        binding!!.recyclerview.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            isClick = 1
            false
        })
    }

    /**
     * Builds two 300 ms width animations for the login bar, between the screen width minus 30 dp
     * and minus 85 dp. On a 1080 px screen at density 3 that is 990 px and 825 px. animator
     * narrows the bar and fAnimator restores it.
     */
    private fun initLoginAnimator() {
        val layoutParams = binding!!.clLogin.getLayoutParams()
        val w = getScreenWidth(
            mContext!!
        ) - dp2px(
            mContext!!, 30f
        )
        val w2 = getScreenWidth(
            mContext!!
        ) - DensityUtil.dp2px(
            mContext!!, 85f
        )
        animator = ValueAnimator.ofInt(w, w2)
        animator.setDuration(300)
        fAnimator = ValueAnimator.ofInt(w2, w)
        fAnimator.setDuration(300)
        // Both listeners write into the same LayoutParams object and reapply it on each frame, so
        // the bar is laid out again at the new width.
        animator.addUpdateListener { valueAnimator ->
            layoutParams.width = valueAnimator.animatedValue as Int
            binding!!.clLogin.setLayoutParams(layoutParams)
        }
        fAnimator.addUpdateListener { valueAnimator ->
            layoutParams.width = valueAnimator.animatedValue as Int
            binding!!.clLogin.setLayoutParams(layoutParams)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAppBar() {
        // The offset i is 0 when the header is fully expanded and grows more negative as it
        // collapses.
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            binding!!.srlHome.setEnableRefresh(i >= 0)
            if (Math.abs(i) >= 100) {
                isClick = 1
            }
            if (!isLogin()) {
                val offset = Math.abs(i)
                // For logged-out users, collapsing 300 px or more narrows the login bar and shows
                // the page indicator. Going back under 300 px hides the indicator and back-to-top
                // button and widens the bar, with each animation guarded by isAnimator.
                if (offset >= 300) {
                    isDyHd = true

                    if (!isAnimator) {
                        binding!!.llPage.setVisibility(View.VISIBLE)
                        animator.start()
                        isAnimator = true
                    }
                } else {
                    isDyHd = false
                    binding!!.llPage.setVisibility(View.INVISIBLE)
                    binding!!.ivClickTop.setVisibility(View.INVISIBLE)

                    if (isAnimator) {
                        fAnimator.start()
                        isAnimator = false
                    }
                }
            } else {
                // Logged-in users keep the back-to-top button visible at any offset.
                binding!!.ivClickTop.setVisibility(View.VISIBLE)
            }
        })
        // The cast assumes the app bar is a direct child of a CoordinatorLayout using
        // AppBarLayout.Behavior; another parent or behavior type would throw here.
        val layoutParams = binding!!.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the app bar from being dragged by touches on the header
            // itself, so it only moves along with the list's nested scrolling.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                //如果是这种就禁止滑动
                return false
            }
        })
        binding!!.coordinatorLayout.setOnTouchListener { view, motionEvent ->
            isClick = 1
            false
        }
    }

    /**
     * Purchase entry point. Guests are sent to login, and logged-in users are routed by
     * qualification_auth. Nothing happens when no user entity is cached or the state is outside 0
     * to 5.
     */
    fun goBuy() {
        isClick = 1
        if (isLogin()) {
            val userEntity = UserInfoManager.getInstance().userEntity
            if (userEntity != null) {
                val qualificationAuth = userEntity.data.qualification_auth
                // States 0, 1, 3 and 4 each show a notice dialog. Its positive button opens a
                // certification screen (0 and 3) or calls the official phone (1 and 4).
                when (qualificationAuth) {
                    0 -> {
                        AlertDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证")
                            .setNegativeButton(
                                "暂不认证"
                            ) { dialog, which ->
                            }.setPositiveButton(
                                "前往认证"
                            ) { dialog, which ->
                                val intent = Intent(
                                    mActivity,
                                    EnterpriseTypeActivity::class.java
                                )
                                startActivity(intent)
                            }.show()
                    }

                    1 -> {
                        AlertDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购")
                            .setNegativeButton(
                                "取消"
                            ) { dialog, which ->
                            }.setPositiveButton(
                                "联系管理员"
                            ) { dialog, which -> callOfficialPhone(mContext) }.show()
                    }

                    // States 2 and 5 may buy when canBuy is set, in which case BuyDialog opens
                    // with buyEntity.
                    2, 5 -> {
                        if (canBuy) {
                            // log() is sent only before the first BuyDialog, tracked by isFlag.
                            if (!isFlag) {
                                log()
                                isFlag = true
                            }
                            BuyDialog(requireActivity(), buyEntity).show()
                        } else {
                            ToastUtil.toastShortNegative("暂不支持购买")
                        }
                    }

                    3 -> {
                        AlertDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料")
                            .setNegativeButton(
                                "暂不认证"
                            ) { dialog, which ->
                            }.setPositiveButton(
                                "前往修改"
                            ) { dialog, which ->
                                startActivity(
                                    Intent(
                                        mActivity,
                                        ShowCertificationActivity::class.java
                                    )
                                )
                            }.show()
                    }

                    4 -> {
                        AlertDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setMessage("您的用户状态还在变更中，暂时无法下单，若有需要可联系平台客服处理")
                            .setNegativeButton(
                                "取消"
                            ) { dialog, which ->
                            }.setPositiveButton(
                                "联系管理员"
                            ) { dialog, which -> callOfficialPhone(mContext) }.show()
                    }
                }
            }
        } else {
            startActivity(Intent(mActivity, LoginActivity::class.java))
        }
    }

    /**
     * Hands the home header data to HomeBannerSubscriber. isShowDialog controls the loading dialog
     * in DoTransform, and bindToLifecycle ties the request to this fragment.
     */
    private fun getBanner(isShowDialog: Boolean) {
        HomeRequest.getHome108()
            .compose(DoTransform.applyScheduler(mActivity, isShowDialog))
            .compose(bindToLifecycle()).subscribe(
                HomeBannerSubscriber(this, mActivity)
            )
    }

    /**
     * Sends the result to GoodsDataObserver. Callers set page first: 1 for a reload, one higher
     * for load more.
     */
    fun getGoodsData(isShowDialog: Boolean) {
        HomeRequest.getHomeData(typeName, "", page.toString())
            .compose(DoTransform.applyScheduler(mActivity, isShowDialog))
            .compose(bindToLifecycle()).subscribe(
                GoodsDataObserver(
                    this,
                    mActivity
                )
            )
    }

    /**
     * Dialog queue from the last response that carried data; a null response leaves the previous
     * list in place.
     */
    private var activityDialogList: List<ActivityDialogBean>? = null

    fun getActivityDialog() {
        ApiRequest.getActivityDialog(this, object : HttpObserver<BaseResponse<List<ActivityDialogBean>>>() {
            override fun onSuccess(response: BaseResponse<List<ActivityDialogBean>>) {

                if (response.data != null) {
                    activityDialogList = response.data
                }
            }

            // Stops the refresh spinner, then lets checkUpdate either start the update check or
            // begin the activity-dialog sequence.
            override fun onFinished() {
                isFirst = false
                binding!!.srlHome.finishRefresh()

                checkUpdate()
            }
        })
    }

    /**
     * True while a dialog from showActivityDialog is on screen, which makes onResume skip the
     * sequence. Each dialog's dismiss handling clears it.
     */
    var isShowDialog = false

    private var countDownTimer: CountDownTimer? = null

    /**
     * 开启秒殺秒
     */
    fun startMsTimer(time: Long) {
        // Only one countdown runs at a time: the previous one is cancelled before the new one
        // replaces it.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // time is in seconds. The timer ticks every second and passes the whole seconds remaining
        // to formatTime; onFinish leaves the last text shown.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(l: Long) {
                formatTime(l / 1000)
            }

            override fun onFinish() {
            }
        }
        countDownTimer!!.start()
    }

    /**
     * 秒殺秒
     */
    private fun formatTime(ss: Long) {
        // Splits seconds into days, hours, minutes and seconds. For example, 93784 s is 1 day
        // (86400), leaving 7384 s, which is 2 h (7200), leaving 184 s, which is 3 min with 4 s
        // left over, shown as "01天  02:03:04".
        var days = 0
        var hours = 0
        var minutes = 0
        var seconds = 0
        var time = ss
        if (time >= 24 * 60 * 60) {
            days = (time / (24 * 60 * 60)).toInt()
        }
        time -= (days * 24 * 60 * 60).toLong()
        if (time >= 3600L) {
            hours = (time / 3600L).toInt()
        }
        time -= (hours * 3600L)
        if (time >= 60) {
            minutes = (time / 60).toInt()
        }
        time -= (minutes * 60).toLong()
        if (time > 0) {
            seconds = time.toInt()
        }
        var sd = days.toString()
        var sh = hours.toString()
        var sm = minutes.toString()
        var ss1 = seconds.toString()
        // Each part is zero-padded to two digits; 100 or more days show as three digits.
        if (days < 10) {
            sd = "0$days"
        }
        if (hours < 10) {
            sh = "0$hours"
        }
        if (minutes < 10) {
            sm = "0$minutes"
        }
        if (seconds < 10) {
            ss1 = "0$seconds"
        }
        binding!!.tvTimeMs.setText("${sd}天  $sh:$sm:$ss1")
    }

    /**
     * Shows at most one entry of activityDialogList per call and advances activityDialogIndex;
     * onResume calls it again to continue. Type 1 entries that are scheduled or expired are
     * skipped recursively within the same call. Once the index passes the end, or the list is null
     * or empty, the daily ad pop-up is shown instead.
     */
    fun showActivityDialog() {
        // Guests see nothing. Index -1 means checkUpdate has not yet started the sequence.
        if (!isLogin() || activityDialogIndex == -1) {
            return
        }
        if (activityDialogList != null && !activityDialogList!!.isEmpty()) {
            if (activityDialogIndex < activityDialogList!!.size) {
                val dialogBean = activityDialogList!![activityDialogIndex]
                when (activityDialogList!![activityDialogIndex].type) {
                    1 -> {
                        // A timed entry missing either time is skipped.
                        if (TextUtils.isEmpty(dialogBean.activityTime) || TextUtils.isEmpty(
                                dialogBean.currentTime
                            )
                        ) {
                            activityDialogIndex++
                            showActivityDialog()
                            return
                        }
                        // Both values are whole seconds held as strings. A cTime more than 300 s
                        // after the activity time marks the entry as expired, and it is skipped.
                        val time = dialogBean.activityTime.toLong()
                        val cTime = dialogBean.currentTime.toLong()

                        //活动结束后前五分钟
                        if (cTime > time + 300) {
                            activityDialogIndex++
                            showActivityDialog()
                            return
                        }
                        // Example: activityTime 1000 and currentTime 900 give diff 100, so the
                        // dialog is scheduled (100 - 10) * 1000 = 90000 ms later, which is 10 s
                        // before the activity time.
                        val diff = time - cTime
                        //超过10秒 启定时器
                        if (diff > 10) {
                            // One Timer is reused for every scheduled ad. checkUpdate and
                            // onDestroyView cancel it and drop it, which also drops any pending
                            // ads.
                            timer = timer ?: Timer()
                            timer?.schedule(object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on the timer's background thread, so the
                                    // dialog is built on the UI thread, over whichever activity
                                    // AppManager reports as current when it fires.
                                    mActivity.runOnUiThread {
                                        val dialog = GlobalAdDialog(
                                            AppManager.getInstance().currentActivity(),
                                            dialogBean.img,
                                            dialogBean.url,
                                            dialogBean.isShowTitle
                                        )
                                        dialog.show()
                                    }
                                }
                            }, (diff - 10) * 1000)
                            // A scheduled entry does not use up this call, so the next entry is
                            // processed right away.
                            activityDialogIndex++
                            showActivityDialog()
                            return
                        }
                        // From 10 s before the activity time until 300 s after it, the dialog
                        // shows at once; isShowDialog stays set until it is dismissed.
                        isShowDialog = true
                        val dialog =
                            GlobalAdDialog(mActivity, dialogBean.img, dialogBean.url, dialogBean.isShowTitle)
                        dialog.setOnDismissListener { isShowDialog = false }
                        dialog.show()
                    }

                    2 -> {
                        // Gift and egg entries each show at most once per calendar day, using
                        // checkTodayNotShow and the month and day saved below.
                        if (checkTodayNotShow("gift")) {
                            isShowDialog = true
                            val dialog =
                                HomeAdDialog(
                                    mActivity,
                                    dialogBean.img
                                )
                            // The callback passes true for a dismiss. false means the image was
                            // tapped, which claims the entry's coupons.
                            dialog.setClickListener { isDismiss ->
                                if (isDismiss) {
                                    isShowDialog = false
                                } else {
                                    if (dialogBean.coupons != null) {
                                        // Builds a map from coupon id to count, for example id
                                        // "12" with num "2" gives {"12":2}. Coupons with an empty
                                        // id or num are left out.
                                        val json = JSONObject()
                                        try {
                                            for (coupon in dialogBean.coupons) {
                                                if (coupon.id.length > 0 && coupon.num.length > 0) {
                                                    json.put(
                                                        coupon.id,
                                                        Integer.parseInt(coupon.num)
                                                    )
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                        // A claim is sent only when at least one coupon qualified;
                                        // ShowActivityDialogObserver receives the dialog and the
                                        // entry to handle the result.
                                        if (json.length() > 0) {
                                            showLoadingDialog(true)
                                            ApiRequest.takeCoupons(
                                                this@HomeFragment,
                                                json.toString(),
                                                ShowActivityDialogObserver(dialog, this@HomeFragment, dialogBean)
                                            )
                                        }
                                    }
                                }
                            }
                            dialog.show()
                            // Recorded right after showing, so a second call on the same day sees
                            // the dialog as already shown.
                            val instance = Calendar.getInstance()
                            val MONTH = instance[Calendar.MONTH]
                            val DAY = instance[Calendar.DAY_OF_MONTH]
                            YSPUtils.putBoolean("HOME_GIFT_SHOW", true)
                            YSPUtils.putInt("HOME_GIFT_MONTH", MONTH)
                            YSPUtils.putInt("HOME_GIFT_DAY", DAY)
                        }
                    }

                    3 -> {
                        if (checkTodayNotShow("egg")) {
                            isShowDialog = true
                            val dialog = SmashEggDialog(mContext)
                            dialog.setOnDismissListener { isShowDialog = false }
                            dialog.show()
                            val instance = Calendar.getInstance()
                            val MONTH = instance[Calendar.MONTH]
                            val DAY = instance[Calendar.DAY_OF_MONTH]
                            YSPUtils.putBoolean("HOME_SMASH_EGG_SHOW", true)
                            YSPUtils.putInt("HOME_SMASH_EGG_MONTH", MONTH)
                            YSPUtils.putInt("HOME_SMASH_EGG_DAY", DAY)
                        }
                    }
                }
                // The entry's slot is used up even when its dialog did not show today, so the next
                // call moves on to the next entry.
                activityDialogIndex++
                return
            }
        }
        // The index is not advanced past this point, so every later call repeats the ad attempt,
        // which checkTodayNotShow limits to once a day.
        showAdDialog(homeEntity108)
    }

    private var timer: Timer? = null

    var homeEntity108: HomeEntity108? = null


    /**
     * Shows only the first app_index_pop_up entry, at most once per day, and a tap on its image
     * goes through handleGoTo. A null entity or an empty pop-up list shows nothing and records
     * nothing.
     */
    private fun showAdDialog(entity: HomeEntity108?) {
        if (checkTodayNotShow("ad")) {
            if (entity != null && entity.data.app_index_pop_up.size > 0) {
                val dialog =
                    HomeDdDialog(mActivity, entity.data.app_index_pop_up[0].pic.full_path)
                dialog.setOnImgClickListener {
                    handleGoTo(
                        entity.data.app_index_pop_up[0]
                    )
                }
                dialog.show()
                val instance = Calendar.getInstance()
                val MONTH = instance[Calendar.MONTH]
                val DAY = instance[Calendar.DAY_OF_MONTH]
                YSPUtils.putBoolean("isUp", true)
                YSPUtils.putInt("month", MONTH)
                YSPUtils.putInt("day", DAY)
            }
        }
    }

    /**
     * The first call only creates the update dialog, makes it non-cancelable and sends the update
     * request. Later calls clear pending timed ads and restart showActivityDialog from the first
     * entry.
     */
    private fun checkUpdate() {
        if (upgradeDownloadDialog == null) {
            upgradeDownloadDialog = UpgradeDownloadDialog()
            upgradeDownloadDialog!!.isCancelable = false
            HomeRequest.checkUpdate()
                .compose(DoTransform.applyScheduler(mActivity, false))
                .compose(bindToLifecycle())
                .subscribe(UpdateObserver(this, mActivity))
        } else {
            timer?.cancel()
            timer = null
            activityDialogIndex = 0
            showActivityDialog()
        }
    }

    /**
     * 秒杀
     */
    private fun secKillList() {
        // Loads the flash-sale items for HomeFragmentSecKillSubscriber, without a loading dialog.
        HomeRequest.seckillList()
            .compose(DoTransform.applyScheduler(mActivity, false))
            .compose(bindToLifecycle())
            .subscribe(HomeFragmentSecKillSubscriber(this, mActivity))
    }

    /**
     * The unread-message count is fetched only for logged-in users.
     */
    private fun getMsgNum() {
        if (!isLogin()) {
            return
        }
        HomeRequest.msgType()
            .compose(DoTransform.applyScheduler(mActivity, false))
            .compose(bindToLifecycle())
            .subscribe(MsgNumObserver(this, mActivity))
    }

    /**
     * Loads a store's style with a loading dialog and passes the result, with the store id, to
     * StyleSubscriber; goTo uses it for jump_gone 5.
     */
    private fun getStyle(store_id: Int) {
        ShopRequest.storeStyle(store_id)
            .compose(DoTransform.applyScheduler(mActivity, true))
            .compose(bindToLifecycle())
            .subscribe(StyleSubscriber(mActivity, store_id))
    }

    private fun setIsRead(msg_id: String) {
        HomeRequest.setMsgIsRead(msg_id)
            .compose(DoTransform.applyScheduler(mActivity, false))
            .compose(bindToLifecycle())
            .subscribe(SetIsReadSubscriber(mActivity))
    }

    /**
     * When both stored IM credentials are present, ImUtil.loginIm is called directly; otherwise
     * the IM account is fetched first through HomeFragmentLoginImObserver.
     */
    private fun loginIm() {
        val im_user_name = YSPUtils.getString("IM_USER_NAME")
        val im_password = YSPUtils.getString("IM_PASSWORD")
        if (!im_user_name.isNullOrEmpty() && !im_password.isNullOrEmpty()) {
            ImUtil.loginIm(null)
        } else {
            ApiRequest.getIMUserInfo(this, HomeFragmentLoginImObserver())
        }
    }

    /**
     * 统计学习
     */
    private fun log() {
        // Seconds since startTime, for example 12500 ms gives 12; isClick is sent with it.
        val stayTime = ((System.currentTimeMillis() - startTime).toInt()) / 1000
        MyRequest.log("1", "0", "0", "0", isClick, stayTime)
            .compose(DoTransform.applyScheduler(mActivity, false))
            .compose(bindToLifecycle())
            .subscribe(
                HomeFragmentLogSubscriber(
                    mActivity
                )
            )
    }

    /**
     * Records a view of the banner by its id, then passes the item to GoToObserver. A null item is
     * ignored.
     */
    fun handleGoTo(item: HomeEntity108.DataBean.BannerBean?) {
        if (item != null) {
            HomeRequest.addView(item.id.toString())
                .compose(DoTransform.applyScheduler(mActivity, false))
                .compose(bindToLifecycle())
                .subscribe(GoToObserver(this, item, mActivity))
        }
    }

    /**
     * jump_type 0 opens item.url in a web page, with a title bar when is_show_title is 1, and does
     * nothing when the url is empty. Any other jump_type is dispatched on jump_gone, and values
     * not listed do nothing.
     */
    fun goTo(item: HomeEntity108.DataBean.BannerBean) {
        isClick = 1
        if (item.jump_type == 0) {
            if (!TextUtils.isEmpty(item.url)) {
                val intent: Intent
                if (item.is_show_title == 1) {
                    intent = Intent(mActivity, WebTitleActivity::class.java)
                } else {
                    intent = Intent(
                        mActivity,
                        WebNoTitleActivity::class.java
                    )
                }
                intent.putExtra("url", item.url)
                startActivity(intent)
            }
        } else {
            when (item.jump_gone) {
                1 -> {
                    MobclickAgent.onEvent(
                        mActivity, "lqzx"
                    )
                    startActivity(
                        Intent(
                            mActivity,
                            BringStockCenterActivity::class.java
                        )
                    )
                }

                2 -> {
                    MobclickAgent.onEvent(
                        mActivity, "ptrx"
                    )
                    val intent =
                        Intent(mActivity, HotSelectionActivity::class.java)
                    intent.putExtra("title", "平台热销")
                    intent.putExtra("type", "platform_hot")
                    startActivity(intent)
                }

                3 -> {
                    MobclickAgent.onEvent(
                        mActivity, "jxtm"
                    )
                    val intent =
                        Intent(mActivity, RecentWorkActivity::class.java)
                    intent.putExtra("title", "近效特卖")
                    startActivity(intent)
                }

                4 -> {
                    MobclickAgent.onEvent(
                        mActivity, "ppdp"
                    )
                    // The store page is not opened here; the "dianpu" event is posted for
                    // whichever listener handles it.
                    YEventBuses.post(YEventBuses.Event("dianpu"))
                }

                5 -> getStyle(item.jump_data.store_id)
                6 -> {
                    val intent = Intent(
                        mActivity,
                        GoodsDetailActivity::class.java
                    )
                    intent.putExtra("goods_id", item.jump_data.goods_id)
                    startActivity(intent)
                }

                7 -> {
                    val intent = Intent(mActivity, SkuActivity::class.java)
                    // SkuActivity receives goods_id as a String, while GoodsDetailActivity above
                    // receives it unconverted, so each receiver must read the matching extra type.
                    intent.putExtra("goods_id", item.jump_data.goods_id.toString())
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Copy of the flag from onHiddenChanged, so onResume and onPause act only while this fragment
     * is visible.
     */
    private var hidden = false

    /**
     * Start of the current viewing period, reset in onResume and whenever the fragment is shown;
     * log() measures from it.
     */
    private var startTime: Long = 0

    private fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(
            mActivity,
            ContextCompat.getColor(
                mContext,
                R.color.color_F48112
            )
        )
    }

    override fun initListener() {
        binding!!.clMs.setOnClickListener(View.OnClickListener {
            // msId 0 means no flash-sale item has been selected, so tapping the card does nothing.
            if (msId != 0L) {
                val intent =
                    Intent(mActivity, GoodsDetailActivity::class.java)
                intent.putExtra("goods_id", msId)
                startActivity(intent)
            }
        })
        binding!!.ivHd.setOnClickListener {
            if (homeEntity108 != null) {
                handleGoTo(homeEntity108!!.data.app_top_banner.first())
            }
        }
        binding!!.ivSaomiao.setOnClickListener {
            // Without camera permission, a rationale dialog comes first, and the system request
            // follows only if the user accepts. Either way, the launcher's result opens the
            // scanner.
            if (!hasPermissions(Manifest.permission.CAMERA)) {
                showPermissionDialog(
                    "要使用扫描条形码功能，须提供相机权限才可以使用"
                ) { granted ->
                    if (!granted) {
                        return@showPermissionDialog
                    }
                    requestCameraLauncher.launch(
                        Manifest.permission.CAMERA
                    )
                }
            } else {
                requestCameraLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        binding!!.tvSearch.setOnClickListener {
            startActivity(
                SearchActivity::class.java
            )
        }
        // Shows the next flash-sale item, wrapping around: with 3 items, the taps show index 1, 2,
        // 0, 1. With one item or none, the card stays unchanged.
        binding!!.tvMsMore.setOnClickListener {
            val size = secKillData.size
            if (size > 1) {
                val index = (msIndex++) % size
                msId = secKillData[index].goods_id
                // Remaining seconds until the item's end_date, measured against SystemTimeUtil's
                // system time.
                startMsTimer(secKillData[index].end_date - SystemTimeUtil.getSystemTime())
                binding!!.sdvMs.setImageURI(secKillData[index].pic_path)
                binding!!.tvName.setText(secKillData[index].name)
                binding!!.tvChangshang.setText(secKillData[index].manufacturer)
                // A numeric price gets the "¥" prefix and a unit suffix, plus the old price when
                // there is one. Any other price text is shown as is, with the unit and old price
                // hidden.
                if (isNumber(secKillData[index].price)) {
                    setSizeTextView(
                        binding!!.tvPrice,
                        "¥" + secKillData[index].price,
                        10,
                        0,
                        1
                    )
                    if (TextUtils.isEmpty(secKillData[index].old_price)) {
                        binding!!.tvYj.setVisibility(View.GONE)
                        binding!!.viewYj.setVisibility(View.GONE)
                        binding!!.tvUnit.setVisibility(View.VISIBLE)
                        binding!!.tvUnit.setText("/" + secKillData[index].unit)
                    } else {
                        binding!!.tvYj.setVisibility(View.VISIBLE)
                        binding!!.viewYj.setVisibility(View.VISIBLE)
                        binding!!.tvUnit.setVisibility(View.VISIBLE)
                        binding!!.tvUnit.setText("/" + secKillData[index].unit)
                        binding!!.tvYj.setText(secKillData[index].old_price)
                    }
                } else {
                    binding!!.tvYj.setVisibility(View.GONE)
                    binding!!.viewYj.setVisibility(View.GONE)
                    binding!!.tvUnit.setVisibility(View.GONE)
                    binding!!.tvPrice.setText(secKillData[index].price)
                }
            }
        }
        binding!!.tvSite.setOnClickListener {
            MobclickAgent.onEvent(
                mContext, "site"
            )
            SiteDialog(mActivity).show()
        }
        binding!!.tvLogin.setOnClickListener(
            View.OnClickListener {
                startActivity(
                    LoginActivity::class.java
                )
            })

        binding!!.ivMsg.setOnClickListener {
            val intent2 = Intent(mActivity, WebActivity::class.java)
            intent2.putExtra("title", "关于我们")
            intent2.putExtra("url", "app/v1/h5/about")
            startActivity(intent2)
        }
        // Back-to-top resets both the list position and the collapsing header.
        binding!!.ivClickTop.setOnClickListener {
            binding!!.recyclerview.scrollToPosition(0)
            binding!!.appBarLayout.setExpanded(true)
        }
        binding!!.ivAdPopup.setOnClickListener {
            handleGoTo(homeEntity108!!.data.app_floating_windows.first())
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout.
     */
    private fun showLoginTv() {
        if (!isLogin()) {
            binding!!.clLogin.setVisibility(View.VISIBLE)
        } else {
            binding!!.clLogin.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Returns true when the dialog of the given type may show today: either it was never recorded,
     * or it was recorded on another month or day, in which case the flag is cleared. The keys
     * match the ones callers write after showing.
     */
    private fun checkTodayNotShow(type: String): Boolean {
        var SHOW = ""
        var MONTH = ""
        var DAY = ""
        when (type) {
            "ad" -> {
                SHOW = "isUp"
                MONTH = "month"
                DAY = "day"
            }

            "gift" -> {
                SHOW = "HOME_GIFT_SHOW"
                MONTH = "HOME_GIFT_MONTH"
                DAY = "HOME_GIFT_DAY"
            }

            "egg" -> {
                SHOW = "HOME_SMASH_EGG_SHOW"
                MONTH = "HOME_SMASH_EGG_MONTH"
                DAY = "HOME_SMASH_EGG_DAY"
            }
        }

        val instance = Calendar.getInstance()
        // 当前月日
        val cMONTH = instance[Calendar.MONTH]
        val cDAY = instance[Calendar.DAY_OF_MONTH]
        // Example: if the flag is set with month 4 and day 9 and today is month 4, day 10, the
        // flag is cleared and true is returned; on day 9 the result is false.
        val isShow = YSPUtils.getBoolean(SHOW, false)
        if (isShow) {
            val month = YSPUtils.getInt(MONTH, 0)
            val day = YSPUtils.getInt(DAY, 0)
            if (month != cMONTH || day != cDAY) {
                YSPUtils.putBoolean(SHOW, false)
                return true
            }
        }
        return !isShow
    }


    /**
     * Public so request observers can stop both spinners.
     */
    fun requestFinish() {
        binding!!.srlHome.finishRefresh()
        binding!!.srlGoods.finishLoadMore()
    }

    /**
     * 0 until the first pull-to-refresh; after that, onRefresh stops the spinner at once.
     */
    var num = 0

    /**
     * Only the first refresh leaves the spinner running, to be stopped later by
     * getActivityDialog's onFinished, requestFinish or onResume. Every refresh reloads from page
     * 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (num > 0) {
            binding!!.srlHome.finishRefresh()
        }
        num = 1
        page = 1
        SystemTimeUtil.getTimeDiff()
        getBanner(false)
        secKillList()
        getMsgNum()
    }

    var msId: Long = 0

    /**
     * Requests the next page without a loading dialog; page is raised before the request.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getGoodsData(false)
    }

    /**
     * Event params are read by position and cast, so senders must pass the expected types: a
     * String for "read" and "nav", and Int, Int, String for "SOUYI".
     */
    override fun onEvent(event: YEventBuses.Event) {
        when (event.source) {
            "apply_kx" -> {
                page = 1
                getGoodsData(false)
            }

            "connect" -> {
                checkUpdate()
            }

            "SITE", "Login" -> {
                // Login or a site change reloads the header, messages and flash sale from page 1
                // and updates the login bar.
                ImUtil.loginIm(null)
                page = 1
                getBanner(false)
                getMsgNum()
                secKillList()
                showLoginTv()
            }

            "Logout" -> {
                page = 1
                getBanner(false)
                showLoginTv()

                // Logout sets the saved message count and the launcher shortcut badge to zero.
                YSPUtils.putInt("msg_num", 0)
                AppShortCutUnit.setCount(0, mActivity)
            }

            "read" ->                 //消息已读
                setIsRead(event.getParams(0) as String)

            "delread" -> getMsgNum()
            "msg" -> getMsgNum()
            "nav" -> {
                page = 1
                // Switching category collapses the header and reloads page 1 of the new typeName
                // with a loading dialog.
                binding!!.recyclerview.clearOnChildAttachStateChangeListeners()
                binding!!.appBarLayout.setExpanded(false)
                typeName = event.getParams(0) as String
                getGoodsData(true)
            }

            "SOUYI" -> {
                val type = event.getParams(0) as Int
                val user_id = event.getParams(1) as Int
                val content = event.getParams(2) as String
                // Only type 1 shows SouYinDialog; other types are ignored.
                if (type == 1) {
                    SouYinDialog(mActivity, user_id, content).show()
                }
            }
        }
    }

    /**
     * Hiding ends a viewing period and reports it. Showing starts a new one, with isClick back at
     * 0.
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
            getMsgNum()
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // Stops a refresh left running, such as the first pull-to-refresh.
        if (binding!!.srlHome.getState() == RefreshState.Refreshing) {
            binding!!.srlHome.finishRefresh()
        }
        // Resuming continues the dialog sequence unless one of its dialogs is already open.
        if (!hidden && !isShowDialog) {
            showActivityDialog()
        }
        if (!hidden) {
            getMsgNum()
        }
    }

    /**
     * Reports the viewing period only while visible, since onHiddenChanged already logs when the
     * fragment hides.
     */
    override fun onPause() {
        super.onPause()
        if (!hidden) {
            log()
        }
    }

    /**
     * Cancels pending timed ads and the flash-sale countdown, so no scheduled ad or countdown tick
     * runs after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
        countDownTimer?.cancel()
    }

    private lateinit var requestCameraLauncher: ActivityResultLauncher<String>

    /**
     * Registers the camera-permission launcher once, here, and the scan button launches it later.
     * A granted result opens SweepBarCodeActivity, and a refusal does nothing.
     */
    override fun initActivityResult() {
        super.initActivityResult()
        requestCameraLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    startActivity(
                        Intent(
                            mContext,
                            SweepBarCodeActivity::class.java
                        )
                    )
                }
            }
    }

    /**
     * -1 blocks showActivityDialog until checkUpdate sets the index to 0.
     */
    var activityDialogIndex = -1

    /**
     * Same strings that checkTodayNotShow switches on.
     */
    companion object {
        const val DIALOG_TYPE_AD: String = "ad"

        const val DIALOG_TYPE_GIFT = "gift"

        const val DIALOG_TYPE_EGG = "egg"
    }
}
