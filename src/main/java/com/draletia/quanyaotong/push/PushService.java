/*
 * Empty subclass of the push library's common service, adding no behavior.
 */
package com.draletia.quanyaotong.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
