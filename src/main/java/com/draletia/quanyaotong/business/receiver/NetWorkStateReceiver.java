/*
 * Listens for connectivity-change broadcasts and posts a "connect" event on the event bus when it
 * finds an active connection. Below API 21 it checks the Wi-Fi and mobile NetworkInfo entries. On
 * newer devices it walks every Network the ConnectivityManager reports. Nothing is posted when no
 * connection is up, so subscribers only ever learn about connecting, never about losing the
 * network.
 */
package com.draletia.quanyaotong.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.draletia.quanyaotong.core.util.YEventBuses;

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");
        // getAllNetworks only exists from API 21, so older devices fall back to looking up the
        // Wi-Fi and mobile transports by type.
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
            boolean mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
            // All three branches post the same event, so the outcome is one "connect" post if at
            // least one transport is connected and nothing if neither is.
            if (wifiConnected && mobileConnected) {
                //wifi连接上了,   移动数据也连接上了
                YEventBuses.post(new YEventBuses.Event("connect"));
            } else if (wifiConnected && !mobileConnected) {
                //wifi连接上了,   移动数据没有连接上
                YEventBuses.post(new YEventBuses.Event("connect"));
            } else if (!wifiConnected && mobileConnected) {
                //wifi没有连接上,   移动数据连接上
                YEventBuses.post(new YEventBuses.Event("connect"));
            }

        } else  {
            System.out.println("API level 大于23");
            //获得ConnectivityManager对象
            ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //获取所有网络连接的信息
            Network[] networks = connMgr.getAllNetworks();

            //通过循环将网络信息逐个取出来
            for (int i=0; i < networks.length; i++){
                //获取ConnectivityManager对象对应的NetworkInfo对象
                NetworkInfo networkInfo = connMgr.getNetworkInfo(networks[i]);
                // The event is posted once per connected network, so with Wi-Fi and mobile both up
                // a single broadcast yields two "connect" events.
                if(networkInfo != null && networkInfo.isConnected()){
                    YEventBuses.post(new YEventBuses.Event("connect"));
                }
            }

        }
    }
}
