/*
 * Carries the client secret; a plain class, so it equals only itself.
 */
package com.stripe.android.model

class StripeIntent(
    @JvmField val clientSecret: String,
)
