/*
 * Supplies the four home pages for the ViewPager2: positions 0 to 2 each get a new CastFragment
 * and position 3 a MoreMenuFragment.
 */
package com.elvovia.casttocar.ui.home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.albenex.features.home.CastFragment
import com.elvovia.casttocar.ui.moremenu.MoreMenuFragment

internal class HomePagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CastFragment()
            1 -> CastFragment()
            2 -> CastFragment()
            3 -> MoreMenuFragment()
            else -> Fragment()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Each id equals its position, so ids stay within the 0 to 3 range that the base class's
     * containsItem checks when restoring pages.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
