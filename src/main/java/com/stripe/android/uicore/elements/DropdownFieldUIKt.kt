package com.stripe.android.uicore.elements

import P0.D_2
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.w_2

object DropdownFieldUIKt {
    // Keeps the measured width of the dropdown field in pixels and in dp.
    fun p(widthPx: u_2, widthDp: w_2, size: D_2) {
        widthPx.element = size.width
        widthDp.element = size.width / size.density
    }
}
