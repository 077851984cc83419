/*
 * Declares a single no-argument onClick callback for implementers to supply.
 */
package com.draletia.quanyaotong.business.interfaces;

public interface OnNegativeClickListener {
    void onClick();
}
