package com.stripe.android.view

import android.app.Activity

// The activity that starts the authentication activities.
class AuthActivityStarterHost(
    @JvmField val activity: Activity,
)
