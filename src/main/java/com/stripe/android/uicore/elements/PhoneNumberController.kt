/*
 * Starts false; the focus helper sets it true after a focus loss.
 */
package com.stripe.android.uicore.elements

class PhoneNumberController {
    @JvmField var touched: Boolean = false
}
