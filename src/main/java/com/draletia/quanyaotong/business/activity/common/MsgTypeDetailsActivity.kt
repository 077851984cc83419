/*
 * Shows one category of messages as a paged list, fetched from HomeRequest.msgClass using the
 * "type" extra, with pull-to-refresh and load-more from a SmartRefreshLayout. The fields page and
 * data are shared by the request callbacks, the refresh listeners and the adapter: page picks the
 * request and data holds the accumulated rows the adapter binds. Tapping a row opens another
 * screen based on its jump codes, and long-pressing asks for confirmation and then deletes the
 * message and reloads from page 1. getData uses baseAdapter and exceptionManager, which initView
 * creates, so it must run after initView.
 */
package com.draletia.quanyaotong.business.activity.common

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity
import com.draletia.quanyaotong.business.activity.home.SkuActivity
import com.draletia.quanyaotong.business.activity.my.CouponActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.entities.MsgClassEntity
import com.draletia.quanyaotong.business.entities.MsgClassEntity.DataBeanX.DataBean
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener
import com.draletia.quanyaotong.core.exception.ExceptionManager
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.NetworkUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityMsgTypeDetailsBinding

class MsgTypeDetailsActivity : BaseActivity<ActivityMsgTypeDetailsBinding>(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    lateinit var exceptionManager: ExceptionManager
    lateinit var baseAdapter: BaseAdapter<DataBean>
    /**
     * Category code read from the intent; it is empty when the extra is missing and is passed to
     * msgClass unchanged.
     */
    private var type: String = ""
    /**
     * Backing list shared with the adapter; getData clears it for page 1 and appends to it for
     * later pages.
     */
    val data = ArrayList<DataBean>()

    /**
     * One-based page number for msgClass. onLoadMore raises it before requesting, refresh and
     * delete set it back to 1, and onFail lowers it again after a failed load-more.
     */
    var page = 1

    /**
     * Set once in initView from type "4". It picks both the row layout and which binding branch
     * and click guard apply.
     */
    var isDiscount = false

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type") ?: ""
        val name = intent.getStringExtra("name")
        //type 4优惠专区
        isDiscount = type == "4"
        binding.inTitle.tvToolbarTitle.text = name
        binding.inTitle.ivToolbarRight.setVisibility(View.VISIBLE)
        binding.inTitle.ivToolbarRight.setImageResource(R.mipmap.ic_sz_xxzx)

        // Empty and error states are drawn over the refresh layout, and the empty state uses the
        // message-specific layout.
        exceptionManager = object : ExceptionManager(binding.smartRefreshLayout, DefaultExceptionListener(this)) {
            override fun getEmptyView(): Int {
                return R.layout.empty_msg
            }
        }

        // This activity is both the refresh and load-more listener, so both gestures end up in
        // getData(false) with no loading dialog.
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        initRv()
    }

    override fun initData() {
        getData(true)
    }

    private fun initRv() {
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = object : BaseAdapter<DataBean>(mContext, data) {

            override fun setLayoutId(): Int {
                // Both layouts must contain sdv, tv_title, tv_time and tv_content. The
                // non-discount one must also contain sdv_good, and the discount one must contain
                // cl_hd_js.
                return if (isDiscount) {
                    R.layout.recycler_item_discounts
                } else {
                    R.layout.recycler_item_msg_type_discounts
                }

            }

            override fun getView(holder: BaseViewHolder, entity: DataBean, position: Int) {
                val sdv = holder.getView(R.id.sdv) as SimpleDraweeView
                // In the discount branch the ended overlay cl_hd_js can only show when the row has
                // an image. A row with no img hides both the image and the overlay, even if is_end
                // is 1.
                if (isDiscount) {
                    //促销活动
                    if (entity.img.isNullOrEmpty()) {
                        sdv.visibility = View.GONE
                        holder.setVisibility(R.id.cl_hd_js, View.GONE)
                    } else {
                        sdv.visibility = View.VISIBLE
                        sdv.setImageURI(entity.img)
                        if (entity.is_end == 1) {
                            //已结束的促销活动
                            holder.setVisibility(R.id.cl_hd_js, View.VISIBLE)
                        } else {
                            holder.setVisibility(R.id.cl_hd_js, View.GONE)
                        }
                    }
                } else {
                    val sdv_good = holder.getView(R.id.sdv_good) as SimpleDraweeView
                    // show_type 2 shows no image, 3 shows img in sdv_good, and 5 shows img in sdv.
                    // For any other show_type neither image view's visibility is set here.
                    when (entity.show_type) {
                        2 -> {
                            sdv.visibility = View.GONE
                            sdv_good.visibility = View.GONE
                        }
                        3 -> {
                            sdv.visibility = View.GONE
                            if (entity.img.isNullOrEmpty()) {
                                sdv_good.visibility = View.GONE
                            } else {
                                sdv_good.visibility = View.VISIBLE
                                sdv_good.setImageURI(entity.img)
                            }
                        }
                        5 -> {
                            sdv_good.visibility = View.GONE
                            if (entity.img.isNullOrEmpty()) {
                                sdv.visibility = View.GONE
                            } else {
                                sdv.visibility = View.VISIBLE
                                sdv.setImageURI(entity.img)
                            }
                        }
                    }
                }
                holder.setText(R.id.tv_title, entity.title)
                holder.setText(R.id.tv_time, entity.time)
                holder.setText(R.id.tv_content, entity.content)
                // An ended discount row (is_end 1) only shows a toast and stops, so none of the
                // jump handling below runs for it.
                holder.itemView.setOnClickListener {
                    if (isDiscount && entity.is_end == 1) {
                        ToastUtil.toastShortNegative("已结束")
                        return@setOnClickListener
                    }
                    // jump_type 0 opens jump_url in WebTitleActivity, 1 routes by jump_gone, and
                    // any other value does nothing on tap.
                    when (entity.jump_type) {
                        0 -> {
                            //外链
                            val intent = Intent(mContext, WebTitleActivity::class.java)
                            intent.putExtra("url", entity.jump_url)
                            startActivity(intent)
                        }
                        1 -> {
                            //链接
                            when (entity.jump_gone) {
                                // Only the jump_gone codes listed here act. Other values, such as
                                // 9 to 11 or 15, fall through with no effect. Codes 5, 6, 7 and 12
                                // read their ids from jump_data.
                                1 -> {
                                    //1去补库
                                    startActivity(BringStockCenterActivity::class.java)
                                }
                                2 -> {
                                    //2去热销
                                    val intent = Intent(mContext, HotSelectionActivity::class.java)
                                    intent.putExtra("title", "平台热销")
                                    intent.putExtra("type", "platform_hot")
                                    startActivity(intent)
                                }
                                3 -> {
                                    val intent = Intent(mContext, RecentWorkActivity::class.java)
                                    intent.putExtra("title", "近效特卖")
                                    //3 近效特卖
                                    startActivity(intent)
                                }
                                4 -> {//4店铺首页
                                    // Codes 4 and 8 start no screen. They post a bus event
                                    // ("dianpu" or "Home") for another screen to handle and then
                                    // close this one.
                                    YEventBuses.post(YEventBuses.Event("dianpu"))
                                    finish()
                                }
                                5 -> {//5店铺详情
                                    val intent = Intent(mContext, ShopDetailActivity::class.java)
                                    intent.putExtra("store_id", entity.jump_data.store_id)
                                    startActivity(intent)
                                }
                                6 -> {//6商品详情
                                    val intent = Intent(mContext, GoodsDetailActivity::class.java)
                                    intent.putExtra("goods_id", entity.jump_data.goods_id)
                                    startActivity(intent)
                                }
                                7 -> {//7sku弹层
                                    val intent = Intent(mContext, SkuActivity::class.java)
                                    // The SKU screen receives goods_standard_id, turned into a
                                    // string, under the key "goods_id" rather than the goods id
                                    // itself.
                                    intent.putExtra("goods_id", entity.jump_data.goods_standard_id.toString())
                                    startActivity(intent)
                                }
                                8 -> {//8主页
                                    YEventBuses.post(YEventBuses.Event("Home"))
                                    finish()
                                }
                                12 -> {//12订单详情
                                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                                    intent.putExtra("order_id", entity.jump_data.order_id)
                                    startActivity(intent)
                                }
                                13 -> {//13优惠券列表
                                    startActivity(CouponActivity::class.java)
                                }
                                14 -> {//14资质认证
                                    // Qualification routing depends on login and the stored
                                    // progress, so it goes through getStep instead of starting a
                                    // screen directly.
                                    getStep()
                                }
                                16 -> {
                                    val intent = Intent(mContext, MsgDetailsActivity::class.java)
                                    // message_id is sent as a string, so the detail screen reads a
                                    // string extra.
                                    intent.putExtra("message_id", entity.message_id.toString())
                                    startActivity(intent)
                                }


                            }

                        }
                    }


                }
                // Deletion needs a confirmation dialog, and only "确定" calls delRead. Returning
                // true consumes the long press, so the click listener above does not also fire for
                // it.
                holder.itemView.setOnLongClickListener {
                    val builder = AlertDialog.Builder(mContext)
                    builder.setTitle("提示")
                    builder.setMessage("是否删除该消息")
                    builder.setNegativeButton("取消") { _, _ -> }
                    builder.setPositiveButton("确定") { _, _ ->
                        delRead(entity.member_messages_id.toString())
                    }
                    builder.show()
                    true
                }

            }
        }
        binding.recyclerview.adapter = baseAdapter
    }

    fun getData(isShowLoading: Boolean) {
        // Requests 20 rows per page. page is sent as a string, and the response's last_page
        // decides whether load-more stays enabled.
        HomeRequest.msgClass(type, page.toString(), "20")
            .compose(DoTransform.applyScheduler(this, isShowLoading))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<MsgClassEntity>(this) {
                override fun onSuccess(t: MsgClassEntity) {
                    val data = t.data
                    if (data != null) {
                        // Page 1 replaces the list and later pages append to it. For example,
                        // after page 1 returns 20 rows, a page 2 with 20 rows leaves 40 in data.
                        if (page == 1) {
                            this@MsgTypeDetailsActivity.data.clear()
                        }
                        this@MsgTypeDetailsActivity.data.addAll(data.data)
                        baseAdapter.setList(this@MsgTypeDetailsActivity.data)

                        // The empty view depends on the whole accumulated list, not on this page
                        // alone, so an empty later page keeps the earlier rows visible.
                        if (this@MsgTypeDetailsActivity.data.isEmpty()) {
                            exceptionManager.showEmpty()
                        } else {
                            exceptionManager.hide()
                        }
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // For example, with last_page 3, page 3 disables load-more as having no
                        // more data. Page 2 calls setNoMoreData(false), which turns load-more back
                        // on after an earlier final page followed by a refresh.
                        if (page >= data.last_page) {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smartRefreshLayout.setNoMoreData(false)
                        }
                    } else {
                        // When the response has no data object, the list and the page number are
                        // left as they were and only the refresh and load-more indicators are
                        // stopped.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                    // This undoes the increment from onLoadMore, so the next load-more asks for
                    // the same page again. A failed page 1 stays at 1.
                    if (page > 1) {
                        page--
                    }
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }

            })
    }

    //member_messages_id 消息id
    fun delRead(member_messages_id: String) {
        // The message id from the long-pressed row is sent along with a fixed "0" argument, and a
        // loading dialog is shown.
        HomeRequest.delMemberMessages(member_messages_id, "0")
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                // After a deletion the list is reloaded from the first page. The "delread" event
                // lets other screens update their message state.
                override fun onSuccess(t: BaseEntity) {
                    page = 1
                    getData(true)
                    YEventBuses.post(YEventBuses.Event("delread"))
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }

            })
    }

    /**
     * 获取 资质认证 进度
     */
    fun getStep() {
        // The stored qualification progress is -1 when no value has been saved.
        val qa = YSPUtils.getInt("qualification_auth", -1)
        // When the user is not logged in, nothing happens. A stored 0 opens
        // EnterpriseTypeActivity. Any other value, including the default -1, opens
        // ShowCertificationActivity if the network is available and otherwise shows a network
        // toast.
        if (CommonUtil.isLogin()) {
            if (qa == 0) {
                startActivity(EnterpriseTypeActivity::class.java)
            } else {
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    startActivity(ShowCertificationActivity::class.java)
                } else {
                    ToastUtil.toastShortNegative("网络异常，请先检查网络")
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh always reloads from page 1, which makes getData replace the whole
        // list.
        page = 1
        getData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request is made; if the request fails, onFail
        // lowers it again.
        page++
        getData(false)
    }

    override fun initListener() {
        super.initListener()
        // The toolbar's right icon, made visible in initView, opens the message settings screen.
        binding.inTitle.ivToolbarRight.setOnClickListener {
            startActivity(MsgSettingActivity::class.java)
        }
    }

    override fun onClick(v: View) {
    }

}
