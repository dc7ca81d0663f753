/*
 * Supplies the launcher's pager: position 0 gets a new HomeScreenFragment and every other position
 * an AppsDrawerFragment, for count pages in all.
 */
package com.app.flowlauncher.homeScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Page 0 is the home screen, page 1 the app drawer. */
class ViewPagerFragmentAdapter(activity: FragmentActivity, private val count: Int = 2) :
    FragmentStateAdapter(activity) {

    /**
     * count defaults to 2; with a larger count, every page after 0 is a drawer.
     */
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HomeScreenFragment() else AppsDrawerFragment()
}
