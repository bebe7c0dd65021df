/*
 * Stores the binding in the holder on every call, then shows the container only when the state is
 * true; false or null gives GONE, taking it out of layout.
 */
package com.stripe.android.paymentsheet.ui

import android.view.View
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import d0.a0_2
import d0.e1_2

object PaymentSheetScreenKt {
    // Keeps the primary button's binding and shows its container only when the button is shown.
    fun e(holder: a0_2, shown: e1_2, binding: StripeFragmentPrimaryButtonContainerBinding) {
        holder.value = binding
        binding.root.visibility = if (shown.value == true) View.VISIBLE else View.GONE
    }
}
