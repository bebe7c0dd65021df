/*
 * Gates checkbox changes on the holder's value; a null or false value drops the change.
 */
package com.stripe.android.paymentsheet.addresselement

import d0.e1_2

object InputAddressScreenKt {
    // The checkbox takes the new value only while it is enabled.
    fun a(viewModel: InputAddressViewModel, enabled: e1_2, checked: Boolean) {
        if (enabled.value == true) {
            viewModel.checkboxChecked = checked
        }
    }
}
