/*
 * Exposes the Flow application as the graph's Context and derives the system UsageStatsManager
 * from it.
 */
package com.app.flowlauncher.dagger.modules

import android.app.usage.UsageStatsManager
import android.content.Context
import com.app.flowlauncher.Flow
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideContext(app: Flow): Context = app

    /**
     * Unscoped, so each injection repeats the system-service lookup.
     */
    @Provides
    fun provideUsageStatsManager(context: Context): UsageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
}
