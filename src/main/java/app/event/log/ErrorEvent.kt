/*
 * Log entry holding one error message, matched by the ERROR flag.
 */
package app.event.log

class ErrorEvent(val event: String) : LogEvent
