// Stand-in for a shrinker's short name: androidx.core.app.K is room-runtime's RoomOpenHelper
// (VideoPlayerDatabase_Impl builds its open callback with it). A thin alias, no members of its own.
package androidx.core.app

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper

class K(
    configuration: DatabaseConfiguration,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String
) : RoomOpenHelper(configuration, delegate, identityHash, legacyHash)
