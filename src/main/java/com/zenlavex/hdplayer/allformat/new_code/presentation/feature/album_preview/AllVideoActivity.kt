/*
 * Shows the videos of one album in a RecyclerView grid whose span count follows the configured
 * video layout type, and inserts an extra full-width slot into the list when the device is online.
 * Data comes from AllVideosViewModel flows collected in onCreate. Actions from the adapter
 * callbacks, the popup menu and the selection action mode go back to the view model, which answers
 * through further flows. On Android 11 and later, deletes and renames go through system consent
 * dialogs, and a rename is finished from fields saved before its launch. A change to the
 * video_layout_type preference makes toggleSpanCount rebuild the spans, the decoration and the
 * extra slot.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview

import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavex.hdplayer.allformat.databinding.DialogDeleteBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ActivityAllVideoBinding
import com.zenlavex.hdplayer.allformat.new_code.callbacks.MediaFileCallbacks
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdEventListener
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beGone
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beGoneIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisible
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf
import com.zenlavex.hdplayer.allformat.new_code.common.extension.getCascadeMenuStyler
import com.zenlavex.hdplayer.allformat.new_code.common.extension.isInternetAvailable
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setLocale
import com.zenlavex.hdplayer.allformat.new_code.common.extension.setStatusBarColor
import com.zenlavex.hdplayer.allformat.new_code.common.extension.shareMediaFile
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.common.util.Constant
import com.zenlavex.hdplayer.allformat.new_code.common.util.isRPlus
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType
import com.zenlavex.hdplayer.allformat.new_code.domain.model.ItemSelection
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FileInfoDialogFragment
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.LoadingDialog
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RenameFileDialog
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoAdapter
import com.zenlavex.hdplayer.allformat.player.PlayerActivity
import com.zenlavex.hdplayer.allformat.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import java.io.File
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class AllVideoActivity : Hilt_AllVideoActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    private val binding by lazy { ActivityAllVideoBinding.inflate(layoutInflater) }

    /**
     * Old file path of the pending rename, saved when the write request is launched and read by
     * renameAbove11AndUpdate after the user grants it.
     */
    private var oldRenameFilePathTemp: String = ""  //Required for android 11+ above
    /**
     * New display name, including the extension, that renameAbove11AndUpdate writes to MediaStore.
     */
    private var newFileNameTemp: String = ""    //Required for android 11+ above
    /**
     * Only the first URI of a rename request is kept here, and it is the row that gets renamed.
     */
    private var selectedFileUri: Uri = Uri.EMPTY    //Required for android 11+ above
    /**
     * Non-null only while the selection action mode is shown; onDestroyActionMode sets it back to
     * null so the next selection starts a new mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * At most one loading dialog is tracked, because showLoadingDialog dismisses any previous one
     * first.
     */
    private var loadingDialog: LoadingDialog? = null

    // ViewModel
    internal val viewModel: AllVideosViewModel by viewModels()

    /**
     * Both IntentSender launchers must be registered in onCreate, because the Activity Result API
     * rejects registration once the activity is started.
     */
    private lateinit var deleteMediaAbove11Launcher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var renameMediaLauncher: ActivityResultLauncher<IntentSenderRequest>

    @Inject
    lateinit var videoAdapter: VideoAdapter

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    /**
     * The current decoration is kept so toggleSpanCount can remove it before adding the one for
     * the new span count; otherwise both would apply.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    /**
     * Starts PlayerActivity and receives its result, which may ask for an interstitial ad.
     */
    lateinit var videoPlayLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before binding is first read, so the layout is inflated after the locale has been
        // applied.
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)

        // The decoration is built from the layout value as it is now, before the RecyclerView
        // below is configured with it.
        itemDecoration = videoAdapter.getItemDecoration(config.videoLayoutType.value)

        // Registered for the life of the activity and removed again in onDestroy; only the
        // video_layout_type key is acted on.
        config.prefs.registerOnSharedPreferenceChangeListener(this@AllVideoActivity)
        loadBottomBannerAd()

        // region MediaFiles Observers
        deleteMediaAbove11Launcher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                // The loading dialog is closed whatever the user chose in the system delete
                // dialog, but storage data is reloaded only when the delete was allowed.
                dismissLoadingDialog()
                if (it.resultCode == RESULT_OK) {
                    lifecycleScope.launch {
                        viewModel.refreshStorageRelatedData()
                    }
                }
            }

        renameMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                // A cancelled write request leaves the saved rename fields untouched, and nothing
                // is renamed.
                if (it.resultCode == RESULT_OK) {
                    renameAbove11AndUpdate()
                }
            }

        // Each list emission is shown as it is, or with a default VideoData() slot inserted when
        // online and the list holds at least as many videos as the span value.
        viewModel.allVideosFlow.onEach {
            if (isInternetAvailable() && it.size >= config.videoLayoutType.value) {
                val tempList = ArrayList(it)
                // In grid layout the slot goes at the index equal to the span value, after the
                // first row. Otherwise it goes at the grid value when the list is longer than the
                // list span value, else at index 1. For example, a grid span of 3 and 10 videos
                // puts it at index 3.
                val position =
                    if (config.videoLayoutType == LayoutType.GRID_LAYOUT) config.videoLayoutType.value
                    else if (tempList.size > config.videoLayoutType.value) LayoutType.GRID_LAYOUT.value else 1
                tempList.add(position, VideoData())
                videoAdapter.differ.submitList(tempList)
            } else
                videoAdapter.differ.submitList(it)
            // Reached on every emission, so a loading dialog opened for a delete or rename closes
            // once the refreshed list arrives.
            dismissLoadingDialog()
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)

        viewModel.albumFlow.onEach {
            // A blank album name shows the unknown string instead.
            binding.tvTitle.text = it.name.ifBlank { getString(R.string.unknown) }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)

        // A null id means no message and is skipped.
        viewModel.errorToastFlow.onEach { feedbackTextId ->
            feedbackTextId?.let { toast(getString(it)) }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)

        viewModel.mediaFileSelectionUpdateFlow
            .onEach {
                // An empty selection ends the action mode; onDestroyActionMode then clears the
                // adapter selection through the toggle request.
                if (it.selectedPathList.isEmpty())
                    actionMode?.finish()
                else {
                    if (actionMode == null) {
                        actionMode =
                            startSupportActionMode(actionModeCallback) ?: return@onEach
                    }
                    actionMode?.title = getString(
                        R.string.number_with_selected, it.selectedItemCount,
                    )
                    // The select-all icon shows whether every video, not counting the ad slot, is
                    // selected.
                    actionMode?.menu?.findItem(R.id.nav_select_all_toggle)
                        ?.setIcon(
                            if (it.isAllItemSelected)
                                R.drawable.ic_select_all_checked
                            else
                                R.drawable.ic_select_all_unchecked
                        )
                }
                invalidateOptionsMenu()
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // Collected while at least CREATED, so the request is still handled after the activity
        // stops. True comes from onDestroyActionMode and always clears. Any other value selects
        // all when the adapter reports that is needed, and clears otherwise.
        viewModel.selectionAllToggleRequestFlow
            .onEach {
                if (it == true) {
                    videoAdapter.clearSelection()
                } else {
                    if (videoAdapter.isRequiredToSelectAll()) {
                        videoAdapter.selectAll()
                        // Visible rows are rebound after select-all so their checked state is
                        // redrawn.
                        refreshAdapterView()
                    } else
                        videoAdapter.clearSelection()
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        // The outer filter already drops requests below Android 11, so the refresh in the last
        // else branch is not reached through this flow.
        viewModel.mediaFileDeleteAbove11Request
            .filter { isRPlus() }
            .onEach {
                if (isRPlus())
                    // An empty URI list needs no consent dialog, so storage data is reloaded at
                    // once.
                    if (it.isNotEmpty()) {
                        val pendingIntent =
                            MediaStore.createDeleteRequest(contentResolver, it)
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                        deleteMediaAbove11Launcher.launch(intentSenderRequest)
                    } else
                        viewModel.refreshStorageRelatedData()
                else
                    viewModel.refreshStorageRelatedData()
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // Only Android 11 and later requests that carry at least one URI get through. In the
        // request, first holds the URIs, second holds the new name and third holds the old path.
        viewModel.mediaFileRenameAbove11Request
            .filter { isRPlus() && it.first.isNotEmpty() }
            .onEach {
                if (isRPlus()) {
                    // The request is copied into fields because renameAbove11AndUpdate reads them
                    // once the user grants the write request.
                    oldRenameFilePathTemp = it.third
                    newFileNameTemp = it.second
                    selectedFileUri = it.first.first()
                    val pendingIntent = MediaStore.createWriteRequest(contentResolver, it.first)
                    renameMediaLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
        //endregion

        videoPlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // An interstitial is requested only when the player asked for one through IS_SHOW_AD
            // and none has been shown this player session yet.
            if (it.resultCode == RESULT_OK) {
                if (it.data?.getBooleanExtra("IS_SHOW_AD", false) == true &&
                    !Constant.IS_PLAYER_SESSION_INTERSTITIAL_AD_SHOW
                ) {
                    admobAdManager.loadInterstitialAd(
                        this@AllVideoActivity,
                        getString(R.string.getInterstitial_id),
                        1
                    ) { isShown ->
                        Constant.IS_PLAYER_SESSION_INTERSTITIAL_AD_SHOW = isShown
                    }
                }
            }
        }

        videoAdapter.mediaFileCallbacks = (object : MediaFileCallbacks {
            override fun onFileSelect(videoData: VideoData) {
                val intent = Intent(this@AllVideoActivity, PlayerActivity::class.java)
                // The list comes from the view model's latest emission, not from the adapter, so
                // it carries no ad slot. If nothing has been emitted yet, the player starts with
                // no list or position extras.
                val currentVideoList = viewModel.allVideosFlow.replayCache.lastOrNull()
                if (currentVideoList != null) {
                    intent.putParcelableArrayListExtra("video_data", ArrayList(currentVideoList))
                    intent.putExtra(
                        "position",
                        currentVideoList.indexOfFirst { it.path == videoData.path }.let { if (it == -1) 0 else it })
                }
                videoPlayLauncher.launch(intent)
            }

            override fun onSelectionChange(selectedPathList: List<String>) {
                // Visible rows are rebound only when the selection count becomes one or zero, the
                // points where selection starts or ends. Other counts skip this rebind.
                if (selectedPathList.size == 1 || selectedPathList.isEmpty()) {
                    refreshAdapterView()
                }
                viewModel.updateMediaFileSelection(
                    ItemSelection(
                        videoAdapter.differ.currentList.filterNot { it.isAdItem }.size,
                        selectedPathList
                    )
                )
            }

            override fun toggleFavouriteVideo(videoData: VideoData) {
                viewModel.toggleFavouriteVideo(videoData.path)
            }

            override fun moreOptionClick(videoData: VideoData, anchorView: View) {
                val cascadePopup = CascadePopupMenu(this@AllVideoActivity, anchorView, styler = getCascadeMenuStyler())
                // Menu ids 0 to 4 double as the order and are matched one-to-one in the when block
                // below.
                cascadePopup.menu.add(
                    0,
                    0,
                    0,
                    getString(if (videoData.isFavorite) R.string.unfavorite else R.string.favorite)
                ).setIcon(R.drawable.ic_favourite_unselected)
                cascadePopup.menu.add(0, 1, 1, getString(R.string.rename))
                    .setIcon(R.drawable.ic_rename_new)
                cascadePopup.menu.add(0, 2, 2, getString(R.string.delete))
                    .setIcon(R.drawable.ic_delete)
                cascadePopup.menu.add(0, 3, 3, getString(R.string.share)).setIcon(R.drawable.ic_share_app)
                cascadePopup.menu.add(0, 4, 4, getString(R.string.file_info)).setIcon(R.drawable.ic_info)

                cascadePopup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            0 -> {
                                viewModel.toggleFavouriteVideo(videoData.path)
                            }

                            1 -> {
                                // The dialog edits only the base name. The original extension is
                                // appended back before the view model renames the file.
                                RenameFileDialog.newInstance(videoData.fileNameWithoutExtension) { newFileName ->
                                    viewModel.renameSelectedMediaFile(newFileName + videoData.extension, videoData)
                                }.show(supportFragmentManager, null)
                            }

                            2 -> {
                                // A single-file delete asks for confirmation first; closing the
                                // dialog with imgClose deletes nothing.
                                val dialogView = DialogDeleteBinding.inflate(layoutInflater)
                                val builder = MaterialAlertDialogBuilder(this@AllVideoActivity)
                                    .setView(dialogView.rootView)
                                builder.background = ContextCompat.getDrawable(this@AllVideoActivity, R.drawable.bg_dialog)
                                val dialog = builder.create()
                                dialog.show()
                                dialogView.imgClose.setOnClickListener { dialog.dismiss() }
                                dialogView.btnDelete.setOnClickListener {
                                    viewModel.deleteVideo(videoData.path)
                                    dialog.dismiss()
                                }
                            }

                            3 -> {
                                // FileProvider turns the file path into a content URI under the
                                // authority packageName plus ".provider". That authority must
                                // match the provider declared for the app, or getUriForFile
                                // throws.
                                shareMediaFile(
                                    arrayListOf(
                                        FileProvider.getUriForFile(
                                            this@AllVideoActivity,
                                            packageName + ".provider",
                                            File(videoData.path)
                                        )
                                    )
                                )
                            }

                            4 -> {
                                FileInfoDialogFragment.newInstance(videoData).show(supportFragmentManager, null)
                            }
                        }
                        // Every item, including unmatched ids, is reported as handled.
                        return true
                    }
                })
                cascadePopup.show()
            }
        })

        binding.rvVideo.apply {
            val customLayoutManager = GridLayoutManager(this@AllVideoActivity, config.videoLayoutType.value)
            // An ad row spans the full width, which is the span value. Every other row takes one
            // cell. getOrNull keeps a position beyond the current list at one cell.
            customLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (videoAdapter.differ.currentList.getOrNull(position)?.isAdItem == true) {
                        config.videoLayoutType.value
                    } else {
                        1
                    }
                }
            }
            layoutManager = customLayoutManager
            adapter = videoAdapter
            addItemDecoration(itemDecoration)
        }

        // Runs after each list the differ commits, including those submitted by toggleSpanCount.
        videoAdapter.differ.addListListener { _, currentList ->
            // The ad item is not counted as a video
            val videoCount =
                if (currentList.any { it.isAdItem }) currentList.size - 1 else currentList.size
            binding.tvMediaCount.text =
                resources.getQuantityString(R.plurals.video_count, videoCount, videoCount)
            val isEmpty = videoCount == 0
            binding.groupData.beGoneIf(isEmpty)
            binding.clNoData.root.beVisibleIf(isEmpty)
        }

        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only the config value is switched here. The grid itself is rebuilt in
        // onSharedPreferenceChanged, which reacts to the video_layout_type key.
        binding.imgGridIcon.setOnClickListener {
            config.videoLayoutType = when (config.videoLayoutType) {
                LayoutType.GRID_LAYOUT -> LayoutType.LIST_LAYOUT
                LayoutType.LIST_LAYOUT -> LayoutType.GRID_LAYOUT
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops layout changes from reaching a destroyed
        // activity's views.
        config.prefs.unregisterOnSharedPreferenceChangeListener(this@AllVideoActivity)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "video_layout_type") {
            // The grid check is repeated inside toggleSpanCount. Other preference keys are
            // ignored.
            val gridLayoutManager = binding.rvVideo.layoutManager as? GridLayoutManager
            if (gridLayoutManager != null) {
                toggleSpanCount()
            }
        }
    }

    /**
     * Built lazily once and reused by every action mode this activity starts.
     */
    private val actionModeCallback by lazy {
        object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                mode?.menuInflater?.inflate(R.menu.selection_menu, menu)
                return true
            }

            /**
             * Tints every menu icon that has a drawable with the setting icon color each time the
             * mode is prepared. Items without icons are left as they are.
             */
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.apply {
                    for (i in 0 until size()) {
                        getItem(i).icon?.let {
                            it.setTint(ContextCompat.getColor(this@AllVideoActivity, R.color.setting_icon_color))
                            getItem(i).setIcon(it)
                        }
                    }
                }
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                when (item?.itemId) {
                    // The toggle is routed through the view model so the
                    // selectionAllToggleRequestFlow collector decides whether to select or clear
                    // all.
                    R.id.nav_select_all_toggle -> {
                        viewModel.updateSelectAllToggleRequest()
                    }
                    R.id.nav_delete -> {
                        val dialogView = DialogDeleteBinding.inflate(layoutInflater)
                        val builder = MaterialAlertDialogBuilder(this@AllVideoActivity)
                            .setView(dialogView.rootView)
                        builder.background = ContextCompat.getDrawable(this@AllVideoActivity, R.drawable.bg_dialog)
                        val dialog = builder.create()
                        dialog.show()

                        dialogView.imgClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialogView.btnDelete.setOnClickListener {
                            // Confirming the bulk delete is handed to
                            // AllVideoActivityActionModeCallback together with this activity and
                            // the dialog.
                            AllVideoActivityActionModeCallback.onConfirmDeleteClick(this@AllVideoActivity, dialog, it)
                        }
                    }
                }
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                actionMode = null
                // Passing true makes the toggle collector clear the adapter selection whenever the
                // mode closes, for any reason.
                viewModel.updateSelectAllToggleRequest(true)
            }

        }
    }

    internal fun showLoadingDialog() {
        // Dismissing first keeps only the newest dialog tracked in loadingDialog.
        dismissLoadingDialog()
        loadingDialog = LoadingDialog.newInstance()
        loadingDialog?.show(supportFragmentManager, null)
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.let {
            // A dialog that is no longer visible is not dismissed again, but the reference is
            // dropped either way.
            if (it.isVisible) it.dismiss()
        }
        loadingDialog = null
    }

    private fun loadBottomBannerAd() {
        // The ad frame is shown before loading starts and hidden again on a load error or when
        // there is no connection.
        if (isInternetAvailable()) {
            binding.frameAd.beVisible()
            admobAdManager.loadAdaptiveBanner(
                this@AllVideoActivity,
                binding.frameAd,
                getString(R.string.banner_id),
                true,
                null,
                object : AdEventListener {
                    override fun onLoadError(errorCode: String) {
                        binding.frameAd.beGone()
                    }

                    override fun onAdLoaded(bannerAd: Any?) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                }
            )
        } else
            binding.frameAd.beGone()
    }

    /**
     * Rebinds visible rows with the "Selection-Changed" payload, covering the visible range plus
     * two rows' worth of extra items. For example, first 4, last 15 and span 3 give a count of 15
     * - 4 + 6 = 17, starting at 4.
     */
    private fun refreshAdapterView() {
        (binding.rvVideo.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            videoAdapter.notifyItemRangeChanged(
                gridLayoutManager.findFirstVisibleItemPosition(),
                (gridLayoutManager.findLastVisibleItemPosition() - gridLayoutManager.findFirstVisibleItemPosition() + config.videoLayoutType.value * 2),
                "Selection-Changed"
            )
        }
    }

    /**
     * Renames the saved URI by writing the new display name to MediaStore, then moves any
     * favourite entry from the old path to the new one.
     */
    private fun renameAbove11AndUpdate() {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, newFileNameTemp)
        }
        contentResolver.update(selectedFileUri, contentValues, null, null).let {
            // A result of zero updated rows leaves the favourite path unchanged.
            if (it > 0) {
                // The new path is the old file's parent plus "/" plus the new name. For example,
                // /sdcard/Movies/a.mp4 renamed to b.mp4 gives /sdcard/Movies/b.mp4. With no
                // parent, null is passed.
                File(oldRenameFilePathTemp).let { file ->
                    viewModel.updateFavouriteMediaPath(
                        file.path,
                        file.parent?.plus("/")?.plus(newFileNameTemp)
                    )
                }
            }
        }
    }

    /**
     * Moves, removes or inserts the ad slot for the new layout, then resets the span count and
     * decoration and rebinds the visible rows.
     */
    private fun toggleSpanCount() {
        (binding.rvVideo.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            val originalList = videoAdapter.differ.currentList
            val hasAdItem = originalList.any { it.isAdItem }

            val tempList = ArrayList(originalList)
            // Uses the same position rule as the allVideosFlow collector, so the slot ends up
            // where a fresh list would place it.
            val adItemPosition =
                when (config.videoLayoutType) {
                    LayoutType.GRID_LAYOUT -> config.videoLayoutType.value
                    else -> {
                        if (tempList.size > config.videoLayoutType.value)
                            LayoutType.GRID_LAYOUT.value
                        else
                            1
                    }
                }

            if (hasAdItem) {
                if (isInternetAvailable() && (tempList.size >= config.videoLayoutType.value)) {
                    // Swap exchanges two entries rather than shifting them, so the video that was
                    // at the target index moves to the ad's old index. If either index is out of
                    // range, the exception handler drops the ad slot instead.
                    try {
                        val currentItemPosition =
                            tempList.indexOfFirst { it.isAdItem }
                        Collections.swap(
                            tempList,
                            currentItemPosition,
                            adItemPosition
                        )
                    } catch (e: Exception) {
                        tempList.removeIf { it.isAdItem }
                    }
                } else
                    tempList.removeIf { it.isAdItem }
                videoAdapter.differ.submitList(tempList)
            } else {
                // Without an ad slot, one is inserted only when online and the list is long
                // enough. Otherwise the list is not resubmitted.
                if (isInternetAvailable() && (tempList.size >= config.videoLayoutType.value)) {
                    tempList.add(adItemPosition, VideoData())
                    videoAdapter.differ.submitList(tempList)
                }
            }

            // The old decoration must be removed before spanCount and the new decoration are set,
            // or its spacing would stay applied to the new layout.
            binding.rvVideo.removeItemDecoration(itemDecoration)
            gridLayoutManager.spanCount = config.videoLayoutType.value
            itemDecoration =
                videoAdapter.getItemDecoration(config.videoLayoutType.value)
            with(binding.rvVideo) {
                addItemDecoration(itemDecoration)
                invalidateItemDecorations()
                // Rebinds the visible range plus one extra row of items so cells laid out for the
                // old span are redrawn.
                videoAdapter.notifyItemRangeChanged(
                    gridLayoutManager.findFirstVisibleItemPosition(),
                    ((gridLayoutManager.findLastVisibleItemPosition() - gridLayoutManager.findFirstVisibleItemPosition()) + gridLayoutManager.spanCount)
                )
            }
        }
    }
}
