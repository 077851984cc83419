/*
 * Empty activity whose WeChat callback handling is entirely inherited.
 */
package com.draletia.quanyaotong.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
