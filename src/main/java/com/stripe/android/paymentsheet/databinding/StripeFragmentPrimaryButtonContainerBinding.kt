/*
 * Wraps the container whose visibility PaymentSheetScreenKt.e sets.
 */
package com.stripe.android.paymentsheet.databinding

import android.widget.FrameLayout

class StripeFragmentPrimaryButtonContainerBinding(
    @JvmField val root: FrameLayout,
)
