/*
 * Acts as the main screen: five tab fragments share one container, and selectTab hides every
 * fragment it holds, then shows the chosen one or adds it on first use. Tab clicks, event-bus
 * messages and onNewIntent extras all drive selectTab, and the cart and profile tabs need a login,
 * opening LoginActivity otherwise. A flow_channel query parameter from the launching Uri is cached
 * for a day, a connectivity receiver lives from initUI to onDestroy, and the push registration id
 * is uploaded once per app version. Two back presses within two seconds end the process.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.RefundActivity;
import com.draletia.quanyaotong.business.dialogs.LoginDialog;
import com.draletia.quanyaotong.business.fragment.ClassifyFragment;
import com.draletia.quanyaotong.business.fragment.HomeFragment;
import com.draletia.quanyaotong.business.fragment.cart.CartFragment;
import com.draletia.quanyaotong.business.fragment.my.MyFragment;
import com.draletia.quanyaotong.business.fragment.shop.ShopFragment;
import com.draletia.quanyaotong.business.receiver.NetWorkStateReceiver;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.AppUtil;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ACache;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

/**
 * 主页
 */

public class HomeActivity extends BaseCompatActivity {

    /**
     * Each tab fragment is created the first time its tab is selected and reused after that; a
     * null field means the tab has not been shown since creation or restore.
     */
    private HomeFragment homeFragment;
    private ClassifyFragment classifyFragment;
    private ShopFragment shopFragment;
    private CartFragment cartFragment;
    private MyFragment myFragment;
    boolean isLogin = false;
    NetWorkStateReceiver netWorkStateReceiver;
    LoginDialog loginDialog;

    /**
     * Bottom bar items, one per tab index 0 to 4 in this order; selectTab marks only the chosen
     * one as selected.
     */
    TextView tvHome, tvClassify, tvShop, tvPurchase, tvMine;

    /**
     * 二次退出
     */
    private long exitTime = 0;


    @Override
    public int getLayout() {
        return R.layout.activity_home;
    }


    @Override
    public String initTitle() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The logout extra picks a tab on re-entry: 1 selects home (0), 2 selects profile (4), 3
        // selects cart (3); 0, the default when the extra is absent, or any other value keeps the
        // current tab.
        int logout = intent.getIntExtra("logout", 0);
        isLogin = CommonUtil.isLogin();
        if (logout == 1) {
            selectTab(0);
        } else if (logout == 2) {
            selectTab(4);
        } else if (logout == 3) {
            selectTab(3);
        }

        Uri uri = intent.getData();
        if(uri!=null){
            // Caches the channel under "flow" for 86400 seconds, one day; a Uri without
            // flow_channel passes null as the value.
            ACache.get(this).put("flow",uri.getQueryParameter("flow_channel"),86400);
        }

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Same caching as onNewIntent, applied to the Uri that first launched the activity.
        Uri uri = getIntent().getData();
        if(uri!=null){
            ACache.get(this).put("flow",uri.getQueryParameter("flow_channel"),86400);
        }

        tvHome = findViewById(R.id.tv_home);
        tvClassify = findViewById(R.id.tv_classify);
        tvShop = findViewById(R.id.tv_shop);
        tvPurchase = findViewById(R.id.tv_purchase);
        tvMine = findViewById(R.id.tv_mine);
        // Paired with the unregisterReceiver call in onDestroy.
        zhuche();
        /*防止fragment重叠的问题*/
        if (savedInstanceState != null) {
            // After a restore the framework has already re-added the fragments under their tags;
            // picking them up here lets selectTab hide and show them instead of adding a second
            // copy that would draw on top.
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            classifyFragment = (ClassifyFragment) getSupportFragmentManager().findFragmentByTag("classify");
            shopFragment = (ShopFragment) getSupportFragmentManager().findFragmentByTag("shop");
            cartFragment = (CartFragment) getSupportFragmentManager().findFragmentByTag("cart");
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("my");
        }
        // Every start of initUI lands on the home tab, including a restore.
        selectTab(0);
        initListener();
    }

    @Override
    public void initData() {
        checkTag();
    }

    /**
     * Positions run 0 to 4 as home, classify, shop, cart and profile; a value outside that range
     * deselects every item and hides every fragment without showing any.
     */
    public void selectTab(int position) {
        tvHome.setSelected(false);
        tvClassify.setSelected(false);
        tvShop.setSelected(false);
        tvPurchase.setSelected(false);
        tvMine.setSelected(false);
        // The hides, the show or add, and the commit all happen in one transaction, so the switch
        // appears as a single step.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (position) {
            case 0:
                tvHome.setSelected(true);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // Added with a tag so the restore path in initUI can find it again.
                    fragmentTransaction.add(R.id.container, homeFragment, "home");
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                tvClassify.setSelected(true);
                if (classifyFragment == null) {
                    classifyFragment = new ClassifyFragment();
                    fragmentTransaction.add(R.id.container, classifyFragment, "classify");
                } else {
                    fragmentTransaction.show(classifyFragment);
                }
                break;
            case 2:
                tvShop.setSelected(true);
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    fragmentTransaction.add(R.id.container, shopFragment, "shop");
                } else {
                    fragmentTransaction.show(shopFragment);
                }
                break;
            case 3:
                tvPurchase.setSelected(true);
                if (cartFragment == null) {
                    cartFragment = new CartFragment();
                    fragmentTransaction.add(R.id.container, cartFragment, "cart");
                } else {
                    fragmentTransaction.show(cartFragment);
                }
                break;
            case 4:
                tvMine.setSelected(true);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.container, myFragment, "my");
                } else {
                    fragmentTransaction.show(myFragment);
                }
                break;
        }
        // Allowing state loss lets tab switches triggered by events or onNewIntent commit even
        // after the state has been saved, at the cost that such a switch can be lost if the
        // activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * 隐藏所有的fragment
     *
     * @param fragmentTransaction 事务
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // Only fragments that already exist are hidden; tabs never shown are still null and are
        // skipped.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (classifyFragment != null) {
            fragmentTransaction.hide(classifyFragment);
        }
        if (shopFragment != null) {
            fragmentTransaction.hide(shopFragment);
        }
        if (cartFragment != null) {
            fragmentTransaction.hide(cartFragment);
        }
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
    }


    public void zhuche() {
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(netWorkStateReceiver, filter);
    }

    /**
     * 也是防止fragment重叠的问题
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state", "防止fragment资源被回收让outState不为null");
    }

    public void checkTag(){
        int code = YSPUtils.getInt("version",0);
        // A stored 0 means no upload has succeeded yet, and a lower stored code means the app was
        // updated since. For example, stored 12 with current 13 sends again, while stored 13 does
        // not.
        if(code==0||code<AppUtil.getVersionCode(this)){
            jPush();
        }
    }


    public void jPush(){
        MyRequest.jpush(JPushInterface.getRegistrationID(this))
                .compose(DoTransform.applyScheduler(this,false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // The version is recorded only on success, so a failed upload is tried
                        // again at the next initData.
                        YSPUtils.putInt("version",AppUtil.getVersionCode(HomeActivity.this));
                    }

                    @Override
                    protected void onFail(String code) {

                    }
                });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        // Login is posted at once and again from whichever button is pressed. The dialog cannot be
        // cancelled, so the user must choose one of the two paths, and each path clears both
        // preference stores.
        if (event.is("ReLogin")) {
            YEventBuses.post(new YEventBuses.Event("Login"));
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            builder.setTitle("账号提醒");
            builder.setMessage("登录已过期，请重新登录");
            builder.setNegativeButton("知道了", (dialog, which) -> {
                selectTab(0);
                loginDialog = new LoginDialog(this);
                loginDialog.show();
                YSPUtils.clearAll();
                SPUtil.clear(this);
                YEventBuses.post(new YEventBuses.Event("Login"));
            });
            builder.setPositiveButton("联系管理员", (dialog, which) ->
            {
                YSPUtils.clearAll();
                SPUtil.clear(this);
                YEventBuses.post(new YEventBuses.Event("Login"));
                CommonUtil.callOfficialPhone(this);
            });
            builder.setCancelable(false);
            builder.show();

        } else if (event.is("Logout")) {
            finish();
        } else if (event.is("Home")) {
            selectTab(0);
        } else if (event.is("dianpu")) {
            selectTab(2);
        } else if (event.is("My")) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            startActivity(intent);
        } else if (event.is("gotoLogin")) {
            loginDialog = new LoginDialog(this);
            loginDialog.show();
        } else if (event.is("order_tuikuang")) {
            MobclickAgent.onEvent(this, "we");
            if (CommonUtil.isLogin()) {
                selectTab(4);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            // The profile tab is selected or LoginActivity opened first, and RefundActivity with
            // cur 1 is started in either case, so it opens on top of whichever of the two was
            // chosen.
            Intent intent = new Intent(this, RefundActivity.class);
            intent.putExtra("cur", 1);
            startActivity(intent);
        } else if (event.is("buy_gouwuche") || event.is("buy_gouwuche1")) {
            MobclickAgent.onEvent(this, "gwc");
            if (CommonUtil.isLogin()) {
                selectTab(3);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }else if(event.is("custom_message")){
            updateTag();
        }
    }

    /**
     * Unlike jPush, a success records nothing and a failure is shown as a toast, so the id is sent
     * again on every custom_message event.
     */
    public void updateTag(){
        HomeRequest.updateTags(JPushInterface.getRegistrationID(this))
                .compose(DoTransform.applyScheduler(this,false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {

                    }

                    @Override
                    protected void onFail(String code) {
                        ToastUtil.toastShortPositive(code);
                    }
                });
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made by zhuche in initUI.
        unregisterReceiver(netWorkStateReceiver);
    }

    /**
     * 点击返回2次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the prompt. With a prompt at
            // time t, a second press at t+1500 ms exits, while one at t+2500 ms shows the prompt
            // again and restarts the two-second window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.toastShortPositive("再次按返回键退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process after finish, not just this activity.
                System.exit(0);
            }
            // Returning true consumes the back press in both branches, so the default back
            // handling never runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initListener() {
        // Each item logs an analytics event before switching. The cart and profile items check the
        // login first and open LoginActivity instead of switching when the user is logged out.
        tvHome.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "sy");
            selectTab(0);
        });
        tvClassify.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "sp");
            selectTab(1);
        });
        tvShop.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "shangpu");
            selectTab(2);
        });
        tvPurchase.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "gwc");
            if (CommonUtil.isLogin()) {
                selectTab(3);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        tvMine.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "we");
            if (CommonUtil.isLogin()) {
                selectTab(4);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
    }
}
