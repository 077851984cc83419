/*
 * Shows a two-column, paged grid of poster material images, filtered by a category picked from a
 * popup anchored to the toolbar's right text. The first loadData call fetches the category list,
 * and that request's onFinished then fetches the first page of materials. Later calls fetch
 * materials only, using the page counters from the base class. Picking a category stores its id in
 * type and triggers a refresh. Tapping an image opens a picture viewer with the paths of every
 * loaded item. The SELECT_POSTER_MATERIAL event closes this screen.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity
import com.draletia.quanyaotong.business.entities.CommonEntity
import com.draletia.quanyaotong.business.entities.MaterialBean
import com.draletia.quanyaotong.business.entities.PosterMaterial
import com.draletia.quanyaotong.business.popup.MaterialTypePop
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.app.BaseRefreshActivity
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivitySelectMaterialBinding
import com.draletia.quanyaotong.databinding.ItemSelectMaterialBinding
import kotlin.LazyThreadSafetyMode

class SelectMaterialActivity : BaseRefreshActivity<ActivitySelectMaterialBinding, MaterialBean>() {
    private val typeList = ArrayList<CommonEntity>()
    private lateinit var adapter:RvBindingAdapter<ItemSelectMaterialBinding,MaterialBean>
    /**
     * The popup is built on the first tap of the toolbar text, and typeList is handed to it at
     * that moment.
     */
    private val materialTypePop: MaterialTypePop by lazy(LazyThreadSafetyMode.NONE){
        initPop()
    }

    /**
     * Stays true until the first material request finishes, successfully or not, so loadData sends
     * a later refresh straight to the material request.
     */
    private var isFirst = true
    /**
     * Sent as type_id on every material request. It keeps its starting value until a category is
     * selected in the popup.
     */
    private var type = ""

    override fun init() {
        binding.inTitle.tvToolbarTitle.text = "选择素材"
        binding.inTitle.tvToolbarRight.text = "全部分类"
        binding.inTitle.tvToolbarRight.setCompoundDrawablePadding(DensityUtil.dp2px(mContext,2.5f))
        binding.inTitle.tvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_down_zjls_wxz,0)
        binding.inContent.ivEmpty.setImageResource(R.mipmap.pic_sc)
        binding.inContent.tvEmptyTip.text = "很抱歉，暂无可用素材"
    }

    override fun getAdapter(): RvBindingAdapter<*, MaterialBean> {
        rvContent.layoutManager = GridLayoutManager(mContext,2)
        adapter = object : RvBindingAdapter<ItemSelectMaterialBinding,MaterialBean>(mContext){
            override fun bindData(
                holder: RvBindingHolder<ItemSelectMaterialBinding>,
                t: MaterialBean
            ) {
                holder.binding.image.setImageURI(t.path)
                val params = holder.binding.image.layoutParams as ViewGroup.MarginLayoutParams
                val pos = holder.bindingAdapterPosition
                // Positions 0 and 1 form the top row and get a 15dp top margin. Every other
                // position sets the margin back to 0, which is needed because recycled holders
                // would otherwise keep the old margin.
                when(pos){
                    0,1->{
                        params.topMargin = DensityUtil.dp2px(mContext,15f)
                    }
                    else->{
                        params.topMargin = 0
                    }
                }
                // Even positions are in the left column and odd ones in the right. Each item gets
                // 15dp on its outer side and 2.5dp on its inner side, which gives a 5dp gap
                // between columns. For example, position 3 gets a left margin of 2.5dp and a right
                // margin of 15dp.
                if (pos%2 == 0){
                    params.leftMargin = DensityUtil.dp2px(mContext,15f)
                    params.rightMargin = DensityUtil.dp2px(mContext,2.5f)
                }else{
                    params.leftMargin = DensityUtil.dp2px(mContext,2.5f)
                    params.rightMargin = DensityUtil.dp2px(mContext,15f)
                }
                holder.binding.image.layoutParams = params
            }
        }
        adapter.setListener { holder ->
            holder.setOnClickListener(holder.binding.image){
                // Collects the path of every loaded item in list order, so the adapter position
                // passed as "pos" indexes the same image in this list.
                val arrayList = adapter.list.fold(arrayListOf<String>()){ acc, materialBean ->
                    acc.add(materialBean.path)
                    acc
                }
                startActivity(Intent(mContext, ShowPicActivity::class.java).apply {
                    putExtra("data",arrayList)
                    putExtra("pos",holder.bindingAdapterPosition)
                    putExtra("KEY_IS_MY_POSTER",true)
                })
            }
        }
        return adapter
    }

    override fun loadData() {
        if (isFirst){
            getMaterialType()
        }else{
            getPosterMaterial()
        }
    }

    private fun initPop(): MaterialTypePop {
        return (XPopup.Builder(mContext).atView(binding.inTitle.tvToolbarRight).setPopupCallback(object : SimpleCallback(){
            override fun beforeShow(popupView: BasePopupView?) {
                binding.inTitle.tvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_up_zjls_wxz,0)
            }

            override fun beforeDismiss(popupView: BasePopupView?) {
                binding.inTitle.tvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_down_zjls_wxz,0)
            }
        }).asCustom(MaterialTypePop(mContext)) as MaterialTypePop)
            .apply {
                // Sets the popup's click callback. The selected entry's name replaces the toolbar
                // text, and its id becomes the filter; a null id throws here.
                setTypes(typeList)
                setSelectCallback{
                    binding.inTitle.tvToolbarRight.text = it.name
                    type = it.id!!
                    refreshData()
                }
            }
    }

    override fun initListener() {
        super.initListener()
        binding.inTitle.tvToolbarRight.setOnClickListener {
            materialTypePop.show()
        }
    }

    private fun getMaterialType(){
        ApiRequest.getMaterialType(this,object : HttpObserver<BaseResponse<List<CommonEntity>>>(){
            override fun onSuccess(response: BaseResponse<List<CommonEntity>>) {
                response.data?.let {
                    // The "全部分类" entry is added first, with an empty first argument, and only when
                    // the response carries data.
                    typeList.add(CommonEntity("",name = "全部分类"))
                    typeList.addAll(it)
                }
            }

            // onFinished runs after both success and failure, so the material list loads even if
            // the categories do not.
            override fun onFinished() {
                getPosterMaterial()
            }
        })
    }

    private fun getPosterMaterial(){
        // The parameter map is cleared and rebuilt on each call, so only type, page and page size
        // are sent.
        clearParamsMap()
        httpParamsMap["type_id"] = type
        httpParamsMap["page"] = page.toString()
        httpParamsMap["perPage"] = pageSize.toString()
        ApiRequest.getPosterMaterial(this,httpParamsMap,object : HttpObserver<BaseResponse<PosterMaterial>>() {
            override fun onSuccess(response: BaseResponse<PosterMaterial>) {
                response.data?.let {
                    handleData(it.data)
                }
            }

            override fun onFailure() {
                // Steps the page counter back after a failed load-more, so the next attempt asks
                // for the same page. Page 1 is never decremented.
                if (page > 1) {
                    page--
                }
            }

            override fun onFinished() {
                requestFinish()
                isFirst = false
            }
        })
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        // Only the SELECT_POSTER_MATERIAL source is handled here. Other events go only to the base
        // class handler.
        when (event.getSource()) {
            "SELECT_POSTER_MATERIAL" -> {
                finish()
            }
        }
    }

}
