package com.zenlavex.hdplayer.allformat.player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zenlavex.hdplayer.allformat.R
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData
import com.zenlavex.hdplayer.allformat.utils.AppConstant
import com.zenlavex.hdplayer.allformat.utils.PreferenceUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Plays the "video_data" list from "position". Without a list there is nothing to play and the
 * screen closes at once. Leaving it returns RESULT_OK with "IS_SHOW_AD", which the callers read to
 * show one interstitial per player session.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {
    var player: ExoPlayer? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videos = IntentCompat.getParcelableArrayListExtra(intent, AppConstant.VIDEO_DATA, VideoData::class.java)
        if (videos.isNullOrEmpty()) {
            finish()
            return
        }
        if (PreferenceUtil.isScreenOnEnabled) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (PreferenceUtil.isFullScreenMode) {
            WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        }
        setContentView(R.layout.activity_player)
        setResult(RESULT_OK, Intent().putExtra("IS_SHOW_AD", true))

        val playerView = ActivityCompat.requireViewById<StyledPlayerView>(this, R.id.player_view)
        val title = ViewCompat.requireViewById<TextView>(playerView, R.id.tv_video_title)
        val position = intent.getIntExtra(AppConstant.POSITION, 0).coerceIn(videos.indices)
        player = ExoPlayer.Builder(this).build().apply {
            addListener(object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    title.text = mediaItem?.mediaMetadata?.title
                }
            })
            setMediaItems(videos.map {
                MediaItem.Builder().setUri(Uri.fromFile(File(it.path)))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(it.name).build()).build()
            }, position, 0L)
            playerView.player = this
            prepare()
            play()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
