/*
 * Gives part-shadow popups a fixed root layout whose root is a MaxHeightView, so their height can
 * be capped. Subclasses supply only the layout of their content and a bindData step, which runs
 * once that content is in place.
 */
package com.draletia.quanyaotong.business.popup

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.impl.PartShadowPopupView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.component.view.MaxHeightView

/**
 * 根view为MaxHeightView的PartShadowPopupView(可以控制最大高度)
 */
abstract class BasePartShadowPop(context: Context) : PartShadowPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val rootView = findViewById<MaxHeightView>(R.id.mhvRoot)
        // The layout is inflated against rootView without attaching it, so it gets rootView's
        // layout params; it is then added by hand.
        val view = LayoutInflater.from(context).inflate(layoutId, rootView, false)
        rootView.addView(view)
        bindData()
    }

    /**
     * @return 根view布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_max_height
    }

    /**
     * @return 子view布局原型
     */
    protected abstract val layoutId: Int

    /**
     * 绑定数据
     */
    protected abstract fun bindData()
}
