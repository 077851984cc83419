package com.draletia.quanyaotong.core.util;

/**
 * The same check under the name some screens import; see business.util.NetworkUtil.
 */
public class NetworkUtil extends com.draletia.quanyaotong.business.util.NetworkUtil {
}
