/*
 * Root singleton graph for the app. It joins dagger-android's support injection with the app,
 * activity-binding and billing modules, and injects Flow itself. The builder must receive the Flow
 * instance before build().
 */
package com.app.flowlauncher.dagger

import com.app.flowlauncher.Flow
import com.app.flowlauncher.dagger.modules.ActivityBindingModule
import com.app.flowlauncher.dagger.modules.AppModule
import com.app.flowlauncher.dagger.modules.BillingModules
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBindingModule::class,
        BillingModules::class
    ]
)
interface ApplicationComponent : AndroidInjector<Flow> {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Flow into the graph. AppModule turns it into the Context that other
         * bindings use.
         */
        @BindsInstance
        fun application(app: Flow): Builder

        fun build(): ApplicationComponent
    }
}
