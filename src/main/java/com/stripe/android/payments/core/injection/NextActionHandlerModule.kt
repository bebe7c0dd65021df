/*
 * The returned function may be called many times; each call starts a new ACTION_VIEW intent for
 * the url, with the return url as an extra and the request code taken from config.
 */
package com.stripe.android.payments.core.injection

import android.content.Intent
import android.net.Uri
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.view.AuthActivityStarterHost

object NextActionHandlerModule {
    // Returns a starter that opens a next action's url in the browser, for a result.
    fun b(config: i7.a_2, returnUrl: DefaultReturnUrl, host: AuthActivityStarterHost): (String) -> Unit = { url ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("return_url", returnUrl.value)
        host.activity.startActivityForResult(intent, config.requestCode)
    }
}
