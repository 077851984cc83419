/*
 * Pairs an integer key with a string value; both have defaults.
 */
package com.draletia.quanyaotong.business.entities

data class PayType(val key:Int=0,val value:String="")
