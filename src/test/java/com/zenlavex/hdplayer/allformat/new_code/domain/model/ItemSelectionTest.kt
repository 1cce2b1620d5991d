/*
 * Checks that ItemSelection keeps the paths it was built with, even after the list handed in
 * grows. With one path and a count of 2, not all items are selected.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ItemSelectionTest {
    @Test
    fun selectionHandedOnKeepsItsPathsWhenTheAdapterTogglesMore() {
        val adapterSelection = mutableListOf("/a.mp4")
        val selection = ItemSelection(2, adapterSelection)

        adapterSelection += "/b.mp4"

        assertEquals(listOf("/a.mp4"), selection.selectedPathList)
        assertEquals(false, selection.isAllItemSelected)
    }
}
