/*
 * Shows the device's videos in a grid or list and sends taps, overflow-menu actions and selection
 * changes to the activity-scoped HomeViewModel. onCreateView wires the adapter callbacks, builds a
 * GridLayoutManager whose span lookup gives the ad row the whole width, and collects two
 * view-model flows: the video list, into which an ad row is inserted when online, and select-all
 * requests. The preference listener, registered in onCreate and removed in onDestroy, calls
 * toggleSpanCount when the video layout key changes. toggleSpanCount moves, adds or drops the ad
 * row and rebuilds the item decoration for the new span count.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavex.hdplayer.allformat.databinding.DialogDeleteBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.FragmentVideoBinding
import com.zenlavex.hdplayer.allformat.new_code.callbacks.MediaFileCallbacks
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beGoneIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getCascadeMenuStyler
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.extension.shareMediaFile
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.AppOpenPreview
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType
import com.zenlavex.hdplayer.allformat.new_code.domain.model.ItemSelection
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.player.PlayerActivity
import com.zenlavex.hdplayer.allformat.utils.AppConstant
import com.zenlavex.hdplayer.allformat.utils.VIDEO_LAYOUT_TYPE
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.saket.cascade.CascadePopupMenu

@AndroidEntryPoint(Fragment::class)
class VideoFragment : Hilt_VideoFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Inflated once for the fragment instance rather than once per view, so onCreateView can
     * return the same root again; the rebuild check in onCreateView depends on this.
     */
    private val binding by lazy { FragmentVideoBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so the video list, selection state and select-all requests are
     * shared with anything else in that activity using the same view model.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var videoAdapter: VideoAdapter

    @Inject
    lateinit var config: Config
    /**
     * Set in onAttach by casting the context, which throws ClassCastException if the host is not a
     * FragmentActivity; onCreate sets it again from activity when that is non-null.
     */
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * The decoration currently added to rvVideo, kept so it can be removed before a replacement
     * for a new span count is added; without the removal, spacing from both would apply.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            fragmentActivity = it
        }
        // Registered once per fragment instance and removed in onDestroy, so it is not tied to the
        // view's lifecycle; the handler still only acts when rvVideo has a GridLayoutManager.
        config.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding outlives its view: a view built again drops the list's earlier decoration
        // and keeps the list listener it already has.
        val isViewRebuilt = binding.rvVideo.adapter != null
        if (isViewRebuilt) binding.rvVideo.removeItemDecoration(itemDecoration)
        // Built for the current layout value, which is also the span count given to the
        // GridLayoutManager below.
        itemDecoration = videoAdapter.getItemDecoration(config.videoLayoutType.value)
        videoAdapter.mediaFileCallbacks = object : MediaFileCallbacks {
            override fun onFileSelect(videoData: VideoData) {
                Intent(fragmentActivity, PlayerActivity::class.java).apply {
                    // Passes the latest list emitted by the view model, not the adapter's list, so
                    // the inserted ad row is not sent to the player; the position is the tapped
                    // video's index by path, or 0 if absent. If nothing has been emitted yet,
                    // neither extra is set.
                    homeViewModel.allVideosFlow.replayCache.lastOrNull()?.let { list ->
                        putParcelableArrayListExtra(AppConstant.VIDEO_DATA, ArrayList(list))
                        val index =
                            list.indexOfFirst { it.path == videoData.path }.takeIf { it != -1 } ?: 0
                        putExtra(AppConstant.POSITION, index)
                    }


                    addFlags(0)
                }.let {
                    // Falls back to a plain launch when the host has no result launcher
                    val videoPlayLauncher = (fragmentActivity as? MainActivity)?.videoPlayLauncher
                    if (videoPlayLauncher != null) {
                        videoPlayLauncher.launch(it)
                    } else {
                        startActivity(it)
                    }
                }
            }

            override fun moreOptionClick(videoData: VideoData, anchorView: View) {
                val styler = fragmentActivity.getCascadeMenuStyler()
                // The item ids 0 to 4 added here are the values the click listener switches on, so
                // changing an id means changing both places.
                CascadePopupMenu(fragmentActivity, anchorView, styler = styler).apply {
                    menu.add(
                        0,
                        0,
                        0,
                        fragmentActivity.getString(if (videoData.isFavorite) R.string.unfavorite else R.string.favorite)
                    ).setIcon(R.drawable.ic_favourite_unselected)
                    menu.add(0, 1, 1, fragmentActivity.getString(R.string.rename))
                        .setIcon(R.drawable.ic_rename_new)
                    menu.add(0, 2, 2, fragmentActivity.getString(R.string.delete))
                        .setIcon(R.drawable.ic_delete)
                    menu.add(0, 3, 3, fragmentActivity.getString(R.string.share))
                        .setIcon(R.drawable.ic_share_app)
                    menu.add(0, 4, 4, fragmentActivity.getString(R.string.file_info))
                        .setIcon(R.drawable.ic_info)
                    setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            when (item.itemId) {
                                0 -> {
                                    homeViewModel.toggleFavouriteVideo(videoData.path)
                                }

                                1 -> {
                                    // The dialog edits the name without its extension, and the
                                    // original extension is appended back before the rename
                                    // request, so "clip" renamed to "trip" with extension ".mp4"
                                    // becomes "trip.mp4".
                                    RenameFileDialog.newInstance(videoData.fileNameWithoutExtension) { newFileName ->
                                        homeViewModel.renameSelectedMediaFile(
                                            "${newFileName}${videoData.extension}",
                                            videoData
                                        )
                                    }.show(fragmentActivity.supportFragmentManager, null)
                                }

                                2 -> {
                                    // The delete confirmation uses a custom view; only btnDelete
                                    // asks the view model to delete, while imgClose just dismisses
                                    // the dialog.
                                    val dialogBinding = DialogDeleteBinding.inflate(
                                        layoutInflater
                                    )
                                    val builder =
                                        MaterialAlertDialogBuilder(
                                            fragmentActivity
                                        )
                                            .setView(dialogBinding.rootView).setBackground(
                                                ContextCompat.getDrawable(
                                                    fragmentActivity,
                                                    R.drawable.bg_dialog
                                                )
                                            )
                                    val alertDialog = builder.create()
                                    alertDialog.show()
                                    dialogBinding.imgClose.setOnClickListener {
                                        alertDialog.dismiss()
                                    }
                                    dialogBinding.btnDelete.setOnClickListener {
                                        homeViewModel.deleteVideo(videoData.path)
                                        alertDialog.dismiss()
                                    }
                                }

                                3 -> {
                                    // The authority is the package name plus ".provider" and must
                                    // match a FileProvider declared for the app, otherwise
                                    // getUriForFile throws IllegalArgumentException.
                                    val uri = FileProvider.getUriForFile(
                                        fragmentActivity,
                                        fragmentActivity.packageName + ".provider",
                                        File(videoData.path)
                                    )
                                    fragmentActivity.shareMediaFile(arrayListOf(uri))
                                }

                                4 -> {
                                    FileInfoDialogFragment.newInstance(videoData)
                                        .show(fragmentActivity.supportFragmentManager, null)
                                }
                            }

                            // Returns true for every id, including ones not handled above, so each
                            // click counts as consumed.
                            return true
                        }
                    })
                    show()
                }
            }

            override fun onSelectionChange(selectedPathList: List<String>) {
                // Visible rows are refreshed only when the selection size is 0 or 1, so selecting
                // a second or later item skips this wider refresh.
                if (selectedPathList.size == 1 || selectedPathList.isEmpty()) {
                    refreshAdapterView()
                }
                // The total leaves out the ad row, so it counts only real videos.
                homeViewModel.updateMediaFileSelection(
                    ItemSelection(
                        videoAdapter.differ.currentList.count { !it.isAdItem },
                        selectedPathList
                    )
                )
            }

            override fun toggleFavouriteVideo(videoData: VideoData) {
                homeViewModel.toggleFavouriteVideo(videoData.path)
            }
        }

        binding.rvVideo.apply {
            layoutManager = GridLayoutManager(fragmentActivity, config.videoLayoutType.value).apply {
                spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                    // The ad row spans config.videoLayoutType.value columns, the same value used
                    // as spanCount, so it fills a whole row; other rows and positions past the
                    // list's end take one column.
                    override fun getSpanSize(position: Int): Int {
                        val currentList = videoAdapter.differ.currentList
                        return if (currentList.getOrNull(position)?.isAdItem == true) config.videoLayoutType.value else 1
                    }
                }
            }
            adapter = videoAdapter
            addItemDecoration(itemDecoration)
        }

        if (!isViewRebuilt) videoAdapter.differ.addListListener { _, currentList ->
            val isEmpty = currentList.isEmpty()
            // Runs each time the differ commits a list, including after an ad row is added or
            // removed, and switches between the list and the empty-state view.
            binding.rvVideo.beGoneIf(isEmpty)
            binding.clNoData.root.beVisibleIf(isEmpty)
        }

        // Collected only while the view is at least STARTED; each emission replaces the adapter
        // list through the differ.
        homeViewModel.allVideosFlow
            .onEach { list ->
                if (!fragmentActivity.isInternetAvailable() || list.size < config.videoLayoutType.value) {
                    videoAdapter.differ.submitList(list)
                    return@onEach
                }

                val newList = list.toMutableList()

                // In grid mode the ad goes after the first full row, for example at index 3 for a
                // value of 3. In other modes it goes at GRID_LAYOUT.value when the list is longer
                // than the current value, and at index 1 otherwise.
                val index = if (config.videoLayoutType == LayoutType.GRID_LAYOUT) {
                    config.videoLayoutType.value
                } else {
                    if (newList.size > config.videoLayoutType.value) LayoutType.GRID_LAYOUT.value else 1
                }

                // A default VideoData() is inserted as the ad row; toggleSpanCount later finds it
                // again through isAdItem.
                newList.add(
                    index,
                    VideoData()
                )
                videoAdapter.differ.submitList(newList)

            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)


        // Requests are ignored unless the app-open preview type is VIDEOS; collection runs while
        // the view is at least CREATED.
        homeViewModel.selectionAllToggleRequestFlow.filter { config.appOpenPreviewType == AppOpenPreview.VIDEOS }
            .onEach {
                // A true request always clears the selection. Otherwise the adapter selects all
                // when isRequiredToSelectAll says so, and the visible rows are redrawn; in every
                // other case it clears.
                if (it == true) {
                    videoAdapter.clearSelection()
                } else if (videoAdapter.isRequiredToSelectAll()) {
                    videoAdapter.selectAll()
                    refreshAdapterView()
                } else {
                    videoAdapter.clearSelection()
                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).launchIn(viewLifecycleOwner.lifecycleScope)

        return binding.root
    }

    override fun onDestroy() {
        // Unregistered before super, so the listener added in onCreate stops getting changes once
        // the fragment is destroyed.
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Reacts only to the video layout key, and only once onCreateView has set a
        // GridLayoutManager.
        if (key == VIDEO_LAYOUT_TYPE && binding.rvVideo.layoutManager is GridLayoutManager) {
            toggleSpanCount()
        }
    }

    /**
     * Rebinds the visible rows plus two more rows' worth of items with the SELECTION_CHANGE
     * payload; for example, visible 0 to 5 with a value of 3 notifies 11 items from position 0.
     */
    private fun refreshAdapterView() {
        (binding.rvVideo.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            videoAdapter.notifyItemRangeChanged(
                layoutManager.findFirstVisibleItemPosition(),
                (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) + config.videoLayoutType.value * 2,
                VideoAdapter.SELECTION_CHANGE
            )
        }
    }

    /**
     * Uses the same ad-position rule as the list collector in onCreateView, but applies it to the
     * adapter's current list, which may already hold the ad row. It then swaps the decoration and
     * sets the span count to the new value.
     */
    private fun toggleSpanCount() {
        val layoutManager = (binding.rvVideo.layoutManager as? GridLayoutManager) ?: return
        val currentList = videoAdapter.differ.currentList
        val isAdExist = currentList.any { it.isAdItem }
        val index = if (config.videoLayoutType == LayoutType.GRID_LAYOUT) {
            config.videoLayoutType.value
        } else {
            if (currentList.size > config.videoLayoutType.value) {
                LayoutType.GRID_LAYOUT.value
            } else {
                1
            }
        }
        val newList = currentList.toMutableList()
        if (isAdExist) {
            // The ad is dropped when offline or when the list is shorter than the new layout
            // value; the size checked here still includes the ad row itself.
            if (!fragmentActivity.isInternetAvailable() || newList.size < config.videoLayoutType.value) {
                newList.removeIf { item -> item.isAdItem }
            } else  {
                try {
                    // Moves the ad item to the slot that fits the new layout
                    val adIndex = newList.indexOfFirst { it.isAdItem }
                    Collections.swap(newList, adIndex, index)
                } catch (_: Exception) {
                    newList.removeIf { item -> item.isAdItem }
                }
            }
            videoAdapter.differ.submitList(newList)
        } else {
            // An ad is added only when online and the list reaches the new value; otherwise the
            // list is not resubmitted.
            if (fragmentActivity.isInternetAvailable() && newList.size >= config.videoLayoutType.value) {
                newList.add(
                    index,
                    VideoData()
                )
                videoAdapter.differ.submitList(newList)
            }
        }
        // The old decoration is removed before the span change and a new one is built for the new
        // count; invalidateItemDecorations makes rows already laid out recompute their offsets.
        binding.rvVideo.removeItemDecoration(itemDecoration)
        layoutManager.spanCount = config.videoLayoutType.value
        itemDecoration = videoAdapter.getItemDecoration(config.videoLayoutType.value)
        binding.rvVideo.addItemDecoration(itemDecoration)
        binding.rvVideo.invalidateItemDecorations()
        // When an ad row existed before, the resubmitted list drives the update. Otherwise the
        // visible rows plus one more row are rebound; for example, first 0, last 7 and span 2
        // notify 9 items.
        if (!isAdExist) {
            videoAdapter.notifyItemRangeChanged(
                layoutManager.findFirstVisibleItemPosition(),
                (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) + layoutManager.spanCount
            )
        }
    }
}
