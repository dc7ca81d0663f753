package com.app.flowlauncher.allApps

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.PackageAddedRemovedHandler
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.Utils.Utils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.support.AndroidSupportInjection

/** Base of the home and drawer pages: injection, analytics, premium status, stored apps, launching. */
abstract class BaseFragment : Fragment() {

    val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(requireContext(), MIXPANEL_TOKEN, false)
    }

    val favoritesApps: List<AppInfoModel>
        get() = preferences().getFavoritesApps()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** The hosting screen's premium status. */
    fun isPremiumUser(): Boolean = (activity as? BaseActivity)?.isPremiumUser() == true

    /** Opens the app; [labelName] is its shown name. */
    fun canLaunchApp(packageName: String?, name: String?, userHandle: UserHandle?, labelName: String?) {
        Utils.launchApp(requireContext(), packageName, name, userHandle)
    }

    /** The stored apps without the hidden ones. */
    fun getHiddenFilteredAllApps(): List<AppInfoModel> {
        val preferences = preferences()
        val hidden = preferences.getHiddenApps().toSet()
        return preferences.getAllAppsList().filter { it.applicationInfoPackageName !in hidden }
    }

    open fun updateShared(changedPackageName: String) {}

    /** While the view exists, installed and removed packages reach [updateShared]. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PackageAddedRemovedHandler.pages.add(this)
    }

    override fun onDestroyView() {
        PackageAddedRemovedHandler.pages.remove(this)
        super.onDestroyView()
    }

    private fun preferences() = SharedPreferencesHelper(requireContext())

    private companion object {
        const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    }
}
