package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builds an [InitializerFactory] instance, which is used to create a ViewModel.
 */
@InitializerDsl
class InitializerBuilder {
    @PublishedApi
    internal val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Adds a `initializer` of type `T` to the builder.
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T,
    ) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    /**
     * Builds a [InitializerFactory] instance.
     */
    fun build(): ViewModelProvider.Factory {
        // toTypedArray copies the list, so initializers added after build() never reach this
        // factory.
        return InitializerFactory(
            initializers = *initializers.toTypedArray()
        )
    }
}
