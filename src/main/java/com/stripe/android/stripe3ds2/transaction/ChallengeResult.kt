/*
 * Holds the challenge status that the activity returns as an extra.
 */
package com.stripe.android.stripe3ds2.transaction

class ChallengeResult(
    @JvmField val status: String,
)
