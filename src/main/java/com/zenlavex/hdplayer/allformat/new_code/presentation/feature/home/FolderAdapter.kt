/*
 * Shows video albums in a RecyclerView, drawing each row as a list entry, a grid entry or a native
 * ad slot. Album lists are submitted through the public differ, whose DiffUtil callbacks work out
 * the changes and then drive the item count, the view types and the binding. Album rows pick an
 * icon from the album name, show the name and a pluralised video count, and report taps through
 * albumClickCallback. Ad rows share one NativeAd kept on the adapter, which is loaded only the
 * first time an ad row is bound.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.FrameLayoutAltBinding
import com.zenlavex.hdplayer.allformat.databinding.ThumbnailSubtitleBinding
import com.zenlavex.hdplayer.allformat.databinding.ThumbnailTitleBinding
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdEventListener
import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.enums.LayoutType
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album

class FolderAdapter(
    private val config: Config, private val context: Context, private val admobAdManager: AdmobAdManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked with the album under a tapped row; while it is null, taps do nothing.
     */
    var albumClickCallback: ((Album) -> Unit)? = null

    /**
     * Lists must be given to differ.submitList rather than set through notify calls. Items are
     * matched by bucketId, so two albums with the same bucketId count as the same item across
     * updates.
     */
    val differ: AsyncListDiffer<Album> = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Album>() {
        override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
            return oldItem.bucketId == newItem.bucketId
        }

        // A change in name, preview path, count or modification time rebinds the row.
        override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
            return (oldItem.bucketId == newItem.bucketId
                    && oldItem.name == newItem.name
                    && oldItem.previewPath == newItem.previewPath
                    && oldItem.albumMediaCount == newItem.albumMediaCount
                    && oldItem.lastModifiedTime == newItem.lastModifiedTime)
        }
    })

    /**
     * The match is exact and case-sensitive, so an album named "movies" falls to the else branch
     * and gets the generic folder icon.
     */
    private fun getDrawableImageFromAlbum(album: Album): Int {
        return when (album.name) {
            "Movies" -> R.drawable.ic_movie_folder
            "All Videos" -> R.drawable.ic_video_folder
            "Whatsapp video" -> R.drawable.ic_whatsapp
            "Screen Recorder" -> R.drawable.ic_screenrecorder_folder
            "Download" -> R.drawable.ic_download_folder
            "Camera" -> R.drawable.ic_camera_folder
            else -> R.drawable.ic_extra_folder
        }
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Ad items return ADS_ITEM (100). All other items share the current layout type from config,
     * so every album row uses the same layout. A position outside the list yields null and also
     * gets the layout value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList.getOrNull(position)

        return when {
            item?.isAdItem == true -> {
                ADS_ITEM
            }

            else -> {
                // Read on every call, so a changed layout type applies when RecyclerView next asks
                // for view types.
                config.videoLayoutType.value
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList.getOrNull(position)
        if (item != null) {

            // Computed for every item, ad items included, although only the album holders use it.
            val albumDrawableImage = getDrawableImageFromAlbum(item)

            if (holder is FolderListViewHolder) {
                holder.binding.apply {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, albumDrawableImage
                        )
                    )

                    // A blank name such as "  " shows the unknown string instead.
                    title.text = item.name.ifBlank { context.getString(R.string.unknown) }
                    // The count is passed both as the quantity that selects the form and as the
                    // format argument. A count of 1 picks the singular form, and a count of 5
                    // picks the plural with "5" filled in.
                    subtitle.text = context.resources.getQuantityString(
                        R.plurals.video_count, item.albumMediaCount, item.albumMediaCount
                    )

                    // The listener looks up the album by layoutPosition at tap time rather than
                    // keeping the item from bind time, so taps match the list as it is when the
                    // row is tapped.
                    root.setOnClickListener {

                        onListItemClick(this@FolderAdapter, holder, it)
                    }
                }
            } else if (holder is FolderGridViewHolder) {
                holder.binding.apply {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, albumDrawableImage
                        )
                    )

                    title.text = item.name.ifBlank { context.getString(R.string.unknown) }
                    subtitle.text = context.resources.getQuantityString(
                        R.plurals.video_count, item.albumMediaCount, item.albumMediaCount
                    )

                    root.setOnClickListener {

                        onGridItemClick(this@FolderAdapter, holder, it)
                    }
                }
            } else if (holder is AdsViewHolder) {
                // Ad rows ignore the item's fields; their content comes from the shared nativeAd.
                loadAndShowNativeAdIfRequired(holder)
            }
        }
    }


    /**
     * Any view type other than ADS_ITEM or the grid value inflates the list layout, so an unknown
     * layout type falls back to list rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADS_ITEM -> {
                return AdsViewHolder(
                    FrameLayoutAltBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_folder_ads, parent, false
                        )
                    )
                )
            }


            LayoutType.GRID_LAYOUT.value -> {
                FolderGridViewHolder(
                    ThumbnailTitleBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.video_folder_grid, parent, false
                        )
                    )
                )
            }

            else -> {
                FolderListViewHolder(
                    ThumbnailSubtitleBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.video_folder_list, parent, false
                        )
                    )
                )
            }
        }
    }


    inner class FolderListViewHolder(val binding: ThumbnailSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FolderGridViewHolder(val binding: ThumbnailTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdsViewHolder(val binding: FrameLayoutAltBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)


    /**
     * Shared by all ad rows. It stays null until the first load succeeds and is not cleared by
     * this adapter.
     */
    var nativeAd: NativeAd? = null

    private fun loadAndShowNativeAdIfRequired(holder: AdsViewHolder) {

        // The first bind starts a load and fills this holder when the ad arrives; later binds fill
        // the row straight away from the cached ad.
        if (nativeAd == null) {
            admobAdManager.loadNativeAd(context,
                context.getString(R.string.getNative_id),
                object : AdEventListener {
                    override fun onAdLoaded(obj: Any?) {
                        // The result is cached before the view is filled, so ad rows bound later
                        // skip the load.
                        nativeAd = obj as NativeAd?
                        admobAdManager.populateUnifiedLanguageNativeAdView(
                            context,
                            holder.binding.secondaryLayout,
                            nativeAd
                        )
                    }

                    override fun onAdClicked() {}
                    override fun onAdClosed() {}
                    // After a failed load nativeAd stays null, so the next ad row that is bound
                    // tries to load again.
                    override fun onLoadError(errorCode: String?) {}

                })
        } else {
            admobAdManager.populateUnifiedLanguageNativeAdView(
                context,
                holder.binding.secondaryLayout,
                nativeAd
            )
        }
    }

    companion object {
        /**
         * View type for ad rows, returned in place of a layout type value.
         */
        private const val ADS_ITEM = 100


        /**
         * Casts the holder to the list type, so only list holders may be passed in. A
         * layoutPosition of NO_POSITION (-1) makes getOrNull return null, and the tap is then
         * ignored.
         */
        private fun onListItemClick(adapter: FolderAdapter, holder: RecyclerView.ViewHolder, view: View) {
            adapter.differ.currentList.getOrNull((holder as FolderListViewHolder).layoutPosition)?.let {
                adapter.albumClickCallback?.invoke(it)
            }
        }

        /**
         * Works like the list path but for grid holders.
         */
        private fun onGridItemClick(adapter: FolderAdapter, holder: RecyclerView.ViewHolder, view: View) {
            adapter.differ.currentList.getOrNull((holder as FolderGridViewHolder).layoutPosition)?.let {
                adapter.albumClickCallback?.invoke(it)
            }
        }

    }
}
