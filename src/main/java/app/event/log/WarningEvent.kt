/*
 * Log entry holding one warning message, matched by the WARNING flag.
 */
package app.event.log

class WarningEvent(val event: String) : LogEvent
