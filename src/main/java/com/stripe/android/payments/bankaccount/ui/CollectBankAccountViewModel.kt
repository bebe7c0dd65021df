/*
 * Records a completed bank account collection as a pair of the intent and the payment method id,
 * overwriting `result` on every call.
 */
package com.stripe.android.payments.bankaccount.ui

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.model.StripeIntent

class CollectBankAccountViewModel {
    // The intent and the payment method id of a completed bank account collection.
    @JvmField var result: Pair<StripeIntent, String>? = null

    companion object {
        fun b(
            viewModel: CollectBankAccountViewModel,
            completed: FinancialConnectionsSheetInstantDebitsResult.Completed,
            intent: StripeIntent,
        ) {
            // A later completion replaces the earlier pair rather than adding to it.
            viewModel.result = intent to completed.paymentMethodId
        }
    }
}
