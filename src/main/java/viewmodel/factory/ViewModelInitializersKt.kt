package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Adds a initializer of type `T` to the [InitializerBuilder].
 */
inline fun <reified VM : ViewModel> InitializerBuilder.initializer(
    noinline initializer: CreationExtras.() -> VM,
) {
    // Reified VM supplies the class key, so the lambda's return type decides which ViewModel it
    // serves.
    addInitializer(VM::class, initializer)
}

/**
 * Builds a [ViewModelProvider.Factory] from the initializers registered in [builder].
 *
 * This builder allows registering multiple ViewModel creators via [initializer].
 *
 * Example:
 * ```
 * viewModelInitializers {
 *     initializer { DetailViewModel(repo = MyRepository()) }
 *     initializer { UserViewModel(repo = MyRepository(), id = 10) }
 * }
 * ```
 */
inline fun viewModelInitializers(builder: InitializerBuilder.() -> Unit): ViewModelProvider.Factory {
    // A fresh builder per call; the factory holds only what this block registered.
    return InitializerBuilder().apply(builder).build()
}
