// Stand-in alias: the shrinker's name for lifecycle's ViewModelProvider (a served library), with
// only the called member, handing on to the real one.
package androidx.work.impl.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class u(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) :
    ViewModelProvider(store, factory, extras) {
    /** ViewModelProvider.get(key, modelClass). */
    fun <T : ViewModel> y(key: String, modelClass: KClass<T>): T = get(key, modelClass.java)
}
