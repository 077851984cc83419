/*
 * Lets the user type an order search term and returns it to the caller. The keyboard's search
 * action or the search button calls search(), which puts the text under data with RESULT_OK and
 * finishes.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.util.InputMethodUtils
import com.draletia.quanyaotong.databinding.ActivityOrderSearchBinding

class OrderSearchActivity : BaseActivity<ActivityOrderSearchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                search()
                // Returning true consumes the search action; every other action returns false and
                // keeps the default editor behaviour.
                return@OnEditorActionListener true
            }

            else -> {}
        }
             return@OnEditorActionListener false })

        binding.etSearch.postDelayed({InputMethodUtils.showKeyBoard(mContext, binding.etSearch)}, 100)
    }

    private fun search() {
        val content = binding.etSearch.text.toString()

        // An empty field leaves the screen open with no result set.
        if (content.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("data", content)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {

    }


    override fun initListener() {
        super.initListener()

        binding.tvSearch.setOnClickListener{ search() }

    }
}
