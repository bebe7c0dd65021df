/*
 * The only result case, Completed, carries just a payment method id.
 */
package com.stripe.android.financialconnections.launcher

sealed class FinancialConnectionsSheetInstantDebitsResult {
    class Completed(@JvmField val paymentMethodId: String) : FinancialConnectionsSheetInstantDebitsResult()
}
