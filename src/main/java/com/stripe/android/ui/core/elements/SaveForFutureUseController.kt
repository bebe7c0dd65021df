/*
 * Holds the save-for-future-use choice, false until an enabled checkbox sets it.
 */
package com.stripe.android.ui.core.elements

class SaveForFutureUseController {
    @JvmField var saveForFutureUse: Boolean = false
}
