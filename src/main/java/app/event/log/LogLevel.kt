/*
 * Bit-flag log levels: each named level sets one bit, combined levels OR bits together, and
 * EventLog tests a mask against these shared instances.
 */
package app.event.log

open class LogLevel {
    var bits: Int = 0

    companion object {
        /**
         * Each constant is one shared instance that its getter returns as is; withBits writes into
         * the fresh LogLevel and returns it.
         */
        private val NONE = LogLevel().withBits(0)
        private val DEBUG = LogLevel().withBits(1)
        private val ERROR = LogLevel().withBits(1 shl 4)
        private val DEBUG_ERROR = LogLevel().withBits(DEBUG.bits or ERROR.bits)
        private val ACTION = LogLevel().withBits(1 shl 12)
        private val WARNING = LogLevel().withBits(1 shl 16)
        private val NETWORK = LogLevel().withBits(1 shl 20)
        /**
         * 0x111111 sets every named flag: 1, 0x10, 0x1000, 0x10000 and 0x100000.
         */
        private val ALL =  LogLevel().withBits(0x111111)

        fun getNone() = NONE
        fun getDebug() = DEBUG
        fun getError() = ERROR
        fun getDebugError() = DEBUG_ERROR
        fun getWarning() = WARNING
        fun getAction() = ACTION
        fun getNetwork() = NETWORK
        fun getAll() = ALL
    }

    private infix fun withBits(bits: Int): LogLevel {
        this.bits = bits
        return this
    }
    /**
     * Both build a new LogLevel and leave the operands unchanged: DEBUG or ERROR gives 0x11, and
     * xor-ing that with DEBUG gives 0x10.
     */
    infix fun xor(o: LogLevel) = LogLevel() withBits (o.bits xor bits)
    infix fun or(o: LogLevel) = LogLevel() withBits (o.bits or bits)

}
