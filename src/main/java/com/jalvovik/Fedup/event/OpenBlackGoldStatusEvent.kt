/*
 * Mutable event holding an order number string and an Int value.
 */
package com.jalvovik.Fedup.event

class OpenBlackGoldStatusEvent(var orderNo: String, var mBlackGold: Int)
