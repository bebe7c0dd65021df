/*
 * Only an exact true in the holder lets the change through; null or false keep sameAsShipping.
 */
package com.stripe.android.uicore.elements

import d0.e1_2

object SameAsShippingElementUIKt {
    // The checkbox takes the new value only while it is enabled.
    fun a(controller: SameAsShippingController, enabled: e1_2, checked: Boolean) {
        if (enabled.value == true) {
            controller.sameAsShipping = checked
        }
    }
}
