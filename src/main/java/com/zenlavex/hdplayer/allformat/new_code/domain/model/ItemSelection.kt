package com.zenlavex.hdplayer.allformat.new_code.domain.model

/**
 * The selection of a list: how many selectable items it has and the selected paths. The paths are
 * copied, so later toggles in the adapter don't change a selection already handed on.
 */
class ItemSelection(val totalItemCount: Int, selectedPathList: List<String>) {
    val selectedPathList: List<String> = selectedPathList.toList()
    val selectedItemCount: Int get() = selectedPathList.size
    val isAllItemSelected: Boolean get() = selectedItemCount == totalItemCount
}
