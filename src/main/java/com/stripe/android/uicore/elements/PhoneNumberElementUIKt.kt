/*
 * Two focus handlers for the phone field: one hands B_2.v a block calling the requester while
 * focused, the other marks touched on a focus loss.
 */
package com.stripe.android.uicore.elements

import d0.a0_2
import l8.B_2
import l8.z_2
import w0.E_2

object PhoneNumberElementUIKt {
    // A focused field is brought into view.
    fun c(scope: z_2, requester: L.a_2, focus: E_2) {
        if (focus.isFocused) {
            B_2.v(scope, null, { requester.a() }, 1)
        }
    }

    // The field is touched once it loses the focus that it had.
    fun g(controller: PhoneNumberController, hasFocus: a0_2, focus: E_2) {
        if (hasFocus.value == true && !focus.isFocused) {
            controller.touched = true
        }
        // The update follows the check, because the check compares against the focus of the
        // previous call.
        hasFocus.value = focus.isFocused
    }
}
