/*
 * Lets the user pick a three-level address (sheng, shi, qu) from a bottom sheet that fetches each
 * level's options with HomeRequest.getAddress. type holds the level on screen and id holds the
 * parent id to fetch under. Tapping an item records its id and name, moves type down one level and
 * fetches that item's children. A level-3 pick posts the "address" event with all names, ids and
 * lists, then closes. The three tabs switch back to a level whose list is already loaded. Passing
 * earlier lists, names and ids to the long constructor reopens the dialog with that state instead
 * of refetching level 1.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.AddressEnitity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class HomeAddressDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    RecyclerView rv;
    BaseAdapter<AddressEnitity.DataBean> adapter;
    TextView tv_sheng,tv_shi,tv_qu;
    /**
     * The list handed to the adapter; it holds the same item references as whichever level list is
     * being shown.
     */
    ArrayList<AddressEnitity.DataBean> data = new ArrayList<>();
    boolean isHintShop = false;
    /**
     * Parent id for the next fetch; "1" is the id requested for the level-1 list, and the tv_sheng
     * tab resets to it.
     */
    String id = "1";
    String sheng_id = "";
    String sheng_name = "";
    String shi_id = "";
    String shi_name = "";
    String qu_id = "";
    String qu_name = "";
    AddressEnitity addressEntity;

    /**
     * Cached option lists per level. Each item's select flag marks the chosen entry, and the lists
     * go out in the "address" event so a later dialog can be opened with them.
     */
    ArrayList<AddressEnitity.DataBean> dataSheng = new ArrayList<>();
    ArrayList<AddressEnitity.DataBean> dataShi = new ArrayList<>();
    ArrayList<AddressEnitity.DataBean> dataQu = new ArrayList<>();

    /**
     * The level on screen: 1 for dataSheng, 2 for dataShi, 3 for dataQu. It decides what an item
     * tap does and, in getData(), whether a response may replace the visible list.
     */
    int type = 1;

    public HomeAddressDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's lists by reference, so selection flags changed here also appear in the
     * caller's lists. type stays 1, so the dialog opens on the cached dataSheng.
     */
    public HomeAddressDialog(Activity activity, ArrayList<AddressEnitity.DataBean> dataSheng, ArrayList<AddressEnitity.DataBean>dataShi,ArrayList<AddressEnitity.DataBean> dataQu,
                             String sheng_name,String shi_name,String qu_name,
                             String sheng_id,String shi_id,String qu_id) {
        this.activity = activity;
        this.dataSheng = dataSheng;
        this.dataShi =dataShi;
        this.dataQu = dataQu;
        this.sheng_name = sheng_name;
        this.shi_name = shi_name;
        this.qu_name = qu_name;
        this.sheng_id = sheng_id;
        this.shi_id = shi_id;
        this.qu_id = qu_id;
    }

    /**
     * init() needs the content view to find its children, and setDialogWidth() widens the
     * bottom-pinned window before it is shown.
     */
    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_address);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }



    @SuppressLint({"WrongViewCast", "CutPasteId"})
    public void init() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_sheng = dialog.findViewById(R.id.tv_sheng);
        tv_shi = dialog.findViewById(R.id.tv_shi);
        tv_qu = dialog.findViewById(R.id.tv_qu);
        // Only non-empty saved names replace the tab texts, so a fresh dialog keeps the text set
        // by the layout.
        if (!TextUtils.isEmpty(sheng_name)){
            tv_sheng.setText(sheng_name);
        }
        if (!TextUtils.isEmpty(shi_name)){
            tv_shi.setText(shi_name);
        }
        if (!TextUtils.isEmpty(qu_name)){
            tv_qu.setText(qu_name);
        }
        tv_sheng.setOnClickListener(this);
        tv_shi.setOnClickListener(this);
        tv_qu.setOnClickListener(this);
        rv = dialog.findViewById(R.id.recyclerview_address);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseAdapter<AddressEnitity.DataBean>(activity, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_dialog_address;
            }

            @Override
            protected void getView(BaseViewHolder holder, AddressEnitity.DataBean entity, int position) {
                // The tick (iv) shows only on the selected entry; INVISIBLE keeps its space, so
                // names stay in place when the selection changes.
                if (entity.isSelect()) {
                    holder.setVisibility(R.id.iv, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv, View.INVISIBLE);
                }
                holder.setText(R.id.tv_name, entity.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each loop indexes its level's own list with the adapter position. This
                        // works because data is filled from that list with addAll, so both lists
                        // hold the same items in the same order.
                        switch (type){
                            case 1: //省
                                for (int i=0;i<dataSheng.size();i++){
                                    if (i == position) {
                                        dataSheng.get(i).setSelect(true);
                                    } else {
                                        dataSheng.get(i).setSelect(false);
                                    }
                                }
                                sheng_id = entity.getId()+"";
                                sheng_name = entity.getName();
                                // A new level-1 choice clears the level-3 list and choice, so an
                                // old qu cannot carry over under a different sheng; the empty
                                // dataQu also keeps the tv_qu tab inactive. dataShi is refilled by
                                // the fetch below.
                                dataQu.clear();
                                qu_id = "";
                                qu_name = "";
                                tv_qu.setText("");
                                LogUtil.i("mylog","type:"+type+"adaper:"+adapter.getList().toString());
                                // type moves to 2 before getData(), so the request captures level
                                // 2 and its result lands in dataShi and on screen.
                                type = 2;
                                tv_sheng.setText(entity.getName());
                                tv_sheng.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                                tv_sheng.setCompoundDrawables(null,null,null,null);
                                tv_shi.setText("请选择");
                                tv_shi.setTextColor(activity.getResources().getColor(R.color.tv_24ACFA));
                                // setCompoundDrawables draws nothing without bounds, so the
                                // underline drawable is first sized to its intrinsic width and
                                // minimum height.
                                Drawable drawable1 = activity.getResources().getDrawable(R.drawable.line);
                                drawable1.setBounds(0,0,drawable1.getIntrinsicWidth(),drawable1.getMinimumHeight());
                                tv_shi.setCompoundDrawables(null,null,null,drawable1);
                                // The tapped entry's id becomes the parent id: picking an entry
                                // with id 11 fetches the level-2 entries under 11.
                                id = entity.getId()+"";
                                getData();
                                break;
                            case 2: //市
                                for (int i=0;i<dataShi.size();i++){
                                    if (i == position) {
                                        dataShi.get(i).setSelect(true);
                                    } else {
                                        dataShi.get(i).setSelect(false);
                                    }
                                }
                                // qu_id and qu_name keep any earlier value until a level-3 entry
                                // is picked; the fetch below replaces dataQu.
                                shi_id = entity.getId()+"";
                                shi_name = entity.getName();
                                type = 3;
                                tv_shi.setText(entity.getName());
                                tv_shi.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                                tv_shi.setCompoundDrawables(null,null,null,null);
                                tv_qu.setText("请选择");
                                tv_qu.setTextColor(activity.getResources().getColor(R.color.tv_24ACFA));
                                Drawable drawable2 = activity.getResources().getDrawable(R.drawable.line);
                                drawable2.setBounds(0,0,drawable2.getIntrinsicWidth(),drawable2.getMinimumHeight());
                                tv_qu.setCompoundDrawables(null,null,null,drawable2);
                                id = entity.getId()+"";
                                getData();
                                break;
                            case 3: //区
                                for (int i=0;i<dataQu.size();i++){
                                    if (i == position) {
                                        dataQu.get(i).setSelect(true);
                                    } else {
                                        dataQu.get(i).setSelect(false);
                                    }
                                }
                                // A level-3 pick ends the flow without another fetch. The event
                                // carries the names first, then the ids, then the three lists.
                                qu_id = entity.getId()+"";
                                qu_name = entity.getName();
                                tv_qu.setText(entity.getName());
                                tv_qu.setTextColor(activity.getResources().getColor(R.color.tv_24ACFA));
                                YEventBuses.post(new YEventBuses.Event("address").setParams(sheng_name,shi_name,qu_name,sheng_id,shi_id,qu_id,dataSheng,dataShi,dataQu));
                                LogUtil.i("mylog","sheng:"+sheng_name+"shi:"+shi_name+"qu:"+qu_name);
                                dialog.dismiss();
                                break;
                        }
                    }

                });
            }
        };
        rv.setAdapter(adapter);
        adapter.setAnimationsLocked(true);

        // With no cached level-1 list it fetches with id "1" at type 1; otherwise it shows the
        // cached dataSheng without a request.
        if (dataSheng.size()<1){
            getData();
        }else {
            data.clear();
            data.addAll(dataSheng);
            adapter.setList(data);
        }
    }

    /**
     * Fetches the children of id and stores them in the list for the level captured when the call
     * starts. If the user switches tabs before the reply, type no longer equals level: the reply
     * still fills that level's cache but leaves the visible list alone. Example: tap a level-1
     * entry (type becomes 2), then tap tv_sheng before the reply; dataShi is filled while the
     * screen keeps showing dataSheng.
     */
    public void getData(){
        final int level = type;
        HomeRequest.getAddress(id)
                .compose(DoTransform.applyScheduler((BaseCompatActivity)activity,true))
                .compose(((BaseCompatActivity)activity).bindToLifecycle())
                .subscribe(new HttpSubscriber<AddressEnitity>(activity) {
                    @Override
                    protected void onSuccess(AddressEnitity enitity) {
                            if (level == type) {
                                data.clear();
                                data.addAll(enitity.getData());
                            }
                            switch (level){
                                case 1:
                                    dataSheng.clear();
                                    dataSheng.addAll(enitity.getData());
                                    break;
                                case 2:
                                    dataShi.clear();
                                    dataShi.addAll(enitity.getData());
                                    break;
                                case 3:
                                    dataQu.clear();
                                    dataQu.addAll(enitity.getData());
                                    break;
                            }
                            if (level == type) {
                                adapter.setList(data);
                            }
                    }

                    @Override
                    protected void onFail(String message) {
                        // On failure only a toast is shown, and the cached lists are left as they
                        // were.
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    public void receive() {

    }

    /**
     * Sets the window to the full screen width from ScreenUtil and leaves the height to the
     * layout.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tv_sheng:
                // The level-1 tab always works: it resets type and the parent id and shows
                // dataSheng, keeping the choices already made in lower levels.
                id = "1";
                type = 1;
                tv_sheng.setTextColor(activity.getResources().getColor(R.color.tv_24ACFA));
                Drawable drawable1 = activity.getResources().getDrawable(R.drawable.line);
                drawable1.setBounds(0,0,drawable1.getIntrinsicWidth(),drawable1.getMinimumHeight());
                tv_sheng.setCompoundDrawables(null,null,null,drawable1);
                tv_shi.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                tv_shi.setCompoundDrawables(null,null,null,null);
                tv_qu.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                tv_qu.setCompoundDrawables(null,null,null,null);
                LogUtil.i("mylog",dataSheng.toString());
                adapter.setList(dataSheng);

                break;
            case R.id.tv_shi:
                // The lower tabs switch only when that level already has a loaded list; otherwise
                // the tap does nothing.
                if (dataShi.size()>0 && dataShi != null){
                    type = 2;
                    tv_shi.setTextColor(activity.getResources().getColor(R.color.tv_24ACFA));
                    Drawable drawable2 = activity.getResources().getDrawable(R.drawable.line);
                    drawable2.setBounds(0,0,drawable2.getIntrinsicWidth(),drawable2.getMinimumHeight());
                    tv_shi.setCompoundDrawables(null,null,null,drawable2);
                    tv_sheng.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                    tv_sheng.setCompoundDrawables(null,null,null,null);
                    tv_qu.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                    tv_qu.setCompoundDrawables(null,null,null,null);
                    adapter.setList(dataShi);
                }
                break;
            case R.id.tv_qu:
                if (dataQu.size()>0 && dataQu != null){
                    type = 3;
                    tv_qu.setTextColor(activity.getResources().getColor(R.color.tv_24ACFA));
                    Drawable drawable3 = activity.getResources().getDrawable(R.drawable.line);
                    drawable3.setBounds(0,0,drawable3.getIntrinsicWidth(),drawable3.getMinimumHeight());
                    tv_qu.setCompoundDrawables(null,null,null,drawable3);
                    tv_sheng.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                    tv_sheng.setCompoundDrawables(null,null,null,null);
                    tv_shi.setTextColor(activity.getResources().getColor(R.color.tv_444444));
                    tv_shi.setCompoundDrawables(null,null,null,null);
                    adapter.setList(dataQu);
                }
                break;
        }
    }
}
