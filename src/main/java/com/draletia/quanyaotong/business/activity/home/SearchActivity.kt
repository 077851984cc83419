/*
 * Runs a search screen with two modes, goods (type 1) and shops (type 2), and keeps one keyword
 * history list for each mode in YSPUtils as a comma-joined string. Both lists are shown through
 * one chip-style RecyclerView. The `type` field decides which list, storage key and result
 * activity every action uses. Typing two or more characters (four for input that
 * CommonUtil.isEnglish accepts) fetches suggestions from HomeRequest.associate. Tapping a shop
 * suggestion looks up the shop's style through ShopRequest.storeStyle to pick a detail page.
 * Submitting a keyword records it in the active history and opens SearchGoodsActivity or
 * SearchShopActivity.
 */
package com.draletia.quanyaotong.business.activity.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.AssociationEntity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.InputMethodUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * Goods keyword history, loaded from "search_good" in initView and rewritten there after every
     * goods search.
     */
    private val data: ArrayList<String> = ArrayList()
    private lateinit var baseAdapter: BaseAdapter<String>
    /**
     * Shop keyword history, backed by "search_shop"; it is also extended when a shop suggestion is
     * tapped.
     */
    val dataDp: ArrayList<String> = ArrayList()
    private var type = 1//1 商品，2 供应商
    /**
     * Adapter for the suggestion list in rvGjc; it draws from associationData, which
     * getAssociation replaces on each successful response.
     */
    private lateinit var assAdapter: BaseAdapter<AssociationEntity.DataBean.StorePronumsBean>
    val associationData: ArrayList<AssociationEntity.DataBean.StorePronumsBean> = ArrayList()
    /**
     * When true, the history panels are hidden and storeId narrows suggestion requests to one
     * store.
     */
    var isStore = false//是否是店铺进入，商品搜索店内搜索->店铺进入这个页面
    /**
     * Forwarded as "member_id" to SearchGoodsActivity when isStore is set, so the results screen
     * can stay within that shop.
     */
    var memberId = ""
    private var storeId = ""//不在店铺搜索，传空字符串

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "type" extra falls back to goods mode.
        type = intent.getIntExtra("type", 1)
        isStore = intent.getBooleanExtra("isStore", false)
        //如果是从店铺进入，则不显示最近浏览
        memberId = intent.getStringExtra("member_id") ?: ""
        if (isStore) {
            storeId = intent.getStringExtra("store_id") ?: ""
            binding.cl.visibility = View.GONE
            binding.rlHis.visibility = View.GONE
            binding.recyclerview.visibility = View.GONE
        }


        //商品
        val sp: String = YSPUtils.getString("search_good", "")
        // An empty stored string is skipped, because splitting "" would yield one blank entry that
        // would show as an empty chip.
        if (sp.length > 0) {
            val keywords = sp.split(",")
            data.addAll(keywords)
        }
        //供应商
        val dp: String = YSPUtils.getString("search_shop", "")
        if (dp.length > 0) {
            val keywords = dp.split(",")
            dataDp.addAll(keywords)
        }
        // initRv must run before selectGoods/selectShop, since those call setList on the lateinit
        // baseAdapter.
        initRv()
        initEt()
        if (type == 1) {
            selectGoods()
        } else {
            selectShop()
        }
    }

    private fun initRv() {
        val layoutManager = ChipsLayoutManager.newBuilder(this)
            .setChildGravity(Gravity.LEFT)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(4)
            .setGravityResolver { Gravity.LEFT }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .withLastRow(true)
            .build()
        binding.recyclerview.layoutManager = layoutManager
        // The history chips are bound to whichever list selectGoods, selectShop, search or the
        // delete button last passed to setList.
        baseAdapter = object : BaseAdapter<String>(mContext, data) {
            override fun setLayoutId(): Int {
                return R.layout.recysler_item_sift_sub
            }

            override fun getView(holder: BaseViewHolder, entity: String, position: Int) {
                holder.setText(R.id.tv_title, entity)
                holder.itemView.setOnClickListener {
                    val intent: Intent
                    // The destination is decided by `type` at click time, not when the row was
                    // bound, so it follows the tab that is currently selected.
                    if (type == 1) {
                        intent = Intent(mContext, SearchGoodsActivity::class.java)
                    } else {
                        intent = Intent(mContext, SearchShopActivity::class.java)
                    }
                    intent.putExtra("keyword", entity)
                    intent.putExtra("cate_id", "")
                    if (isStore) {//店铺
                        intent.putExtra("isStore", true)
                        intent.putExtra("member_id", memberId)
                    }
                    startActivity(intent)
                }
            }
        }
        binding.recyclerview.adapter = baseAdapter
        //联想词
        binding.rvGjc.layoutManager = LinearLayoutManager(mContext)
        assAdapter = object :
            BaseAdapter<AssociationEntity.DataBean.StorePronumsBean>(mContext, associationData) {
            override fun setLayoutId(): Int {
                return R.layout.recycler_item_search_association
            }

            override fun getView(
                holder: BaseViewHolder,
                entity: AssociationEntity.DataBean.StorePronumsBean,
                position: Int,
            ) {
                // Type 1 marks a shop suggestion and type 2 a goods suggestion, as set in
                // getAssociation; only shop rows show the iv icon.
                if (entity.type == 1) {
                    holder.setVisibility(R.id.iv, View.VISIBLE)
                } else {
                    holder.setVisibility(R.id.iv, View.GONE)
                }
                holder.setText(R.id.tv_name, entity.name)
                // isShowView is true only on the last shop row, so it shows view1 instead of view
                // to separate the shop block from the goods block below it.
                if (entity.isShowView) {
                    holder.setVisibility(R.id.view, View.GONE)
                    holder.setVisibility(R.id.view1, View.VISIBLE)
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE)
                    holder.setVisibility(R.id.view1, View.GONE)
                }
                // The final row overall never shows the view divider.
                if (position == associationData.size - 1) holder.setVisibility(R.id.view, View.GONE)

                holder.itemView.setOnClickListener {
                    if (entity.type == 1) {//店铺
                        val shopName = entity.name
                        if (dataDp.isEmpty()) {
                            dataDp.add(shopName)
                        } else {
                            // The range is fixed before the loop starts, so the name is added once
                            // for each existing entry that differs from it. For example, ["a","b"]
                            // plus "c" becomes ["a","b","c","c"]. handleRepeatShop then reduces
                            // this to distinct values.
                            for (i in 0 until dataDp.size) {
                                if (shopName != dataDp[i]) {
                                    dataDp.add(shopName)
                                }
                            }
                        }
                        handleRepeatShop()
                        baseAdapter.setList(dataDp)
                        val buffer = StringBuilder()
                        for (string in dataDp) {
                            buffer.append(string).append(",")
                        }
                        // lastIndex drops the trailing comma, so "a,b," is saved as "a,b"; this
                        // matches the split(",") in initView.
                        YSPUtils.putString("search_shop", if (buffer.length > 0) buffer.substring(0, buffer.lastIndex) else "")
                        // Uses the suggestion's numeric store_id, not the storeId field, to pick
                        // and open the shop detail page.
                        getStyle(entity.store_id)
                    } else {//商品
                        val name = entity.search_name
                        search(name)
                    }
                }
            }
        }
        binding.rvGjc.adapter = assAdapter
    }

    private fun initEt() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Suggestions are requested on every text change that passes the length threshold,
            // with "0" sent for goods mode and "1" for shop mode. Shorter input only hides the
            // list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val input = s.toString()
                val isEn = CommonUtil.isEnglish(input)
                if (isEn) {
                    if (input.length >= 4) {
                        binding.rvGjc.visibility = View.VISIBLE
                        getAssociation(input, if (type == 1) "0" else "1")
                    } else {
                        binding.rvGjc.visibility = View.GONE
                    }
                } else {
                    if (input.length >= 2) {
                        binding.rvGjc.visibility = View.VISIBLE
                        getAssociation(input, if (type == 1) "0" else "1")
                    } else {
                        binding.rvGjc.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the IME search action is consumed. Other actions return false so the default
        // handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = v.text.toString().trim()
                if (search.isNotEmpty()) {
                    // Trimmed input of length 1 is rejected with a toast, matching the
                    // two-character minimum in the tvQuxiao handler.
                    if (search.length < 2) {
                        ToastUtil.toastShortNegative("请至少输入两个字")
                        return@setOnEditorActionListener true
                    }

                    search(search)
                } else {
                    ToastUtil.toastShortNegative("请输入关键字")
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Posting to the view's queue shows the keyboard 100 ms after initView returns instead of
        // during setup.
        binding.etSearch.postDelayed({
            InputMethodUtils.showKeyBoard(mContext, binding.etSearch)
        }, 100)
    }

    /**
     * The parameter type is the request string "0"/"1" and shadows the Int field of the same name.
     * storeId is empty unless the screen was opened from a store.
     */
    private fun getAssociation(input: String, type: String) {
        HomeRequest.associate(input, type, storeId)
            .compose(DoTransform.applyScheduler(this@SearchActivity, false))
            .compose(bindToLifecycle())
            .subscribe(object :
                HttpSubscriber<AssociationEntity>(this@SearchActivity) {
                override fun onSuccess(entity: AssociationEntity) {
                    val data = entity.data
                    // When data is null, the previous suggestions are left in place. Otherwise the
                    // list is rebuilt with store entries first, then goods entries.
                    if (data != null) {
                        associationData.clear()
                        if (!data.store_pronums.isNullOrEmpty()) {
                            for (it in data.store_pronums) {
                                it.type = 1
                            }
                            // Marks the boundary row that the adapter uses to swap dividers.
                            data.store_pronums.last().isShowView = true
                        }
                        if (!data.goods_pronums.isNullOrEmpty()) {
                            for (it in data.goods_pronums) {
                                it.type = 2
                            }
                        }

                        associationData.addAll(data.store_pronums.orEmpty())
                        associationData.addAll(data.goods_pronums.orEmpty())
                        assAdapter.setList(associationData)
                    }
                }

                override fun onFail(msg: String?) {
                }
            })
    }

    /**
     * The Int parameter shadows the String storeId field, so the extra sent here is the tapped
     * suggestion's id. A style value of "1" opens ShopDetail1Activity and any other non-null value
     * opens ShopDetailActivity.
     */
    fun getStyle(storeId: Int) {
        ShopRequest.storeStyle(storeId)
            .compose(DoTransform.applyScheduler(this@SearchActivity, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<StyleEnity>(this@SearchActivity) {
                override fun onSuccess(entity: StyleEnity) {
                    entity.data?.let {
                        val intent: Intent?
                        if (it == "1") {
                            intent = Intent(mContext, ShopDetail1Activity::class.java)
                            intent?.putExtra("store_id", storeId)
                            startActivity(intent)
                        } else {
                            intent = Intent(mContext, ShopDetailActivity::class.java)
                            intent?.putExtra("store_id", storeId)
                            startActivity(intent)
                        }

                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * Adds key to the history of the current mode, de-duplicates it, refreshes the chips, persists
     * the list and then opens the results screen. It is shared by the IME action, the tvQuxiao
     * button and goods suggestions.
     */
    fun search(key: String) {
        val buffer = StringBuilder()
        if (type == 1) {//商品
            if (data.isEmpty()) {
                data.add(key)
            } else {
                for (i in 0 until data.size) {
                    if (key != data[i]) {
                        data.add(key)
                    }
                }
            }
            // Without this step the duplicates added by the loop above would be saved and shown.
            handleRepeat()
            baseAdapter.setList(data)
            for (string in data) {
                buffer.append(string).append(",")
            }
            // Persisted before navigation, so the new keyword survives even if this activity is
            // finished by an event.
            YSPUtils.putString("search_good", if (buffer.length > 0) buffer.substring(0, buffer.lastIndex) else "")
            //商品
            val intent2 = Intent(mContext, SearchGoodsActivity::class.java)
            intent2.putExtra("keyword", key)
            intent2.putExtra("cate_id", "")
            if (isStore) {//店铺
                intent2.putExtra("isStore", true)
                intent2.putExtra("member_id", memberId)
            }
            startActivity(intent2)
        } else {//店铺
            // This follows the same add-then-deduplicate steps as the goods branch, but uses
            // dataDp and "search_shop".
            if (dataDp.isEmpty()) {
                dataDp.add(key)
            } else {
                for (i in 0 until dataDp.size) {
                    if (key != dataDp[i]) {
                        dataDp.add(key)
                    }
                }
            }
            handleRepeatShop()
            baseAdapter.setList(dataDp)
            for (string in dataDp) {
                buffer.append(string).append(",")
            }
            YSPUtils.putString("search_shop", if (buffer.length > 0) buffer.substring(0, buffer.lastIndex) else "")
            // The shop results screen receives only the keyword and an empty cate_id.
            val intent2 = Intent(mContext, SearchShopActivity::class.java)
            intent2.putExtra("keyword", key)
            intent2.putExtra("cate_id", "")
            startActivity(intent2)
        }
    }

    /**
     * Switches to goods mode; later searches, suggestion requests and chip clicks read type = 1.
     */
    private fun selectGoods() {
        binding.tvShangpu.isSelected = true
        binding.tvGongyingshang.isSelected = false
        binding.viewLine1.visibility = View.VISIBLE
        binding.viewLine2.visibility = View.GONE
        type = 1
        baseAdapter.setList(data)
    }

    /**
     * Switches to shop mode; the chips now show dataDp and new keywords go to "search_shop".
     */
    private fun selectShop() {
        binding.tvShangpu.isSelected = false
        binding.tvGongyingshang.isSelected = true
        binding.viewLine1.visibility = View.GONE
        binding.viewLine2.visibility = View.VISIBLE
        type = 2
        baseAdapter.setList(dataDp)
    }

    /**
     * Closes this screen when an event whose source is "buy_gouwuche" or "dianpu" arrives.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        val target = event.source
        when (target) {
            "buy_gouwuche", "dianpu" -> {
                finish()
            }
        }
    }

    /**
     * Rebuilds dataDp from a HashSet, so each name appears once. The resulting order follows the
     * set's iteration, not the order of insertion.
     */
    fun handleRepeatShop() {
        val set = HashSet<String>()
        set.addAll(dataDp)
        dataDp.clear()
        val iterator: Iterator<*> = set.iterator()
        while (iterator.hasNext()) {
            val str = iterator.next() as String
            dataDp.add(str)
        }
    }

    /**
     * Same de-duplication for the goods history; data is cleared and refilled in place, so the
     * adapter can be handed the same list again.
     */
    private fun handleRepeat() {
        val set = HashSet<String>()
        set.addAll(data)
        data.clear()
        val iterator: Iterator<*> = set.iterator()
        while (iterator.hasNext()) {
            val str = iterator.next() as String
            data.add(str)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvQuxiao.setOnClickListener {

            // Unlike the IME path, this text is not trimmed before the length check, so
            // surrounding spaces count toward the two-character minimum.
            val input = binding.etSearch.text.toString()
            if (input.isNotEmpty()) {

                if (input.length < 2) {
                    ToastUtil.toastShortNegative("请至少输入两个字")
                    return@setOnClickListener
                }

                search(input)
            } else {
                ToastUtil.toastShortNegative("请输入关键字")
            }
        }
        binding.tvShangpu.setOnClickListener {
            selectGoods()
        }
        binding.tvGongyingshang.setOnClickListener {
            selectShop()
        }
        // Clears only the history of the active mode, both in memory and in storage; the other
        // mode's list is kept.
        binding.ivDelete.setOnClickListener {
            if (type == 1) {
                YSPUtils.putString("search_good", "")
                data.clear()
                baseAdapter.setList(data)
            } else {
                YSPUtils.putString("search_shop", "")
                dataDp.clear()
                baseAdapter.setList(dataDp)
            }
        }
    }
}
