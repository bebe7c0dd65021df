/*
 * Stores the binding's web view in the ref, then loads the url held by the state, which must be a
 * non-null String or the cast throws.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding
import d0.e1_2
import kotlin.jvm.internal.Ref

object QrCodeWebViewKt {
    // Keeps the web view in the ref and shows the QR code's url in it.
    fun e(ref: Ref.ObjectRef<Any?>, url: e1_2, binding: StripePaymentAuthWebViewActivityBinding) {
        ref.element = binding.webView
        binding.webView.loadUrl(url.value as String)
    }
}
