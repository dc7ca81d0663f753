/*
 * Supplies Dagger with a coroutine scope and Firebase Analytics; neither method has a scope
 * annotation, so Dagger calls them again for each injection.
 */
package com.app.flowlauncher.dagger.modules

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

@Module
class BillingModules {

    /**
     * Any CoroutineScope injected from here is GlobalScope, which no lifecycle cancels.
     */
    @Provides
    fun provideGlobalScope(): CoroutineScope = GlobalScope

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }
}
