/*
 * Log entry holding one action message, matched by the ACTION flag.
 */
package app.event.log

class ActionEvent(val event: String) : LogEvent
