package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding named by a type argument of the owner's class (or of one of its
 * superclasses) through the binding's static inflate method. Returns null when no concrete binding
 * class is named, e.g. for a bare [ViewBinding].
 */
object ViewBindingInflater {

    fun inflate(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup? = null,
        attachToParent: Boolean = false,
    ): ViewBinding? {
        val bindingClass = findBindingClass(owner.javaClass) ?: return null
        return try {
            bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, parent, attachToParent) as ViewBinding
        } catch (e: NoSuchMethodException) {
            // <merge> layouts have only inflate(inflater, parent), which always attaches.
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent) as ViewBinding
        }
    }

    private fun findBindingClass(ownerClass: Class<*>): Class<*>? {
        var type: Class<*>? = ownerClass
        while (type != null && type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) && it != ViewBinding::class.java }
                    ?.let { return it }
            }
            type = type.superclass
        }
        return null
    }
}
