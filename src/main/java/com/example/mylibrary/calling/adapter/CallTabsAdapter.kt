/*
 * Gives ViewPager2 a new fragment per page: SmsComposeFragment at position 0 and ReminderFragment
 * at every other position. MainCallActivity's tab titles follow the same order.
 */
package com.example.mylibrary.calling.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.mylibrary.calling.fragments.ReminderFragment
import com.example.mylibrary.calling.fragments.SmsComposeFragment

/** The after-call screen's two tabs: quick SMS replies, then reminders. */
class CallTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SmsComposeFragment() else ReminderFragment()
}
