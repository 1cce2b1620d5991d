package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.activity.ComponentActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionBarContextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What a user does on the video lists, the popups and the action bar of a screen. */
internal fun View.all(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

/** The row of the video called [name] in a list of videos. */
internal fun RecyclerView.videoRow(name: String): View {
    idleUntil { findViewHolderForAdapterPosition(0) != null }
    val position = (adapter as VideoAdapter).differ.currentList.indexOfFirst { it.name == name }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun RecyclerView.videoNames() = (adapter as VideoAdapter).differ.currentList.filterNot(VideoData::isAdItem).map { it.name }

/** Opens the row's item menu and taps the item titled [title] in the popup on screen. */
internal fun View.pickFromItemMenu(title: String) {
    findViewById<View>(R.id.img_more_option).performClick()
    ShadowLooper.idleMainLooper()
    val global = WindowManagerGlobal.getInstance()
    val list = global.viewRootNames.map { global.getRootView(it) }.reversed()
        .firstNotNullOf { root -> root.all().filterIsInstance<ListView>().firstOrNull() }
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    ShadowLooper.idleMainLooper()
}

/** Taps the delete button of the confirmation on screen. */
internal fun confirmDelete() {
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
    ShadowLooper.idleMainLooper()
}

/** The contextual action bar while a selection is on. */
internal fun Activity.actionBarTitle(): String? = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS).let { window.decorView }.all().filterIsInstance<ActionBarContextView>()
    .firstOrNull { it.visibility == View.VISIBLE }?.title?.toString()

internal fun Activity.tapActionItem(id: Int) {
    window.decorView.all().filterIsInstance<ActionMenuItemView>().first { it.itemData.itemId == id }.performClick()
    ShadowLooper.idleMainLooper()
}

/** The user approves the system's delete or write request that the screen started, and its result comes back. */
internal fun ComponentActivity.approveSystemRequest(store: MediaProvider) {
    idleUntil { store.answer(true) }
    activityResultRegistry.dispatchResult(shadowOf(this).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
    ShadowLooper.idleMainLooper()
}
