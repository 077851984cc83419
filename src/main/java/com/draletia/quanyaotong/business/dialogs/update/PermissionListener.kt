/*
 * A callback pair that reports whether a requested permission was granted or denied.
 */
package com.draletia.quanyaotong.business.dialogs.update

interface PermissionListener {
    fun onGranted()
    fun onDenial()
}
