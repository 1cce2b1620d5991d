/*
 * Each instance is a zero-argument function whose result depends on caseIndex: the activity's
 * SavedStateViewModelFactory, a fully-drawn report, a FullyDrawnReporter, or a value registered
 * for back handling.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.SavedStateViewModelFactory

import kotlin.jvm.internal.Lambda

// Lazy initializers for a ComponentActivity, selected by caseIndex.
class q(val activity: ComponentActivity, val caseIndex: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> SavedStateViewModelFactory(
                activity.application, activity, activity.intent?.extras
            )
            1 -> {
                activity.reportFullyDrawn()
            }
            2 -> {
                FullyDrawnReporter(activity.reportFullyDrawnExecutor,
                    q(activity, 1) as () -> Unit
                )
            }
            else -> {
                val value = G(d(activity, 1))
                // On API 33 and later, registration runs on the main thread and is posted there
                // when called from another thread; value is returned at once, possibly before the
                // posted registration runs.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post({
                            ComponentActivity.addObserverForBackInvoker(activity, value)
                        })
                    } else {
                        ComponentActivity.addObserverForBackInvoker(activity, value)
                    }
                }
                value
            }
        }
    }

}
