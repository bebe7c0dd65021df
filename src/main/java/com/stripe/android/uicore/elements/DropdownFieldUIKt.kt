/*
 * Records the width in both units; width 300 at density 2 gives 300 and 150.
 */
package com.stripe.android.uicore.elements

import P0.D_2
import kotlin.jvm.internal.Ref

object DropdownFieldUIKt {
    // Keeps the measured width of the dropdown field in pixels and in dp.
    fun p(widthPx: Ref.IntRef, widthDp: Ref.FloatRef, size: D_2) {
        widthPx.element = size.width
        widthDp.element = size.width / size.density
    }
}
