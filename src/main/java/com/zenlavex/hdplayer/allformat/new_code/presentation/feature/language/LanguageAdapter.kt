/*
 * Shows a list of languages and highlights the selected one through each row's activated state.
 * The list lives in an AsyncListDiffer, and rows are matched by language code. Binding a selected
 * item records its position. A click passes the language to languageSelectCallback, then notifies
 * both the old and new positions with the LANGUAGE_CHANGE payload. For those positions only the
 * activated state is rebound, and it always comes from the item's isSelected flag in the current
 * list.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.divider.MaterialDivider
import com.google.android.material.textview.MaterialTextView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.databinding.DividerTextBinding
import com.zenlavex.hdplayer.allformat.new_code.common.extension.beVisibleIf
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Language

import androidx.viewbinding.ViewBindings

class LanguageAdapter(val context: Context) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * A value of -1 means no selected row has been bound or clicked yet.
     */
    private var previousSelectedPosition: Int = -1
    private var currentSelectedPosition: Int = -1
    inner class LanguageViewHolder(val binding: DividerTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    val differ = AsyncListDiffer(
        this, object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                // A row whose selection flips is the same item with changed contents.
                return oldItem.languageCode == newItem.languageCode
            }

            /**
             * Uses the equality Language defines, so any field it compares, such as isSelected,
             * counts as a content change.
             */
            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem == newItem
            }
        }
    )

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = R.id.divider_bottom
        // Same lookup pattern as elsewhere: missingId names the first absent view, and the
        // indicator must exist though the binding does not keep it.
        val divider: MaterialDivider? = ViewBindings.findChildViewById(view, R.id.divider_bottom)
        if (divider != null) {
            missingId = R.id.img_language_select_indicator
            val indicator: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.img_language_select_indicator)
            if (indicator != null) {
                missingId = R.id.tv_language_name
                val textView: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.tv_language_name)
                if (textView != null) {
                    return LanguageViewHolder(
                        DividerTextBinding(view as ConstraintLayout, divider, textView)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // getOrNull skips a position that is out of range for the current list instead of
        // throwing.
        differ.currentList.getOrNull(position)?.also { item ->
            holder.apply {
                binding.apply {
                    if (item.isSelected) {
                        // The last selected item bound sets currentSelectedPosition, so a click
                        // knows which row to clear.
                        currentSelectedPosition = layoutPosition
                    }
                    // The divider is hidden only on the last row; with 5 items, row 4 has none.
                    dividerBottom.beVisibleIf(position != differ.currentList.lastIndex)
                    rootLayout.isActivated = item.isSelected
                    textView.text = item.languageName
                    rootLayout.setOnClickListener {
                        // layoutPosition is read at click time, so the click stays correct after
                        // rows have moved since binding.
                        differ.currentList.getOrNull(layoutPosition)?.also { language ->
                            languageSelectCallback?.invoke(language)
                            // With row 2 selected and row 5 clicked, previous becomes 2, current
                            // becomes 5, and both rows are rebound.
                            previousSelectedPosition = currentSelectedPosition
                            currentSelectedPosition = layoutPosition
                            notifyItemChanged(previousSelectedPosition, LANGUAGE_CHANGE)
                            notifyItemChanged(currentSelectedPosition, LANGUAGE_CHANGE)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload path updates only the activated state and leaves the text and divider as
        // they are.
        if (payloads.contains(LANGUAGE_CHANGE)) {
            differ.currentList.getOrNull(position)?.also { language ->
                holder.binding.rootLayout.isActivated = language.isSelected
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The callback is invoked before the stored positions are updated and the rows are notified.
     */
    var languageSelectCallback: ((Language) -> Unit)? = null

    private companion object {
        private const val LANGUAGE_CHANGE = "language_change"
    }

}
