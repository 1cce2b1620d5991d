/*
 * Shows feedback image paths in a RecyclerView whose contents come from an AsyncListDiffer. Each
 * row loads its path into the first image view with Glide. A click on the second image view passes
 * that row's path to imageRemoveCallback. The adapter never edits the list itself, so removal
 * takes effect only when the owner submits a new list to differ.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.imageview.ShapeableImageView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.ImagePairBinding
import androidx.viewbinding.ViewBindings

class FeedbackImageAdapter(private val context: Context) :
    RecyclerView.Adapter<FeedbackImageAdapter.FeedbackImageViewHolder>() {
    /**
     * When null, clicks on the second image do nothing.
     */
    var imageRemoveCallback: ((String) -> Unit)? = null

    /**
     * A path string is both the item's identity and its content, so any changed path counts as a
     * remove plus an insert.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    })

    inner class FeedbackImageViewHolder(val binding: ImagePairBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Tracks differ's list, so updates must go through differ.submitList for counts and diffs to
     * stay in step.
     */
    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: FeedbackImageViewHolder, position: Int) {
        differ.currentList.getOrNull(position)?.let { imagePath ->
            holder.binding.apply {
                // Requests the image at the view's current width and height, scaled to fit inside
                // without cropping.
                Glide.with(context).load(imagePath)
                    .override(firstImage.width, firstImage.height)
                    .transform(CenterInside())
                    .into(firstImage)
                secondImage.setOnClickListener {
                    // Reads layoutPosition when the click happens, not the bound position, so the
                    // path still matches after rows shift; an out-of-range position yields null.
                    differ.currentList.getOrNull(holder.layoutPosition).also {
                        // A null path returns from the listener without calling the callback.
                        imageRemoveCallback?.invoke(it ?: return@setOnClickListener)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_image, parent, false)
        // Same pattern as the lookups below: holds the ID that was not found when the throw is
        // reached.
        var missingId = R.id.img_preview
        val imgPreview = ViewBindings.findChildViewById(view, R.id.img_preview) as ShapeableImageView?
        if (imgPreview != null) {
            missingId = R.id.img_remove
            val imgRemove = ViewBindings.findChildViewById(view, R.id.img_remove) as ShapeableImageView?
            if (imgRemove != null) {
                return FeedbackImageViewHolder(
                    ImagePairBinding(view as ConstraintLayout, imgPreview, imgRemove)
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
