/*
 * Finishes the activity with RESULT_OK and an intent carrying the args' client secret and the
 * challenge status.
 */
package com.stripe.android.payments.core.authentication.threeds2

import P5.y_2
import android.app.Activity
import android.content.Intent
import com.stripe.android.stripe3ds2.transaction.ChallengeResult

class Stripe3ds2TransactionActivity : Activity() {
    companion object {
        // Ends the 3DS2 challenge and hands its status back for the intent's client secret.
        fun p(activity: Stripe3ds2TransactionActivity, args: y_2, result: ChallengeResult) {
            val data = Intent()
                .putExtra("client_secret", args.clientSecret)
                .putExtra("status", result.status)
            // setResult comes before finish, because the result is delivered as the activity
            // finishes.
            activity.setResult(RESULT_OK, data)
            activity.finish()
        }
    }
}
