/*
 * Keeps pooling-container state on views through two view tags: a Boolean flag marking a view as a
 * container, and a holder of release listeners. Adding and removing listeners goes through the
 * view's holder. The notify functions call notifyRelease on the holder of each child or
 * descendant. isInPoolingContainer walks the ancestors looking for the flag.
 */
package view.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.core.view.descendants

private val poolingContainerListenerHolderTag = androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag

private val isPoolingContainerTag = androidx.customview.poolingcontainer.R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateHolder(this).addListener(listener)
}

fun View.notifyReleaseForDescendants() {
    for (view in this.descendants) {
        getOrCreateHolder(view).notifyRelease()
    }
}

fun ViewGroup.notifyReleaseForChildren() {
    for (view in this.children) {
        getOrCreateHolder(view).notifyRelease()
    }
}

/**
 * Creates and stores a holder even for remove and notify calls, so those leave an empty holder on
 * views that had none.
 */
private fun getOrCreateHolder(view: View): PoolingContainerListenerHolder =
    view.getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
        ?: PoolingContainerListenerHolder().also {
            view.setTag(poolingContainerListenerHolderTag, it)
        }

@JvmName("isPoolingContainer")
fun View.isPoolingContainer(): Boolean {
    // A missing or non-Boolean tag counts as false.
    return getTag(isPoolingContainerTag) as? Boolean ?: false
}

fun View.isInPoolingContainer(): Boolean {
    // Ancestors are ViewParent values, so parents that are not View instances are skipped.
    for (ancestor in this.ancestors) {
        if (ancestor is View && ancestor.isPoolingContainer()) {
            return true
        }
    }
    return false
}

@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateHolder(this).removeListener(listener)
}

fun View.setPoolingContainer(value: Boolean) {
    setTag(isPoolingContainerTag, value)
}
