package com.stripe.android.lpmfoundations.paymentmethod

// The codes of the payment methods that have a form.
class PaymentMethodMetadata(
    @JvmField val formCodes: Set<String>,
)
