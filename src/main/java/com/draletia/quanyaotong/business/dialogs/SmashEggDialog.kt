/*
 * Shows a full-width dialog that the back key and outside taps cannot close, offering one egg
 * smash. Tapping the egg swaps its image and sends a smash request, and the observer keeps any
 * returned amount. onFinished then hides the egg and shows either the prize frame or a no-prize
 * message. The subscription is stored so that repeat taps are ignored while it is live and so that
 * onStop can dispose of it.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.my.CouponActivity
import com.draletia.quanyaotong.business.entities.CommonEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.databinding.DialogSmashEggBinding
import io.reactivex.disposables.Disposable

class SmashEggDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private lateinit var binding: DialogSmashEggBinding
    private var disposable: Disposable? = null
    /**
     * Holds the prize from the last response. It stays empty when the data or its amount is null,
     * and an empty value selects the no-prize view.
     */
    private var amount: String = ""

    init {
        initView()
    }

    private fun initView() {
        binding = DialogSmashEggBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // With both of these off, only ivClose or a tap on the prize frame can dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (null != lp) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
        }
        initListener()
    }

    //砸金蛋
    private fun smashEgg() {
        ApiRequest.smashGoldEgg(object :
            HttpObserver<BaseResponse<CommonEntity>>() {
            override fun onSuccess(response: BaseResponse<CommonEntity>) {
                val data = response.data
                if (data != null) {
                    amount = data.amount ?: ""
                }
            }

            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onFinished() {
                binding.ivPic.visibility = View.GONE
                if (amount.isNotEmpty()) {
                    binding.flPrize.visibility = View.VISIBLE
                    // For an amount of "8.8", the text shown is "¥8.8".
                    val text = "¥$amount"
                    TextStringUtils.setSizeTextView(binding.tvPrizeAmount, text, 14, 0, 1)
                } else {
                    binding.tvNoPrize.visibility = View.VISIBLE
                }
            }

        })
    }

    override fun onStop() {
        super.onStop()
        // Disposing here keeps the observer from touching binding views after the dialog has
        // stopped.
        disposable?.dispose()
    }

    private fun initListener() {
        binding.ivPic.setOnClickListener {
            // Before the first tap, disposable is null, so this comparison is false and the smash
            // goes ahead. While a stored subscription reports that it is not disposed, further
            // taps are dropped.
            if (disposable?.isDisposed == false) return@setOnClickListener
            Glide.with(context)
                .load(R.mipmap.pic_smash_egg2)
                .into(binding.ivPic)
            smashEgg()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.flPrize.setOnClickListener {
            context.startActivity(Intent(context, CouponActivity::class.java))
            dismiss()
        }
    }
}
