/*
 * Log entry holding one debug message, matched by the DEBUG flag.
 */
package app.event.log

class DebugEvent(val event: String) : LogEvent
