/*
 * Gives each listed activity, fragment and dialog its own Android injector subcomponent under
 * ApplicationComponent. Dagger uses only each abstract method's return type. When a class asks for
 * injection, dagger-android looks up the factory bound here for that exact class. A class that
 * injects itself but has no entry here fails at run time with no injector factory bound. Adding a
 * screen that injects means adding a method of this form.
 */
package com.app.flowlauncher.dagger.modules

import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.billing.TrialWorkingActivity
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity
import com.app.flowlauncher.digitalDetox.DetoxDaysDialog
import com.app.flowlauncher.digitalDetox.DetoxPhilosophyActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxFtuxActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity
import com.app.flowlauncher.homeScreen.AppsDrawerFragment
import com.app.flowlauncher.homeScreen.HomeActivity
import com.app.flowlauncher.homeScreen.HomeScreenFragment
import com.app.flowlauncher.settings.SettingsActivityV2
import com.app.flowlauncher.wallpaper.WallpaperActivityV2
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Every BaseActivity subclass (BaseActivity injects unconditionally) and every injected fragment. */
@Module
abstract class ActivityBindingModule {
    /**
     * Each subcomponent is a child of ApplicationComponent, so the injected class sees every
     * binding from AppModule and BillingModules.
     */
    @ContributesAndroidInjector
    abstract fun premiumActivity(): PremiumActivity

    @ContributesAndroidInjector
    abstract fun customizationActivity(): CustomizationActivity

    @ContributesAndroidInjector
    abstract fun premiumActivityV2(): PremiumActivityV2

    @ContributesAndroidInjector
    abstract fun trialWorkingActivity(): TrialWorkingActivity

    @ContributesAndroidInjector
    abstract fun detoxAwareActivity(): DetoxAwareActivity

    @ContributesAndroidInjector
    abstract fun detoxPhilosophyActivity(): DetoxPhilosophyActivity

    @ContributesAndroidInjector
    abstract fun digitalDetoxFtuxActivity(): DigitalDetoxFtuxActivity

    @ContributesAndroidInjector
    abstract fun digitalDetoxHomeActivity(): DigitalDetoxHomeActivity

    @ContributesAndroidInjector
    abstract fun homeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun settingsActivityV2(): SettingsActivityV2

    @ContributesAndroidInjector
    abstract fun wallpaperIntroActivity(): WallpaperIntroActivity

    @ContributesAndroidInjector
    abstract fun wallpaperActivityV2(): WallpaperActivityV2

    /**
     * These fragments are bound at application level, not under an activity's subcomponent. They
     * receive only application-wide bindings.
     */
    @ContributesAndroidInjector
    abstract fun homeScreenFragment(): HomeScreenFragment

    @ContributesAndroidInjector
    abstract fun appsDrawerFragment(): AppsDrawerFragment

    /**
     * Bound like the fragments above, with application-level bindings only.
     */
    @ContributesAndroidInjector
    abstract fun detoxDaysDialog(): DetoxDaysDialog
}
