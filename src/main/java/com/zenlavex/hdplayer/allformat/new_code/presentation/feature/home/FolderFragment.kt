/*
 * Shows the albums from HomeViewModel.albumsFlow in a grid or list, and inserts a default Album()
 * as an ad slot when the device is online and there are enough albums. While the view is at least
 * STARTED, each emission gets the ad slot added and goes to FolderAdapter's differ, whose list
 * listener switches between the grid and the no-data view. Because the fragment listens to
 * Config's preferences, a change of VIDEO_LAYOUT_TYPE runs toggleSpanCount, which moves, drops or
 * adds the ad slot and resets the span count. Tapping an album opens AllVideoActivity with that
 * album as an extra.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlavex.hdplayer.allformat.databinding.RecyclerPanelBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beGoneIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity
import com.zenlavex.hdplayer.allformat.utils.AppConstant
import com.zenlavex.hdplayer.allformat.utils.VIDEO_LAYOUT_TYPE
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FolderFragment : Hilt_FolderFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and with
     * any sibling fragment that asks for it.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Inflated on first access and kept for the fragment's whole life, so onCreateView returns the
     * same root every time.
     */
    private val binding: RecyclerPanelBinding by lazy {
        RecyclerPanelBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var folderAdapter: FolderAdapter

    @Inject
    lateinit var config: Config

    private lateinit var fragmentActivity: FragmentActivity

    /**
     * Read from the preference on every access: 3 columns for grid, 1 for list. The ad slot also
     * uses it as its span, so it fills a whole row.
     */
    private val gridSpanCount get() = when (config.videoLayoutType) {
        LayoutType.GRID_LAYOUT -> 3
        LayoutType.LIST_LAYOUT -> 1
    }

    /**
     * Reworks the adapter's current list for the new layout and submits a mutable copy of it,
     * because the differ's own list is read-only.
     */
    private fun toggleSpanCount() {
        val gridLayoutManager = binding.list.layoutManager as? GridLayoutManager ?: return
        val isAdAvailable = folderAdapter.differ.currentList.any { it.isAdItem }
        val currentList = ArrayList(folderAdapter.differ.currentList)

        // Target slot for the ad. In grid it is index 3, the start of the second row. In list it
        // is GRID_LAYOUT.value when there is more than one item, otherwise 1.
        val adIndex = when (config.videoLayoutType) {
            LayoutType.GRID_LAYOUT -> gridSpanCount
            LayoutType.LIST_LAYOUT -> {
                if (currentList.size > gridSpanCount) {
                    LayoutType.GRID_LAYOUT.value
                } else gridSpanCount
            }
        }

        // If an ad is already present, it is moved to adIndex only when the device is online and
        // there are at least gridSpanCount items; otherwise it is removed.
        if (isAdAvailable) {
            if (fragmentActivity.isInternetAvailable() && currentList.size >= gridSpanCount) {
                // Drop the ad item when it cannot be moved to its new position
                try {
                    val currentAdIndex = currentList.indexOfFirst { it.isAdItem }
                    // swap throws when adIndex is past the end. Example: grid with 3 items
                    // including the ad gives adIndex 3, size 3, so the catch drops the ad.
                    Collections.swap(currentList, currentAdIndex, adIndex)
                } catch (e: Exception) {
                    currentList.removeIf {
                        it.isAdItem
                    }
                }
            } else {
                currentList.removeIf {
                    it.isAdItem
                }
            }
            folderAdapter.differ.submitList(currentList)
        } else {
            // With no ad present, one is inserted only when online and adIndex <= size. Example:
            // grid with 3 albums appends it at index 3.
            if (fragmentActivity.isInternetAvailable() && currentList.size >= adIndex) {
                currentList.add(adIndex, Album())
                folderAdapter.differ.submitList(currentList)
            }
        }

        gridLayoutManager.setSpanCount(gridSpanCount)
        // When no ad existed, this rebinds the visible range plus gridSpanCount extra positions
        // (last − first + span) so their cells redraw in the new shape.
        if (!isAdAvailable) folderAdapter.notifyItemRangeChanged(
            gridLayoutManager.findFirstVisibleItemPosition(),
            gridLayoutManager.findLastVisibleItemPosition() - gridLayoutManager.findFirstVisibleItemPosition() + gridSpanCount
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity. This reference builds the intent
        // and the layout manager and runs the connectivity checks.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        // Registered here and removed in onDestroy, so layout changes are also seen while the view
        // is destroyed; the kept binding still holds the list at that time.
        config.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Matches the differ's list listener signature. An empty list hides the grid and shows
     * clNoData.root.
     */
    private fun updateEmptyState(
        previousList: List<Album>, currentList: List<Album>
    ) = binding.run {
        val isEmpty = currentList.isEmpty()
        list.beGoneIf(isEmpty)
        clNoData.root.beVisibleIf(isEmpty)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding outlives its view, so a view built again keeps the list listener it has.
        val isViewRebuilt = binding.list.adapter != null
        binding.list.run {
            // A new manager is built on each view creation, taking the span count from the current
            // preference.
            layoutManager = GridLayoutManager(fragmentActivity, gridSpanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Ad rows span the full width (3 of 3 in grid) and other rows take one span.
                    // getOrNull returns 1 for positions outside the current list.
                    override fun getSpanSize(position: Int) = if (
                        folderAdapter.differ.currentList.getOrNull(position)?.isAdItem == true
                    ) gridSpanCount else 1
                }
            }

            adapter = folderAdapter
        }
        folderAdapter.albumClickCallback = { album ->
            Intent(fragmentActivity, AllVideoActivity::class.java).also {
                it.putExtra(AppConstant.ALBUM, album)
                startActivity(it)
            }
        }

        if (!isViewRebuilt) folderAdapter.differ.addListListener(::updateEmptyState)

        // Example: online in grid with 10 albums submits 11 items with the ad at index 3. Offline,
        // or with fewer than 3 albums, the list is submitted unchanged.
        homeViewModel.albumsFlow.onEach { currentList ->
            if (fragmentActivity.isInternetAvailable() && currentList.size >= gridSpanCount) {
                val newCurrentList = ArrayList(currentList)

                val adIndex = when (config.videoLayoutType) {
                    LayoutType.GRID_LAYOUT -> gridSpanCount
                    LayoutType.LIST_LAYOUT -> {
                        if (newCurrentList.size > gridSpanCount) {
                            LayoutType.GRID_LAYOUT.value
                        } else gridSpanCount
                    }
                }

                newCurrentList.add(adIndex, Album())
                folderAdapter.differ.submitList(newCurrentList)
            } else {
                folderAdapter.differ.submitList(currentList)
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        return binding.root
    }

    override fun onDestroy() {
        // Unregistered before super so no preference callback reaches the fragment after it is
        // destroyed.
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?, key: String?
    ) {
        // layoutManager is null until the first onCreateView, so a preference change before then
        // is ignored.
        if (key == VIDEO_LAYOUT_TYPE && binding.list.layoutManager is GridLayoutManager) {
            toggleSpanCount()
        }
    }
}
