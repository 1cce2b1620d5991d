/*
 * Handles clicks for the location screen and its partners sheet, choosing the behaviour by the
 * action code fixed at construction. Action 0 tells the shared PermissionViewModel a request is
 * starting, then asks for fine and coarse location with request code 1002. That answer comes back
 * to LocationPermissionFragment.onRequestPermissionsResult. Codes 1 to 4, and any other value,
 * each open one partner's policy URL from a string resource in an outside viewer.
 */
package com.example.onboardingsdk.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat

class OptionClickListener(private val fragment: LocationPermissionFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // viewModel is lateinit on the fragment. onCreateView assigns it before attaching
                // this listener, and LinkSpan action 0 reaches this branch only by clicking that
                // same view.
                fragment.viewModel.onPermissionRequested(
                    "location_permission_granted"
                )
                // Calling the fragment's requestPermissions routes the answer to the fragment's
                // own onRequestPermissionsResult, not only to the activity. The order of the array
                // decides which result is grantResults[0].
                fragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 1002
                )
            }

            1 -> {
                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. Because the URL comes
                // from resources, each locale can supply its own.
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        fragment.resources.getString(
                            com.zenlavex.hdplayer.allformat.R.string.monedata_policy
                        )
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            }

            2 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        fragment.resources.getString(
                            com.zenlavex.hdplayer.allformat.R.string.huq_policy
                        )
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            }

            3 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        fragment.resources.getString(
                            com.zenlavex.hdplayer.allformat.R.string.complementics_policy
                        )
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            }

            4 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        fragment.resources.getString(
                            com.zenlavex.hdplayer.allformat.R.string.outlogic_policy
                        )
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            }

            else -> {
                // Handles any code not matched above. showPartnersSheet passes 5, which lands here
                // and opens this last policy.
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        fragment.resources.getString(
                            com.zenlavex.hdplayer.allformat.R.string.teragance_policy
                        )
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
            }
        }
    }
}
