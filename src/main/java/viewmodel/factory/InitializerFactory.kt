/*
 * Creates a ViewModel by scanning the registered initializers for one whose class equals the
 * requested class exactly, then running it against the given extras. All entries are scanned, so
 * with duplicates the last match wins; no match throws IllegalArgumentException.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Implementation of [ViewModelProvider.Factory] that creates and initializes [ViewModel] objects.
 */
class InitializerFactory internal constructor(
    vararg initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {
    private val initializers = initializers


    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        initializers.forEach { initializer ->
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? T
            }
        }
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
