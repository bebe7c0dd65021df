/*
 * On every global layout the listener writes whether the IME inset is visible; the returned
 * function removes that same listener, after which layouts no longer write.
 */
package com.stripe.android.uicore.navigation

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import d0.I_2
import d0.a0_2

object KeyboardControllerKt {
    // Follows whether the keyboard is shown on each layout; the returned function stops it.
    fun a(view: View, keyboardShown: a0_2, unused: I_2): () -> Unit {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // rootWindowInsets is null while the view is detached, and a null compares unequal to
            // true, so a detached view reports false.
            keyboardShown.value = view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
