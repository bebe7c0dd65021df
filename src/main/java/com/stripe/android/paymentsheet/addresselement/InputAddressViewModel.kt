/*
 * Holds the address checkbox state, which starts unchecked.
 */
package com.stripe.android.paymentsheet.addresselement

class InputAddressViewModel {
    @JvmField var checkboxChecked: Boolean = false
}
