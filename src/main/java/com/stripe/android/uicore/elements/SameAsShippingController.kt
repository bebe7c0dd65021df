/*
 * Holds the same-as-shipping choice, false until an enabled checkbox sets it.
 */
package com.stripe.android.uicore.elements

class SameAsShippingController {
    @JvmField var sameAsShipping: Boolean = false
}
