/*
 * Receives push library callbacks and turns them into app actions. Custom messages and arriving
 * notifications are broadcast on the app's event bus. A tapped notification is routed to a screen
 * chosen from the JSON in its extras, using a top-level type and, for type 3, a native_type with
 * an optional native_data payload. Several targets open only when the stored login flag is set and
 * otherwise open the login screen. Tag, alias and mobile-number results are forwarded to
 * TagAliasOperatorHelper before the superclass sees them, while the remaining callbacks only log.
 */
package com.draletia.quanyaotong.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.draletia.quanyaotong.business.activity.common.MsgActivity;
import com.draletia.quanyaotong.business.activity.common.MsgDetailsActivity;
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity;
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.CouponActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Only content type "1" posts an event, and that event carries no parameters taken from
        // the message; other content types are only logged.
        if (customMessage.contentType.equals("1")) {//极光推送自定义消息
            YEventBuses.post(new YEventBuses.Event("custom_message"));
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            // Extras must be a JSON object with string fields type and message_id. getString
            // throws when either is missing; the catch below swallows the exception, so no screen
            // opens.
            JSONObject json = new JSONObject(message.notificationExtras);
            Intent intent = null;
            // type arrives as a string and is parsed, so a non-numeric value also ends in the
            // catch.
            int type = Integer.parseInt(json.getString("type"));
            String msgId = json.getString("message_id");
            LogUtil.i(TAG, "onNotifyMessageOpened type:" + type);
            // The read event carrying the message ID is posted before routing, so it goes out even
            // when a later field is missing or no destination matches.
            YEventBuses.post(new YEventBuses.Event("read").setParams(msgId));
            // Handled top-level types are 3 (dispatch on native_type), 1 (message details) and 2
            // (web page). Any other value leaves intent null, so nothing starts.
            switch (type) {
                case 3:
                    // native_type selects the destination, and values not listed here, such as 9,
                    // leave intent null. For example, extras with type "3", native_type "6" and
                    // native_data "1024" open GoodsDetailActivity with goods_id 1024 as a long.
                    int nativeType = Integer.parseInt(json.getString("native_type"));
                    switch (nativeType) {
                        case 1:
                            intent = new Intent(context, BringStockCenterActivity.class);
                            break;
                        case 2:
                            intent = new Intent(context, HotSelectionActivity.class);
                            intent.putExtra("title", "平台热销");
                            intent.putExtra("type", "platform_hot");
                            break;
                        case 3:
                            intent = new Intent(context, RecentWorkActivity.class);
                            intent.putExtra("title", "近效特卖");
                            break;
                        case 4:
                            intent = new Intent(context, HomeActivity.class);
                            intent.putExtra("logout", 3);
                            // Besides opening HomeActivity with logout set to 3, this case also
                            // posts a separate bus event.
                            YEventBuses.post(new YEventBuses.Event("dianpu"));
                            break;
                        case 5:
                            // native_data is parsed separately in each case, so its extra type
                            // differs: an int store_id here, a long goods_id in case 6, and in
                            // case 7 an int turned back into a String. As a result, SkuActivity
                            // and GoodsDetailActivity receive goods_id with different types.
                            int shopId = Integer.parseInt(json.getString("native_data"));
                            intent = new Intent(context, ShopDetailActivity.class);
                            intent.putExtra("store_id", shopId);
                            break;
                        case 6:
                            long goodsId = Long.parseLong(json.getString("native_data"));
                            intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra("goods_id", goodsId);
                            break;
                        case 7:
                            int goodsId2 = Integer.parseInt(json.getString("native_data"));
                            intent = new Intent(context, SkuActivity.class);
                            intent.putExtra("goods_id", goodsId2 + "");
                            break;
                        case 8:
                            intent = new Intent(context, HomeActivity.class);
                            break;
                        case 12:
                            // Cases 12 to 16 depend on the login flag. When it is false, the user
                            // lands on LoginActivity and the requested target is not passed along.
                            if (isLogin()) {
                                String nativeData = json.getString("native_data");
                                intent = new Intent(context, OrderDetailActivity.class);
                                intent.putExtra("order_id", nativeData + "");
                            } else {
                                intent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case 13:
                            if (isLogin()) {
                                intent = new Intent(context, CouponActivity.class);
                            } else {
                                intent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case 14:
                            if (isLogin()) {
                                intent = new Intent(context, ShowCertificationActivity.class);
                            } else {
                                intent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case 15:
                            if (isLogin()) {
                                intent = new Intent(context, MsgActivity.class);
                            } else {
                                intent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case 16:
                            if (isLogin()) {
                                intent = new Intent(context, MsgDetailsActivity.class);
                                // Uses the message_id read at the top of the handler, not
                                // native_data.
                                intent.putExtra("message_id", msgId + "");
                            } else {
                                intent = new Intent(context, LoginActivity.class);
                            }
                            break;
                    }
                    break;
                case 1: {
                    if (isLogin()) {
                        intent = new Intent(context, MsgDetailsActivity.class);
                        // Reads the same key as msgId again; a logged-out user gets the login
                        // screen instead.
                        intent.putExtra("message_id", json.getString("message_id"));
                    } else {
                        intent = new Intent(context, LoginActivity.class);
                    }
                    break;
                }
                case 2:
                    // A missing url throws, and the catch drops the tap. The message ID travels
                    // under msg_id here, a different key from the message_id used for the details
                    // screen.
                    String str = json.getString("url");
                    intent = new Intent(context, WebTitleActivity.class);
                    intent.putExtra("msg_id", msgId);
                    intent.putExtra("url", str);
                    break;
            }
            if (intent != null) {
                // setFlags replaces any flags already on the intent. NEW_TASK is needed because
                // the callback's context is not guaranteed to be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            LogUtil.i(TAG, "onNotifyMessageOpened type:" + type);
        } catch (Throwable t) {
            // Because Throwable is caught, any parse or start failure is only printed and the
            // callback returns normally.
            t.printStackTrace();
        }
    }

    public boolean isLogin() {
        // A missing is_login entry counts as logged out.
        return YSPUtils.getBoolean("is_login", false);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 通知的MultiAction回调 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only three extra values are recognised, and each of them only logs; any other non-null
        // value falls into the final branch.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {

        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        // Every arriving notification posts a parameterless msg event, independent of the badge
        // update below.
        YEventBuses.post(new YEventBuses.Event("msg"));
        // The shortcut badge update is skipped when Build.BRAND equals the compared string,
        // ignoring case. Otherwise it runs only when the stored msg_num is positive, so this path
        // never sets the badge to zero.
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            if (YSPUtils.getInt("msg_num", 0) > 0)
                AppShortCutUnit.setCount(YSPUtils.getInt("msg_num", 0), context);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String message) {
        Log.e(TAG, "[onRegister] " + message);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Forwarded to the shared helper first and then to the superclass; the three result
        // callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Here the superclass runs before the log, the reverse of the forwarding callbacks above.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
