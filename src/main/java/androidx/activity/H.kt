package androidx.activity

/**
 * The shrinker's name for the onboarding pages' back-press handler: while the page is started,
 * back is swallowed, as on the privacy page, so the flow can't be left half done.
 */
class H(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
