/*
 * Wraps the web view that QrCodeWebViewKt.e stores and loads.
 */
package com.stripe.android.databinding

import android.webkit.WebView

class StripePaymentAuthWebViewActivityBinding(
    @JvmField val webView: WebView,
)
