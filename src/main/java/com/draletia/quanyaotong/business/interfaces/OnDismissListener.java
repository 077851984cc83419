/*
 * Declares one callback method that receives an int index on dismissal.
 */
package com.draletia.quanyaotong.business.interfaces;

public interface OnDismissListener {
    void onDismiss(int index);
}
