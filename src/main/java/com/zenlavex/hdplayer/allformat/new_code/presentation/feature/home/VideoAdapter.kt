/*
 * Feeds a RecyclerView with videos held in an AsyncListDiffer and shows each one as a grid cell or
 * a list row, depending on the layout type in Config. Ad entries in the list show the single
 * native ad held by AdmobAdManager. Submitting a list to differ drives everything: getItemViewType
 * picks the holder kind for each item, onCreateViewHolder inflates the views and builds their
 * bindings by hand, and the bind methods fill them from the current list. The click handlers, the
 * bind code and the select-all helpers share one selection list keyed by path, and every change to
 * it is reported through mediaFileCallbacks. Partial updates travel as string payloads so
 * favourite and selection changes repaint only their own views, and getItemDecoration sizes the
 * gaps from the same current list.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.FrameLayoutBinding
import com.zenlavex.hdplayer.allformat.databinding.ShapeImageDetailBinding
import com.zenlavex.hdplayer.allformat.databinding.ShapeImageGridBinding
import com.zenlavex.hdplayer.allformat.new_code.callbacks.MediaFileCallbacks
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdEventListener
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleElseInvisible
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.utils.formatSize
import com.zenlavex.hdplayer.allformat.utils.formatDuration

/**
 * Holds no list of its own: every position lookup goes through differ.currentList, so each
 * position RecyclerView passes in is an index into the last list the differ has published.
 */
class VideoAdapter(
    private val context: Context,
    private val config: Config,
    private val admobAdManager: AdmobAdManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives file taps, more-option taps and selection changes. While it is null, taps and
     * selection toggles are still handled locally but nobody is told.
     */
    var mediaFileCallbacks: MediaFileCallbacks? = null
    /**
     * Paths of the selected videos, in the order they were chosen. A non-empty list means
     * selection mode, in which a tap toggles selection instead of opening the file. The same list
     * instance goes to onSelectionChange each time, so a receiver that keeps it sees later
     * changes.
     */
    private val selectedPathList = mutableListOf<String>()

    /**
     * Empties the selection and reports it. No rows are notified here, so badges already on screen
     * change only when those rows are bound again.
     */
    fun clearSelection() {
        selectedPathList.clear()
        mediaFileCallbacks?.onSelectionChange(selectedPathList)
    }

    /**
     * Diffs each submitted list off the main thread and sends the resulting insert, remove, move
     * and change notifications to this adapter.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<VideoData>() {
        // Path is left out because areItemsTheSame has already matched it. A difference in any of
        // the other listed fields makes the row count as changed.
        override fun areContentsTheSame(oldItem: VideoData, newItem: VideoData): Boolean {
            return oldItem.bucketName.contentEquals(newItem.bucketName)
                    && oldItem.name.contentEquals(newItem.name)
                    && oldItem.date.compareTo(newItem.date) == 0
                    && oldItem.type.contentEquals(newItem.type)
                    && oldItem.size.compareTo(newItem.size) == 0
                    && oldItem.duration.compareTo(newItem.duration) == 0
                    && oldItem.width.compareTo(newItem.width) == 0
                    && oldItem.height.compareTo(newItem.height) == 0
                    && oldItem.isFavorite.compareTo(newItem.isFavorite) == 0

        }

        // A video's identity is its path, the same key the selection list uses, so a selected item
        // stays selected across list updates that keep its path.
        override fun areItemsTheSame(oldItem: VideoData, newItem: VideoData): Boolean {
            return oldItem.path == newItem.path
        }

        // Returns FAVOURITE_CHANGE only when isFavorite is the one field that differs, so the
        // payload bind updates just the favourite label. For any other difference the base class
        // returns null and the row gets a full bind. For example, toggling a favourite yields the
        // payload, while a rename plus a favourite toggle yields a full bind.
        override fun getChangePayload(oldItem: VideoData, newItem: VideoData): Any? {
            return if (oldItem.bucketName.contentEquals(newItem.bucketName)
                && oldItem.name.contentEquals(newItem.name)
                && oldItem.date.compareTo(newItem.date) == 0
                && oldItem.type.contentEquals(newItem.type)
                && oldItem.size.compareTo(newItem.size) == 0
                && oldItem.duration.compareTo(newItem.duration) == 0
                && oldItem.width.compareTo(newItem.width) == 0
                && oldItem.height.compareTo(newItem.height) == 0
                && oldItem.isFavorite.compareTo(newItem.isFavorite) != 0
            )
                FAVOURITE_CHANGE
            else super.getChangePayload(oldItem, newItem)
        }
    })

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Builds the gap rules for the current list. space is read once, when the decoration is
     * created, and both layout types map to the same dimension. Outer edges get a full space and
     * inner edges half of one, so the halves of two neighbours add up to the same gap as the
     * border.
     */
    fun getItemDecoration(spanCount: Int): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            private val space = when (config.videoLayoutType) {
                LayoutType.GRID_LAYOUT -> context.resources.getDimensionPixelSize(R.dimen._7sdp)
                LayoutType.LIST_LAYOUT -> context.resources.getDimensionPixelSize(R.dimen._7sdp)
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Uses the layout position, so offsets follow what is on screen. A position
                // outside the list makes isAdItem false.
                val position = parent.getChildLayoutPosition(view)

                val items = differ.currentList
                val isAdItem = items.getOrNull(position)?.isAdItem ?: false
                when (config.videoLayoutType) {
                    LayoutType.LIST_LAYOUT -> {
                        // With space 20, the first row gets top 20 and bottom 10, a middle row
                        // gets 10 and 10, and the last row gets bottom 20. Every gap between rows
                        // is therefore 20, like the outer border.
                        outRect.top = if (position == 0) space else space / 2
                        outRect.right = space
                        outRect.left = space
                        outRect.bottom = if (position == items.lastIndex) space else space / 2
                    }

                    LayoutType.GRID_LAYOUT -> {
                        // Scanned again on each call for each child. Every position before the
                        // first ad uses the plain grid rules in the else branch.
                        val firstAdIndex = items.indexOfFirst { it.isAdItem }
                        if (firstAdIndex != -1 && position >= firstAdIndex) {
                            // Covers the ad and the three positions after it, which get a full top
                            // gap. For example, with the first ad at 4, positions 4 to 7 form the
                            // ad row: the ad itself gets top 0 and positions 5 to 7 get top space.
                            val isAdRow = position in firstAdIndex..(firstAdIndex + 3)
                            // From the first ad on, odd positions get the full left gap and even
                            // positions the full right gap, the reverse of the else branch.
                            // Position 5 gets left space and right space/2; position 6 gets left
                            // space/2 and right space.
                            val isOdd = position % 2 != 0
                            outRect.top = when {
                                isAdItem -> 0
                                isAdRow -> space
                                else -> space / 2
                            }
                            outRect.left = when {
                                isAdItem -> space
                                isOdd -> space
                                else -> space / 2
                            }
                            outRect.right = when {
                                isAdItem -> space
                                isOdd -> space / 2
                                else -> space
                            }
                            // The ad itself gets no vertical offset. The last spanCount positions
                            // get a full bottom gap.
                            outRect.bottom = when {
                                isAdItem -> 0
                                position >= items.size - spanCount -> space
                                else -> space / 2
                            }
                        } else {
                            // Example with spanCount 2, space 20 and ten items: position 0 gets
                            // top 20, left 20, right 10 and bottom 10; position 1 gets top 20,
                            // left 10 and right 20; positions 8 and 9 get bottom 20.
                            val isTopRow = position < spanCount
                            // The column is taken from the parity of the position, not from
                            // spanCount.
                            val isLeft = position % 2 == 0
                            outRect.top = if (isTopRow) space else space / 2
                            outRect.left = if (isLeft) space else space / 2
                            outRect.right = if (isLeft) space / 2 else space
                            outRect.bottom =
                                if (position >= items.size - spanCount) space else space / 2
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without binding when the position is outside the current list.
        val mediaFile = differ.currentList.getOrNull(position)
        if (mediaFile == null) {
            return
        }
        when (holder) {
            is ListVideoViewHolder -> {
                holder.binding.apply {
                    // Three views follow the selection state: the badge's visibility follows
                    // whether anything is selected, its activated state whether this path is
                    // selected, and the more-option button's visibility whether the selection is
                    // empty.
                    badge.beVisibleIf(selectedPathList.isNotEmpty())
                    badge.isActivated = selectedPathList.contains(mediaFile.path)
                    imgMoreOption.beVisibleElseInvisible(selectedPathList.isEmpty())
                    tvFavouriteStatus.beVisibleIf(mediaFile.isFavorite)
                    subtitle.isSelected = true

                    // Posted so the load runs after the thumbnail has been laid out. The loaders
                    // size the request from its measured width, which is zero before layout.
                    thumbnail.post {
                        loadListThumbnail(mediaFile, this)
                    }

                    info.text = mediaFile.name
                    // Shows the size text, a bullet, then the width with a p appended, so a width
                    // of 1280 reads as 1280p.
                    subtitle.text =
                        "${mediaFile.size.formatSize()} " + "\u2022" + " ${mediaFile.width}" + "p"
                    duration.text = formatDuration(mediaFile.duration)
                    // Listeners are set again on every full bind. When fired, they look up the
                    // item by the holder's layoutPosition rather than by the position bound here,
                    // so they still find the right item after moves.
                    imgMoreOption.setOnClickListener {
                        onListMoreOptionClick(holder, this, it)
                    }
                    root.setOnClickListener {
                        onListItemClick(holder, it)
                    }
                    root.setOnLongClickListener {
                        onListItemLongClick(holder, it)
                    }
                }
            }

            is GridVideoViewHolder -> {
                holder.binding.apply {
                    badge.beVisibleIf(selectedPathList.isNotEmpty())
                    badge.isActivated = selectedPathList.contains(mediaFile.path)
                    imgMoreOption.beVisibleElseInvisible(selectedPathList.isEmpty())
                    tvFavouriteStatus.beVisibleIf(mediaFile.isFavorite)
                    subtitle.isSelected = true

                    thumbnail.post {
                        loadGridThumbnail(mediaFile, this)
                    }

                    info.text = mediaFile.name
                    subtitle.text =
                        "${mediaFile.size.formatSize()} " + "\u2022" + " ${mediaFile.width}" + "p"
                    duration.text = formatDuration(mediaFile.duration)

                    imgMoreOption.setOnClickListener {
                        onGridMoreOptionClick(holder, this, it)
                    }
                    root.setOnClickListener {
                        onGridItemClick(holder, it)
                    }
                    root.setOnLongClickListener {
                        onGridItemLongClick(holder, it)
                    }
                }
            }
            is AdsViewHolder -> {
                // Ad rows carry no video data; they only show the manager's shared native ad or
                // ask for one to be loaded.
                loadAndShowNativeAdIfRequired(holder)
            }
        }

    }

    /**
     * Three cases: with no ad and no load running, a load starts; with an ad already held, it is
     * drawn into this holder; with a load in flight, nothing happens, and the row is filled once
     * that load finishes.
     */
    private fun loadAndShowNativeAdIfRequired(holder: AdsViewHolder) {
        if (admobAdManager.nativeAd == null && admobAdManager.isNativeAdLoad.not()) {
            admobAdManager.loadNativeAd(
                context,
                context.getString(R.string.getNative_id),
                object : AdEventListener {
                    // Rebinds only the first ad position, which then takes the populate branch.
                    // Any other ad positions fill when they are next bound.
                    override fun onAdLoaded(ad: Any?) {
                        val firstAdIndex = differ.currentList.indexOfFirst { it.isAdItem }
                        if (firstAdIndex != -1) {
                            notifyItemChanged(firstAdIndex)
                        }
                    }

                    // Load failures and clicks are ignored, so a failed load leaves the ad row as
                    // it is.
                    override fun onLoadError(error: String) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                })
        } else if (admobAdManager.nativeAd != null) {
            // The same native ad object is put into every ad holder that is bound.
            val view = holder.binding.secondaryLayout
            admobAdManager.populateUnifiedLanguageNativeAdView(
                context,
                view,
                admobAdManager.nativeAd
            )
        }
    }

    private fun loadListThumbnail(
        mediaFile: VideoData,
        binding: ShapeImageDetailBinding
    ) {
        // The width is passed for both sides of override, so the requested image is a square as
        // wide as the thumbnail view.
        Glide.with(context)
            .load(mediaFile.path)
            .override(binding.thumbnail.width, binding.thumbnail.width) // Adjust target size
            .into(binding.thumbnail)
    }

    private fun loadGridThumbnail(
        mediaFile: VideoData,
        binding: ShapeImageGridBinding
    ) {
        Glide.with(context)
            .load(mediaFile.path)
            .override(binding.thumbnail.width, binding.thumbnail.width) // Adjust target size
            .into(binding.thumbnail)
    }

    /**
     * A long press always toggles this item, which enters selection mode when nothing was
     * selected. It returns true so the press is consumed and no click follows.
     */
    private fun onListItemLongClick(holder: RecyclerView.ViewHolder, view: View): Boolean {
        val viewHolder = holder as ListVideoViewHolder
        val mediaFile = differ.currentList.getOrNull(viewHolder.layoutPosition)
        mediaFile?.let {
            toggleItemSelection(mediaFile.path)
            // The SELECTION_CHANGE payload makes the partial bind update only this row's badge and
            // more-option button.
            notifyItemChanged(viewHolder.layoutPosition, SELECTION_CHANGE)
        }
        return true
    }


    /**
     * Outside selection mode a tap opens the file through the callback; inside it, a tap toggles
     * the item the same way a long press does.
     */
    private fun onListItemClick(holder: RecyclerView.ViewHolder, view: View) {
        val viewHolder = holder as ListVideoViewHolder
        val mediaFile = differ.currentList.getOrNull(viewHolder.layoutPosition)
        mediaFile?.let {
            if (selectedPathList.isEmpty()) {
                mediaFileCallbacks?.onFileSelect(mediaFile)
            } else {
                toggleItemSelection(mediaFile.path)
                notifyItemChanged(viewHolder.layoutPosition, SELECTION_CHANGE)
            }
        }
    }

    /**
     * The item is looked up at click time; if the position is no longer in the list, the callback
     * is not called.
     */
    private fun onListMoreOptionClick(
        holder: RecyclerView.ViewHolder,
        binding: ShapeImageDetailBinding,
        view: View
    ) {
        val viewHolder = holder as ListVideoViewHolder
        differ.currentList.getOrNull(viewHolder.layoutPosition)?.let {
            mediaFileCallbacks?.moreOptionClick(it, binding.imgMoreOption)
        }
    }

    /**
     * Grid version of onListItemLongClick. The cast needs a GridVideoViewHolder, which holds here
     * because only the grid bind branch installs this listener.
     */
    private fun onGridItemLongClick(holder: RecyclerView.ViewHolder, view: View): Boolean {
        val viewHolder = holder as GridVideoViewHolder
        val mediaFile = differ.currentList.getOrNull(viewHolder.layoutPosition)
        mediaFile?.let {
            toggleItemSelection(mediaFile.path)
            notifyItemChanged(viewHolder.layoutPosition, SELECTION_CHANGE)
        }
        return true
    }

    /**
     * Same tap rules as onListItemClick, applied to grid holders.
     */
    private fun onGridItemClick(holder: RecyclerView.ViewHolder, view: View) {
        val viewHolder = holder as GridVideoViewHolder
        val mediaFile = differ.currentList.getOrNull(viewHolder.layoutPosition)
        mediaFile?.let {
            if (selectedPathList.isEmpty()) {
                mediaFileCallbacks?.onFileSelect(mediaFile)
            } else {
                toggleItemSelection(mediaFile.path)
                notifyItemChanged(viewHolder.layoutPosition, SELECTION_CHANGE)
            }
        }
    }

    private fun onGridMoreOptionClick(
        holder: RecyclerView.ViewHolder,
        binding: ShapeImageGridBinding,
        view: View
    ) {
        val viewHolder = holder as GridVideoViewHolder
        differ.currentList.getOrNull(viewHolder.layoutPosition)?.let {
            mediaFileCallbacks?.moreOptionClick(it, binding.imgMoreOption)
        }
    }

    /**
     * Compares counts only: it returns true whenever the number of selected paths differs from the
     * number of non-ad items. For example, six items with one ad and five paths selected gives
     * false.
     */
    fun isRequiredToSelectAll(): Boolean {
        return selectedPathList.size != differ.currentList.filter { !it.isAdItem }.size
    }

    /**
     * Rebuilds the selection from every non-ad path in list order and drops whatever was selected
     * before. Like clearSelection, it reports the change but does not notify any rows.
     */
    fun selectAll() {
        selectedPathList.clear()
        selectedPathList.addAll(differ.currentList.filter { !it.isAdItem }.map { it.path })
        mediaFileCallbacks?.onSelectionChange(selectedPathList)
    }

    /**
     * Adds the path if it is absent and removes it if present, so the list never holds a path
     * twice. Every toggle is reported with the updated list.
     */
    private fun toggleItemSelection(mediaFilePath: String) {
        if (selectedPathList.contains(mediaFilePath)) {
            selectedPathList.remove(mediaFilePath)
        } else {
            selectedPathList.add(mediaFilePath)
        }
        mediaFileCallbacks?.onSelectionChange(selectedPathList)
    }


    /**
     * Ad items get ADS_ITEM. Every other item gets the value of the layout type configured at the
     * time of the call, so rows take the new holder kind once they are laid out again after the
     * setting changes.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList.getOrNull(position)
        return if (item != null && item.isAdItem) ADS_ITEM else config.videoLayoutType.value
    }

    /**
     * Any view type other than ADS_ITEM and the grid value becomes a list holder, so ADS_ITEM must
     * not equal any LayoutType value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != ADS_ITEM) {
            if (viewType == LayoutType.GRID_LAYOUT.value) {
                val inflater = LayoutInflater.from(parent.context)
                // Views are looked up one at a time and passed to the binding constructor in its
                // parameter order. A missing id throws with its resource name, and a root that is
                // not a ConstraintLayout fails the cast.
                val view = inflater.inflate(R.layout.video_list_grid, parent, false)
                val imgMoreOption = findRequiredView<AppCompatImageView>(view, R.id.img_more_option)
                val imgSelectionStatus =
                    findRequiredView<AppCompatImageView>(view, R.id.img_selection_status)
                val imgVideoThumbnail =
                    findRequiredView<ShapeableImageView>(view, R.id.img_video_thumbnail)
                val tvFavouriteStatus =
                    findRequiredView<MaterialTextView>(view, R.id.tv_favourite_status)
                val tvVideoDetails = findRequiredView<MaterialTextView>(view, R.id.tv_video_details)
                val tvVideoDuration = findRequiredView<MaterialTextView>(view, R.id.tv_video_duration)
                val tvVideoName = findRequiredView<MaterialTextView>(view, R.id.tv_video_name)
                val binding = ShapeImageGridBinding(
                    view as ConstraintLayout,
                    imgMoreOption,
                    imgSelectionStatus,
                    imgVideoThumbnail,
                    tvFavouriteStatus,
                    tvVideoDetails,
                    tvVideoDuration,
                    tvVideoName
                )
                GridVideoViewHolder(binding)
            } else {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.all_video_list, parent, false)
                // The barrier is looked up only so that the layout must contain it; the binding
                // does not take it.
                findRequiredView<Barrier>(view, R.id.barrier_end)
                val imgMoreOption = findRequiredView<AppCompatImageView>(view, R.id.img_more_option)
                val imgSelectionStatus =
                    findRequiredView<AppCompatImageView>(view, R.id.img_selection_status)
                val imgVideoThumbnail =
                    findRequiredView<ShapeableImageView>(view, R.id.img_video_thumbnail)
                val tvFavouriteStatus =
                    findRequiredView<MaterialTextView>(view, R.id.tv_favourite_status)
                val tvVideoDetails = findRequiredView<MaterialTextView>(view, R.id.tv_video_details)
                val tvVideoDuration = findRequiredView<MaterialTextView>(view, R.id.tv_video_duration)
                val tvVideoName = findRequiredView<MaterialTextView>(view, R.id.tv_video_name)
                val binding = ShapeImageDetailBinding(
                    view as ConstraintLayout,
                    imgMoreOption,
                    imgSelectionStatus,
                    imgVideoThumbnail,
                    tvFavouriteStatus,
                    tvVideoDetails,
                    tvVideoDuration,
                    tvVideoName
                )
                ListVideoViewHolder(binding)
            }
        } else {
            // The root must be a FrameLayout. It is passed as both arguments of the binding, so
            // the root layout and the secondary layout are the same view, and the ad is drawn
            // straight into the item's root.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ads, parent, false)
                ?: throw NullPointerException("rootView")
            val layout = view as FrameLayout
            val binding = FrameLayoutBinding(layout, layout)
            AdsViewHolder(binding)
        }
    }

    // Finds a child of an inflated item layout and fails with the missing view's resource name.
    private fun <V : View> findRequiredView(rootView: View, id: Int): V {
        return ViewBindings.findChildViewById<V>(rootView, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind, which the base class passes on to the two-argument
        // onBindViewHolder.
        if (payloads.isNotEmpty()) {
            val mediaFile = differ.currentList.getOrNull(position)
            mediaFile?.let {
                // FAVOURITE_CHANGE is checked first, so when both payloads are queued, only the
                // favourite label updates in this pass. Ad holders match no branch and are left
                // untouched.
                if (payloads.contains(FAVOURITE_CHANGE)) {
                    when (holder) {
                        is ListVideoViewHolder -> {
                            holder.binding.apply {
                                tvFavouriteStatus.beVisibleIf(mediaFile.isFavorite)
                                subtitle.isSelected = true
                            }
                        }

                        is GridVideoViewHolder -> {
                            holder.binding.apply {
                                tvFavouriteStatus.beVisibleIf(mediaFile.isFavorite)
                                subtitle.isSelected = true
                            }
                        }
                    }
                } else if (payloads.contains(SELECTION_CHANGE)) {
                    when (holder) {
                        is ListVideoViewHolder -> {
                            holder.binding.apply {
                                badge.beVisibleIf(selectedPathList.isNotEmpty())
                                badge.isActivated = selectedPathList.contains(mediaFile.path)
                                imgMoreOption.beVisibleElseInvisible(selectedPathList.isEmpty())
                            }
                        }

                        is GridVideoViewHolder -> {
                            holder.binding.apply {
                                badge.beVisibleIf(selectedPathList.isNotEmpty())
                                badge.isActivated = selectedPathList.contains(mediaFile.path)
                                imgMoreOption.beVisibleElseInvisible(selectedPathList.isEmpty())
                            }
                        }
                    }
                } else {
                    // Payloads other than the two known strings fall back to a full bind.
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    /**
     * The holders only carry their binding; all binding logic stays in the adapter.
     */
    inner class ListVideoViewHolder(val binding: ShapeImageDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GridVideoViewHolder(val binding: ShapeImageGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdsViewHolder(val binding: FrameLayoutBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)


    companion object {
        /**
         * Payload strings are matched by equality in payloads.contains. SELECTION_CHANGE is
         * public, so code outside the adapter can pass it to notifyItemChanged.
         */
        private const val ADS_ITEM = 100
        private const val FAVOURITE_CHANGE = "FavouriteChange"
        const val SELECTION_CHANGE = "Selection-Changed"
    }


}
