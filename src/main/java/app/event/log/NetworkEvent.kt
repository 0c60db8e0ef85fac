/*
 * Log entry holding one network message, matched by the NETWORK flag.
 */
package app.event.log

class NetworkEvent(val event: String) : LogEvent
