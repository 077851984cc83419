/*
 * Hosts five order tabs, each a MyOrderFragment told which status to list, and opens on the tab
 * given by the "type" extra. isClick and startTime form a per-visit record: onResume resets both;
 * page changes, touches and bus events set isClick to 1; and onPause reports isClick with the
 * seconds elapsed. Page selections and search keys returned from the search screen go out on
 * YEventBuses rather than to fragments directly. Bus events from certain sources close the screen.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.fragment.my.MyOrderFragment
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityMyOrderBinding

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {

    /**
     * 0 means no interaction since the last resume and 1 means some. It is sent unchanged in the
     * pause log.
     */
    private var isClick = 0
    private var type = 0
    private lateinit var searchLauncher: ActivityResultLauncher<Intent>

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        binding.inTitle.tvToolbarTitle.text = "我的订单"
        binding.inTitle.ivToolbarRight.setImageResource(R.mipmap.ic_search)
        binding.inTitle.ivToolbarRight.visibility = View.VISIBLE
        initVp()
    }

    private fun initVp() {
        // A limit of 4 with five pages keeps every page alive from any position, so switching tabs
        // does not rebuild fragments. Only the current one is resumed.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val fragment = MyOrderFragment()
                val bundle = Bundle()
                // Tab index maps to a status code: 0 gives 0, 1 to 3 give 101 to 103, and 4 gives
                // 301.
                val status = when (position) {
                    1 -> 101
                    2 -> 102
                    3 -> 103
                    4 -> 301
                    else -> 0
                }
                bundle.putInt("status", status)
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount() = 5
        }
        binding.tablayout.setViewPager(binding.viewPager)
        // type is used directly as a page index. The listener is added after this, so the initial
        // jump is neither posted nor counted as a click.
        binding.viewPager.currentItem = type
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                isClick = 1
                YEventBuses.post(YEventBuses.Event("position").setParams(position))
            }
        })

        // Returning false only records the touch and leaves the event to the view's normal
        // handling.
        binding.tablayout.setOnTouchListener { v, event ->
            isClick = 1
            false
        }
        binding.viewPager.setOnTouchListener { v, event ->
            isClick = 1
            false
        }
    }

    private var startTime: Long = 0
    private fun log() {
        val endTime = System.currentTimeMillis()
        // Converts milliseconds to whole seconds by integer division, so 2999 ms gives 2. The Long
        // difference is narrowed to Int before dividing.
        val duration = ((endTime - startTime).toInt()) / 1000
        MyRequest.log("26", "0", "0", "0", isClick, duration)
            .compose(DoTransform.applyScheduler(this, false))
            .compose(bindToLifecycle()) // 绑定生命周期
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                // Both callbacks are empty, so the outcome of the log call is not acted on.
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onFail(msg: String?) {
                }
            })
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        // Any event delivered here marks the visit as interacted with before its source is
        // checked.
        isClick = 1
        when (event.source) {
            "order_tuikuang", "dianpu", "Home", "buy_gouwuche", "paySuccess" -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starting the clock on resume and logging on pause makes each foreground stretch a
        // separate log entry.
        startTime = System.currentTimeMillis()
        isClick = 0
    }

    override fun onPause() {
        super.onPause()
        log()
    }

    override fun initActivityResult() {
        searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // Only an OK result carrying an intent is forwarded. The "data" string may still be
            // null and is posted as given.
            if (it.resultCode == RESULT_OK && data != null) {
                val key = data.getStringExtra("data")
                YEventBuses.post(YEventBuses.Event("ORDER_SEARCH_KEY").setParams(key))
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.inTitle.ivToolbarRight.setOnClickListener {
            // The search screen's result comes back through searchLauncher's callback registered
            // in initActivityResult.
            startActivityForResult(searchLauncher, Intent(mContext, OrderSearchActivity::class.java))
        }
    }

    /**
     * Nothing is loaded here, because each tab's fragment gets its status from its own arguments.
     */
    override fun initData() {
    }
}
