/*
 * Marks touched on a change from focused to unfocused, reading the stored focus before overwriting
 * it, so a field that was never focused stays untouched.
 */
package com.stripe.android.uicore.elements

import d0.a0_2
import w0.E_2

object TextFieldUIKt {
    // The field is touched once it loses the focus that it had.
    fun d(hasFocus: a0_2, controller: TextFieldController, focus: E_2) {
        if (hasFocus.value == true && !focus.isFocused) {
            controller.touched = true
        }
        hasFocus.value = focus.isFocused
    }
}
