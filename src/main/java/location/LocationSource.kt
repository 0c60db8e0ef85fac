package location

/**
 * Something that can tell the current administrative area of the device.
 */
interface LocationSource {

    /** Starts locating; returns the address of the last fix, or a failure text while there is none. */
    fun getCurrentAddress(): String
}
