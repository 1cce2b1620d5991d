/*
 * Shows the user's favourite videos in a grid whose span count follows the configured layout type,
 * and drops an empty placeholder entry into the list for an ad row when the device is online and
 * there are enough items. The activity-scoped HomeViewModel supplies the favourites and select-all
 * requests through flows, and takes back actions from the row callbacks (play, unfavourite,
 * rename, delete, share, file info). Data goes from the view model's flow into an edited list,
 * which the adapter's differ receives; the differ's list listener switches between the list and
 * the empty state. A preference listener, registered in onCreate and removed in onDestroy, reacts
 * to layout-type changes by moving, adding or removing the placeholder, then swapping the span
 * count and item decoration in place.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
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
import com.zenlavex.hdplayer.allformat.databinding.FragmentFavoriteBinding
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
import java.io.File
import java.util.Collections
import java.util.function.Predicate
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.saket.cascade.CascadePopupMenu

/**
 * Implements the preference listener so a layout-type change reshapes the grid in place, without
 * rebuilding the view.
 */
class FavoriteFragment : Hilt_FavoriteFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onAttach from the context and again in onCreate from activity, so it is ready before
     * any view or callback code uses it.
     */
    private lateinit var fragmentActivity: FragmentActivity

    @Inject
    lateinit var config: Config
    /**
     * Assigned in onCreateView before the layout manager is set; toggleSpanCount only runs once a
     * GridLayoutManager exists, so it never reads this before assignment.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration

    @Inject
    lateinit var videoAdapter: VideoAdapter
    /**
     * Lazy and held for the fragment's whole life, not just its view's, which is why onCreateView
     * checks for an earlier adapter.
     */
    private val binding by lazy { FragmentFavoriteBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so the favourites flow, selection state and actions are shared
     * with the other fragments of that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    companion object {
        fun newInstance(): FavoriteFragment {
            return FavoriteFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            fragmentActivity = it
        }
        config.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives its view: a view built again drops the list's earlier decoration
        // and keeps the list listener it already has.
        val isViewRebuilt = binding.rvFavourite.adapter != null
        if (isViewRebuilt) binding.rvFavourite.removeItemDecoration(itemDecoration)
        // The decoration is built for the span count in effect now; toggleSpanCount replaces it
        // when the layout type changes.
        itemDecoration = videoAdapter.getItemDecoration(config.videoLayoutType.value)
        videoAdapter.mediaFileCallbacks = object : MediaFileCallbacks {
            override fun onSelectionChange(selectedPathList: List<String>) {
                // Visible rows are redrawn only when the selection holds exactly one path or none;
                // other sizes just push the new count to the view model.
                if (selectedPathList.size == 1 || selectedPathList.isEmpty()) {
                    refreshAdapterView()
                }
                // The total count leaves out ad entries, so a list of 6 videos plus a placeholder
                // reports 6 selectable items.
                homeViewModel.updateMediaFileSelection(ItemSelection(videoAdapter.differ.currentList.filter { !it.isAdItem }.size, selectedPathList))
            }

            override fun onFileSelect(videoData: VideoData) {
                val intent = Intent(fragmentActivity, PlayerActivity::class.java)
                // Takes the latest list the flow has emitted, before any placeholder is added, so
                // the player only gets real videos; if the path is not found, playback starts at
                // index 0.
                homeViewModel.favouriteVideosFlow.replayCache.lastOrNull()?.let {
                    intent.putParcelableArrayListExtra(AppConstant.VIDEO_DATA, ArrayList(it))
                    val position = it.indexOfFirst { item ->
                        item.path == videoData.path
                    }
                    intent.putExtra(AppConstant.POSITION, if (position == -1) 0 else position)
                }
                // The host's result launcher is preferred when the host is MainActivity and has
                // one; otherwise a plain startActivity is used and no result comes back.
                if (fragmentActivity is MainActivity) {
                    val videoPlayLauncher = (fragmentActivity as MainActivity).videoPlayLauncher
                    if (videoPlayLauncher != null) {
                        videoPlayLauncher.launch(intent, null)
                        return
                    }
                }
                startActivity(intent)
            }

            override fun moreOptionClick(videoData: VideoData, anchorView: View) {
                // Menu item ids 0 to 4 are the keys the click listener below switches on, so the
                // ids and the when branches must change together.
                fragmentActivity.getCascadeMenuStyler().let {
                    CascadePopupMenu(fragmentActivity, anchorView, styler = it).apply {
                        menu.add(0, 0, 0, fragmentActivity.getString(R.string.unfavorite)).setIcon(R.drawable.ic_favourite_unselected)
                        menu.add(0, 1, 1, fragmentActivity.getString(R.string.rename)).setIcon(R.drawable.ic_rename_new)
                        menu.add(0, 2, 2, fragmentActivity.getString(R.string.delete)).setIcon(R.drawable.ic_delete)
                        menu.add(0, 3, 3, fragmentActivity.getString(R.string.share)).setIcon(R.drawable.ic_share_app)
                        menu.add(0, 4, 4, fragmentActivity.getString(R.string.file_info)).setIcon(R.drawable.ic_info)
                        setOnMenuItemClickListener { menuItem ->
                            menuItem?.let {
                                when (menuItem.itemId) {
                                    0 -> homeViewModel.removeFavouriteVideo(videoData.path)
                                    1 -> {
                                        // The dialog only edits the name without extension; the
                                        // original extension is appended back before the rename is
                                        // requested.
                                        RenameFileDialog.newInstance(
                                            videoData.fileNameWithoutExtension
                                        ) { newFileName ->
                                            homeViewModel.renameSelectedMediaFile(
                                                newFileName + videoData.extension,
                                                videoData
                                            )
                                        }.show(fragmentActivity.supportFragmentManager, null)
                                    }

                                    // Nothing is deleted until the dialog's delete button is
                                    // tapped; the close icon only dismisses.
                                    2 -> {
                                        val deleteDialogBinding = DialogDeleteBinding.inflate(layoutInflater)
                                        val deleteDialog = MaterialAlertDialogBuilder(fragmentActivity)
                                            .setView(deleteDialogBinding.rootView)
                                            .setBackground(ContextCompat.getDrawable(fragmentActivity, R.drawable.bg_dialog))
                                            .create()
                                        deleteDialog.show()
                                        deleteDialogBinding.imgClose.setOnClickListener {
                                            deleteDialog.dismiss()
                                        }
                                        deleteDialogBinding.btnDelete.setOnClickListener {
                                            homeViewModel.deleteVideo(videoData.path)
                                            deleteDialog.dismiss()
                                        }
                                    }

                                    3 -> {
                                        // The authority is the package name plus ".provider",
                                        // which must match a FileProvider declared with that
                                        // authority or getUriForFile throws.
                                        val uri = FileProvider.getUriForFile(
                                            fragmentActivity,
                                            fragmentActivity.packageName + ".provider",
                                            File(videoData.path)
                                        )
                                        fragmentActivity.shareMediaFile(arrayListOf(uri))
                                    }

                                    4 -> FileInfoDialogFragment.newInstance(videoData)
                                        .show(fragmentActivity.supportFragmentManager, null)
                                }
                            }
                            // Every click, including an unknown id, is reported as handled.
                            true
                        }
                        show()
                    }
                }
            }

            override fun toggleFavouriteVideo(videoData: VideoData) {
                homeViewModel.toggleFavouriteVideo(videoData.path)
            }
        }
        binding.rvFavourite.apply {
            layoutManager =
                GridLayoutManager(fragmentActivity, config.videoLayoutType.value).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // An ad entry fills a whole row by taking the full span count;
                            // getOrNull keeps a position outside the current list from throwing
                            // and gives it one span.
                            return if (videoAdapter.differ.currentList.getOrNull(position)?.isAdItem == true) {
                                config.videoLayoutType.value
                            } else {
                                1
                            }
                        }
                    }
                }
            adapter = videoAdapter
            addItemDecoration(itemDecoration)
        }
        // Added only on the first view build, because the differ outlives the view and another
        // listener would stack on each rebuild.
        if (!isViewRebuilt) videoAdapter.differ.addListListener { _, currentList ->
            val isEmpty = currentList.isEmpty()
            binding.rvFavourite.beGoneIf(isEmpty)
            binding.clNoData.root.beVisibleIf(isEmpty)
        }
        homeViewModel.favouriteVideosFlow.onEach { files ->
            if (fragmentActivity.isInternetAvailable() && files.size >= config.videoLayoutType.value) {
                val list: MutableList<VideoData> = files.toMutableList()
                list.add(
                    when (config.videoLayoutType) {
                        LayoutType.LIST_LAYOUT -> {
                            // In list layout the placeholder goes after the first
                            // grid-layout-value items when the list is longer than the list value,
                            // otherwise at index 1.
                            if (list.size > config.videoLayoutType.value) LayoutType.GRID_LAYOUT.value
                            else 1
                        }

                        LayoutType.GRID_LAYOUT -> config.videoLayoutType.value
                    }, VideoData()
                )
                videoAdapter.differ.submitList(list)
            } else {
                videoAdapter.differ.submitList(files)
            }
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).launchIn(
            viewLifecycleOwner.lifecycleScope
        )
        // The request is ignored unless favourites is the configured open-preview type, so only
        // the screen in front handles select-all.
        homeViewModel.selectionAllToggleRequestFlow
            .filter { config.appOpenPreviewType == AppOpenPreview.FAVOURITES }
            .onEach { isAllSelected ->
                if (isAllSelected == true) {
                    videoAdapter.clearSelection()
                } else if (videoAdapter.isRequiredToSelectAll()) {
                    videoAdapter.selectAll()
                    refreshAdapterView()
                } else {
                    videoAdapter.clearSelection()
                }
            }
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate; unregistering before super keeps the listener
        // from outliving the fragment.
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The layout-manager check skips changes that arrive before onCreateView has set up the
        // grid.
        if (key == VIDEO_LAYOUT_TYPE && binding.rvFavourite.layoutManager is GridLayoutManager) {
            toggleSpanCount()
        }
    }

    private fun toggleSpanCount() {
        (binding.rvFavourite.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            val isAdItemContain = videoAdapter.differ.currentList.any { it.isAdItem }
            val list: MutableList<VideoData> = videoAdapter.differ.currentList.toMutableList()
            when (config.videoLayoutType) {
                LayoutType.LIST_LAYOUT -> {
                    var adPosition = 1
                    if (list.size > config.videoLayoutType.value) {
                        // Same placement rule as the flow collector in onCreateView, so a
                        // placeholder moved here lands where a fresh list would put it.
                        adPosition = LayoutType.GRID_LAYOUT.value
                    }
                    if (isAdItemContain) {
                        if (fragmentActivity.isInternetAvailable() && list.size >= config.videoLayoutType.value) {
                            try {
                                // Moves the existing placeholder to the new slot by swapping it
                                // with the item there. When indexOfFirst gives -1 or the slot is
                                // past the end, the swap throws and the catch drops the
                                // placeholder.
                                Collections.swap(
                                    list,
                                    list.indexOfFirst { it.isAdItem },
                                    adPosition
                                )
                            } catch (_: Exception) {
                                list.removeIf(Predicate { it.isAdItem }) // IndexOutOfBoundsException
                            }
                        } else {
                            // Offline or too few items for the new span count, so the existing
                            // placeholder is removed.
                            list.removeIf(Predicate { it.isAdItem })
                        }
                        videoAdapter.differ.submitList(list)
                    } else {
                        if (fragmentActivity.isInternetAvailable() && list.size >= config.videoLayoutType.value
                        ) {
                            // No placeholder yet and the conditions now hold, so one is inserted;
                            // with neither a placeholder nor the conditions, nothing is submitted.
                            list.add(adPosition, VideoData())
                            videoAdapter.differ.submitList(list)
                        }
                    }
                }

                LayoutType.GRID_LAYOUT -> {
                    // In grid layout the placeholder always goes at the index equal to the span
                    // count, at the start of the second row.
                    val adPosition = config.videoLayoutType.value
                    if (isAdItemContain) {
                        if (fragmentActivity.isInternetAvailable() && list.size >= config.videoLayoutType.value) {
                            try {
                                Collections.swap(
                                    list,
                                    list.indexOfFirst { it.isAdItem },
                                    adPosition
                                )
                            } catch (_: Exception) {
                                list.removeIf(Predicate { it.isAdItem }) // IndexOutOfBoundsException
                            }
                        } else {
                            list.removeIf(Predicate { it.isAdItem })
                        }
                        videoAdapter.differ.submitList(list)
                    } else {
                        if (fragmentActivity.isInternetAvailable() && list.size >= config.videoLayoutType.value) {
                            list.add(adPosition, VideoData())
                            videoAdapter.differ.submitList(list)
                        }
                    }
                }
            }
            // The old decoration must be removed before the span count changes, or the old and new
            // spacing would both be applied.
            binding.rvFavourite.removeItemDecoration(itemDecoration)
            layoutManager.spanCount = config.videoLayoutType.value
            itemDecoration = videoAdapter.getItemDecoration(config.videoLayoutType.value)
            binding.rvFavourite.addItemDecoration(itemDecoration)
            binding.rvFavourite.invalidateItemDecorations()
            // Without a placeholder no new list was submitted that changed its layout, so the
            // visible range is rebound by hand. With the first visible item at 0, the last at 5
            // and 2 spans, 7 positions from 0 are notified.
            if (!isAdItemContain) videoAdapter.notifyItemRangeChanged(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + layoutManager.spanCount)
        }
    }

    /**
     * Rebinds visible rows with the SELECTION_CHANGE payload, so the adapter can update selection
     * state without a full rebind. With the first visible item at 4, the last at 9 and a layout
     * value of 3, the count is 9 - 4 + 6 = 11, covering positions 4 to 14. Nothing happens before
     * the grid layout manager is set.
     */
    internal fun refreshAdapterView() {
        (binding.rvFavourite.layoutManager as? GridLayoutManager)?.also { gridLayoutManager ->
            videoAdapter.notifyItemRangeChanged(
                gridLayoutManager.findFirstVisibleItemPosition(),
                gridLayoutManager.findLastVisibleItemPosition() - gridLayoutManager.findFirstVisibleItemPosition() + config.videoLayoutType.value * 2, VideoAdapter.SELECTION_CHANGE
            )
        }
    }
}
