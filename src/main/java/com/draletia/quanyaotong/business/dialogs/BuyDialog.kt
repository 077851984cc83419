/*
 * A bottom-anchored dialog lets the user choose a quantity of one goods item and then either add
 * it to the cart or, for active type 6, go straight to order confirmation. Construction inflates
 * the layout, sizes the window, wires the quantity watcher and the buttons, then requests the buy
 * details. The success callback fills the mutable fields (stock, quotas, package step, minimum
 * delivery) that the watcher and the buttons read afterwards. The quantity lives both in num and
 * in the quantity text field, and the buttons write the text so that the watcher re-applies the
 * stock and quota caps. A response code of 40003 from add-to-cart or from the scope check
 * refreshes company and certificate data and offers a jump to the certification screen.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.trello.rxlifecycle3.LifecycleTransformer
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity
import com.draletia.quanyaotong.business.activity.my.CertificationModifyActivity
import com.draletia.quanyaotong.business.entities.AddCardEntity
import com.draletia.quanyaotong.business.entities.BuyDetailsEntity
import com.draletia.quanyaotong.business.entities.BuyEntivity
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity
import com.draletia.quanyaotong.business.entities.CompanyInfoEntity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseCompatActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.SPUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.DialogBuyBinding

import android.app.Dialog

class BuyDialog:Dialog{

    /**
     * Host activity, used for scheduling requests, binding their lifecycle, building the alert and
     * starting follow-up screens.
     */
    val activity:FragmentActivity
    var goodsId = ""
    /**
     * Step used by the plus and minus buttons; it stays 1 until the details arrive.
     */
    var saleMiddlePackageQty = 1
    var minDeliverQty = 1
    /**
     * Current quantity, kept in step with the text field by the watcher and read again from the
     * text when the confirm button is pressed.
     */
    var num = 1
    /**
     * Guards the over-quota clamp in the watcher; while it is false, an over-quota entry returns
     * early without clamping.
     */
    private var isGoodsQuota = true
    /**
     * Active type from the details; the value 6 routes the confirm button to check() instead of
     * addCart().
     */
    var type = 0
    var quota = 0
    /**
     * Zero means no per-goods limit, so every quota comparison first tests for a non-zero value.
     */
    var goodsQuota = 0
    var buyDetailsEntity:BuyDetailsEntity?=null
    /**
     * Starts at 0, so any number typed before the details load is clamped to 0 by the watcher.
     */
    var stock =0
    val binding = DialogBuyBinding.inflate(LayoutInflater.from(context))

    /**
     * Both constructors differ only in where the goods id comes from; each calls initView(), which
     * starts the details request right away.
     */
    constructor(activity: FragmentActivity, data: BuyEntivity) : super(activity,R.style.Dialog) {
        this.activity = activity
        goodsId = data.id
        initView()
    }

     constructor(activity: FragmentActivity, goods_id: String) : super(activity,R.style.Dialog) {
        this.activity = activity
        goodsId = goods_id
        initView()
    }


    /**
     * Full width, content height and bottom gravity make the dialog sit at the bottom of the
     * screen. The watcher is registered before getInfo(), so the start quantity written on success
     * also passes through it and sets num.
     */
    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val window = window
        if (window != null) {
            val attributes = window.attributes
            if (attributes != null) {
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.BOTTOM
                window.attributes = attributes
            }
        }
        initEt()
        initListener()
        getInfo()
    }


    private fun initEt() {
        binding.tvGoodNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Text that does not parse, such as an empty field, leaves num at its last value. Each
            // setText here calls this method again with the clamped text. With stock 100 and
            // goodsQuota 10, typing 15 sets num to 15, clears the flag and writes "10". The nested
            // call sets num to 10, takes the else branch and sets the flag back to true.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.toString().toIntOrNull() != null) {
                        num = it.toString().toInt()
                        // With stock 0 before loading, typing 5 writes "0"; the nested call sees
                        // 0, which is not above stock, and stops.
                        if (num > stock) {
                            num = stock
                            binding.tvGoodNum.setText("${num}")
                            binding.tvGoodNum.setSelection(num.toString().length)
                            ToastUtil.toastShortNegative("库存数量剩余$num")
                        }
                        if (num > goodsQuota&& goodsQuota!=0) {
                            // Before the details load, this returns with num holding the typed
                            // value and no quota clamp applied.
                            if (buyDetailsEntity == null || !isGoodsQuota) {
                                return
                            }
                            isGoodsQuota = false
                            binding.tvGoodNum.setText("${goodsQuota}")
                            binding.tvGoodNum.setSelection(goodsQuota.toString().length)
                            ToastUtil.toastShortNegative("商品限购${goodsQuota}")
                        } else {
                            if (buyDetailsEntity == null) {
                                return
                            }
                            isGoodsQuota = true
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    private fun getInfo() {
        HomeRequest.buyDetails(goodsId).compose(
            DoTransform.applyScheduler(
                activity,
                true
            )
        ).compose(
            bindLifecycle()
        )
            .subscribe(object : HttpSubscriber<BuyDetailsEntity>(activity) {
                protected override fun onFail(message: String?) {
                    ToastUtil.toastShortNegative(message)
                }

                // Stores the entity first, because addCart() and the watcher test buyDetailsEntity
                // for null to know whether the details have loaded.
                override fun onSuccess(entity: BuyDetailsEntity) {
                    buyDetailsEntity=entity
                    val data: BuyDetailsEntity.DataBean? = entity.data
                    if (data != null) {
                        type = data.active_type
                        stock = data.stock
                        // A missing goods_price leaves the promotional quota at 0, which the label
                        // treats as no limit.
                        quota = data.goods_price?.quota ?:0
                        goodsQuota = data.goods_quota
                        saleMiddlePackageQty = data.sale_middle_package_qty
                        minDeliverQty = data.min_deliver_qty
                        binding.sdv.setImageURI(data.goods_standard?.default_picture?.full_path)
                        binding.tvTitle.setText(data.show_name)
                        binding.tvNum.setText("库存" + data.stock)
                        // The date line is hidden when there is no effective date.
                        if (data.effective_date.isNullOrEmpty()) {
                            binding.tvTime.visibility = View.INVISIBLE
                        }
                        binding.tvTime.setText("有效期至" + data.effective_date)
                        // start from the larger of package size and minimum delivery quantity
                        val startNum = saleMiddlePackageQty.coerceAtLeast(minDeliverQty)
                        // With a package step of 5 and a minimum delivery of 12, the field starts
                        // at 12.
                        binding.tvGoodNum.setText("" + startNum)
                        binding.tvPrice.setText("￥" + data.price)
                        // When both limits are set, the smaller one is shown. With goodsQuota 10
                        // and quota 3, the promotional limit of 3 is shown; with 3 and 10, the
                        // goods limit of 3 is shown.
                        binding.tvYouhuiNum.setText(
                            if (goodsQuota!=0 && quota!=0) {
                                if (goodsQuota <= quota) {
                                    "限购" + goodsQuota + "个商品"
                                } else {
                                    "限购" + quota + "个优惠商品"
                                }
                            } else if (goodsQuota!=0) {
                                "限购" + goodsQuota + "个商品"
                            } else if (quota!=0) {
                                "限购" + quota + "个优惠商品"
                            } else {
                                ""
                            }
                        )
                    }
                }


            })
    }

    /**
     * Rejects zero or negative quantities. Once the details are loaded, it also rejects quantities
     * below their min_deliver_qty before sending num as a string.
     */
    private fun addCart() {
        if (num < 1) {
            ToastUtil.toastShortNegative("请输入商品数量大于0")
            return
        }


        if (null != buyDetailsEntity) {
            if (null != buyDetailsEntity!!.data && num < buyDetailsEntity!!.data!!.min_deliver_qty) {
                ToastUtil.toastShortNegative("商品数量小于起发量" + buyDetailsEntity!!.data!!.min_deliver_qty)
                return
            }
        }

        ShopRequest.addCart(goodsId, "" + num).compose(
            DoTransform.applyScheduler(
                activity,
                true
            )
        ).compose(bindLifecycle())
            .subscribe(object : HttpSubscriber<AddCardEntity>(activity) {
                protected override fun onFail(message: String?) {
                    ToastUtil.toastShortNegative(message)
                }

                override fun onSuccess(entity: AddCardEntity) {
                    // Code 40003 fires both refresh requests without waiting for them, then shows
                    // the prompt. Cancel leaves this dialog open; the upload button opens the
                    // certification screen and closes it.
                    if (entity.code == 40003) {
                        qyxx()
                        zz()

                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle("温馨提示")
                        builder.setMessage(entity.msg)
                        builder.setNegativeButton(
                            "取消"
                        ) { dialog, which -> }
                        builder.setPositiveButton(
                            "立即上传"
                        ) { dialog, which ->
                            val intent = Intent(
                                activity,
                                CertificationModifyActivity::class.java
                            )
                            activity.startActivity(intent)
                            dismiss()
                        }
                        builder.show()
                    } else {
                        ToastUtil.toastShortPositive(entity.msg)
                        // On success, the new cart total and a "gouche" event are posted to the
                        // event bus before the dialog closes.
                        YEventBuses.post(
                            YEventBuses.Event("totalQty").setParams(
                                entity.data.totalQty
                            )
                        )
                        YEventBuses.post(YEventBuses.Event("gouche"))
                        dismiss()
                    }
                }
            })
    }

    /**
     * Caches the company info under "qyxx" and posts its qualification_auth as a "qyrz_status"
     * event. A failure is ignored without a toast.
     */
    fun qyxx() {

        MyRequest.companyInfo1().compose(
            DoTransform.applyScheduler(
                activity,
                true
            )
        ).compose(
            bindLifecycle()
        ).subscribe(object : HttpSubscriber<CompanyInfoEntity>(activity) {
            protected override fun onFail(message: String?) {
            }

            override fun onSuccess(entity: CompanyInfoEntity) {
                SPUtil.putObject("qyxx",entity)
                YEventBuses.post(
                    YEventBuses.Event("qyrz_status").setParams(entity.data.qualification_auth))
            }
        })
    }

    /**
     * Caches the certificate info under "renzeng" and posts a "gengxinzl" event; a failure here is
     * also silent.
     */
    fun zz() {

        MyRequest.certificateInfo1("","").compose(
                DoTransform.applyScheduler(
                activity,
                true
        )
        ).compose(
            bindLifecycle()
        ).subscribe(object : HttpSubscriber<CertificateInfoEntity>(activity) {
            protected override fun onFail(message: String?) {
            }

            override fun onSuccess(entity: CertificateInfoEntity) {
                SPUtil.putObject("renzeng",entity)
                YEventBuses.post(YEventBuses.Event("gengxinzl"))
            }
        })
    }

    /**
     * Asks the server whether this goods id is allowed. Code 40003 shows the same certification
     * prompt as addCart(); any other code opens order confirmation with the id and quantity as
     * strings and the single free-freight flag set.
     */
    private fun check() {
        ShopRequest.allowScope(goodsId).compose(
            DoTransform.applyScheduler(
                activity,
                true
            )
        ).compose(
            bindLifecycle()
        ).subscribe(object : HttpSubscriber<BaseEntity>(activity) {
            protected override fun onFail(message: String?) {
                ToastUtil.toastShortNegative(message)
            }

            override fun onSuccess(entity: BaseEntity) {
                if (entity.code == 40003) {
                    qyxx()
                    zz()

                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("温馨提示")
                    builder.setMessage(entity.msg)
                    builder.setNegativeButton(
                        "取消"
                    ) { dialog, which -> }
                    builder.setPositiveButton(
                        "立即上传"
                    ) { dialog, which ->
                        val intent = Intent(
                            activity,
                            CertificationModifyActivity::class.java
                        )
                        activity.startActivity(intent)
                        dismiss()
                    }
                    builder.show()
                } else {
                    val intent = Intent(
                        activity,
                        ConfirmOrderActivity::class.java
                    )
                    intent.putExtra("ids", "" + goodsId)
                    intent.putExtra("num", "" + num)
                    intent.putExtra("KEY_SINGLE_FREE_FREIGHT", true)
                    activity.startActivity(intent)
                    dismiss()
                }
            }
        })
    }

    /**
     * Returns the lifecycle transformer only for the two base activity types. Because activity is
     * a val, the type checks smart-cast it for bindToLifecycle().
     */
    private fun <T> bindLifecycle(): LifecycleTransformer<T>? {
        return if (activity is BaseActivity<*>) {
            activity.bindToLifecycle()
        } else if (activity is BaseCompatActivity) {
            activity.bindToLifecycle()
        } else {
            null
        }
    }


    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvGoGouwuche.setOnClickListener {
            // The quantity is parsed from the field rather than taken from num, so the order uses
            // exactly the number shown.
            val s = binding.tvGoodNum.getText().toString()
            if (s.toIntOrNull() == null) {
                ToastUtil.toastShortNegative("请先输入数量")
                return@setOnClickListener
            }
            num = s.toInt()
            when (type) {
                // For type 6, the minimum-delivery rule is enforced here, because check() does not
                // enforce it. A press before the details load is ignored without feedback.
                6 -> {
                    if (buyDetailsEntity == null) {
                        return@setOnClickListener
                    }

                    if (num < minDeliverQty) {
                        ToastUtil.toastShortNegative("商品数量小于起发量$minDeliverQty")
                        return@setOnClickListener
                    }
                    check()
                }
                else -> {
                    addCart()
                }
            }
        }
        binding.ivJian.setOnClickListener {
            // The floor is the larger of the package step and the minimum delivery. With step 5
            // and minimum 12, 17 goes down to 12, while at 12 the press only shows a toast.
            if (num > saleMiddlePackageQty.coerceAtLeast(minDeliverQty)) {
                num -= saleMiddlePackageQty
                binding.tvGoodNum.setText("" + num)
                binding.tvGoodNum.setSelection(num.toString().length)
            } else {
                ToastUtil.toastShortNegative("不能小于最低采购量")
            }
        }
        // The step is added to a copy, so going over the limit restores the old value. With num 8,
        // step 5 and goodsQuota 10, the total of 13 is rejected and the field is rewritten as 8.
        // Stock is not checked here; the watcher applies that cap when the text changes.
        binding.ivAdd.setOnClickListener {
            var tempNum = num
            tempNum += saleMiddlePackageQty
            if (goodsQuota != 0 && tempNum > goodsQuota) {
                ToastUtil.toastShortNegative("商品限购" + goodsQuota)
                tempNum = num
            }
            num = tempNum
            binding.tvGoodNum.setText("" + tempNum)
            binding.tvGoodNum.setSelection(num.toString().length)
        }
    }

}
