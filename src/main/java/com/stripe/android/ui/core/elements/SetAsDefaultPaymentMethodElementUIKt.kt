/*
 * A null value in the holder counts as disabled, so the last accepted choice stays.
 */
package com.stripe.android.ui.core.elements

import d0.e1_2

object SetAsDefaultPaymentMethodElementUIKt {
    // The checkbox takes the new value only while it is enabled.
    fun b(controller: SetAsDefaultPaymentMethodController, enabled: e1_2, checked: Boolean) {
        if (enabled.value == true) {
            controller.setAsDefault = checked
        }
    }
}
