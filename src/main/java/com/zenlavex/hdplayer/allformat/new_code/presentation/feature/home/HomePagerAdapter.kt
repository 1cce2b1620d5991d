/*
 * Pages a ViewPager2 from a list of Fragment instances that are already built and held in an
 * AsyncListDiffer; submitting a new list to differ updates the pages. Items match by equality, and
 * each id is the fragment's hashCode, which lets FragmentStateAdapter keep or drop pages through
 * containsItem.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(activityContext: Context) :
    FragmentStateAdapter(activityContext as FragmentActivity) {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Fragment>() {
        override fun areItemsTheSame(oldItem: Fragment, newItem: Fragment) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Fragment, newItem: Fragment) = oldItem == newItem
    })

    override fun getItemCount() = differ.currentList.size

    // An item's id is its fragment's, so a changed list moves, adds and drops the pages with it.
    override fun getItemId(position: Int) = differ.currentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = differ.currentList.any { it.hashCode().toLong() == itemId }

    /**
     * Returns the stored instance itself rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = differ.currentList[position]
}
