package listeners

/**
 * Listener of the photo pages of the picker's preview.
 */
interface PhotoClickListener
