/*
 * Holds the set-as-default choice, false until an enabled checkbox changes it.
 */
package com.stripe.android.ui.core.elements

class SetAsDefaultPaymentMethodController {
    @JvmField var setAsDefault: Boolean = false
}
