/*
 * Keeps one token per site key; a later token for the same key overwrites the earlier one.
 */
package com.stripe.hcaptcha

import com.stripe.hcaptcha.config.HCaptchaConfig

class HCaptcha {
    // The last token of each site key.
    @JvmField val tokens: HashMap<String, String> = HashMap()

    companion object {
        fun d(captcha: HCaptcha, config: HCaptchaConfig, token: String) {
            captcha.tokens[config.siteKey] = token
        }
    }
}
