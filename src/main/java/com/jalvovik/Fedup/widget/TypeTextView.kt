/*
 * Shows a string one character at a time, rendering each growing prefix as Markdown. A
 * java.util.Timer fires a TypingTask every interval, and the task posts tick to the view's thread.
 * Typing ends and onFinished fires only when the whole text is shown and setDone(true) has been
 * called. Until then the timer keeps idling, so setShowTextString can lengthen the text while
 * typing runs.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon
import java.util.Timer
import java.util.TimerTask

/**
 * Typewriter-style text view that reveals its text one character at a time.
 */
class TypeTextView : AppCompatTextView {
    private var showText = ""
    private var timer: Timer? = null
    private var listener: OnTypeViewListener? = null
    private var interval = DEFAULT_INTERVAL
    private var done = false
    private var isSoundEnabled: Boolean = true
    private var maxHeight = 0
    private var displayedText = ""

    interface OnTypeViewListener {
        fun onFinished()
        fun onLineAdded()
        fun onStart()
    }

    inner class TypingTask : TimerTask() {
        override fun run() {
            // Skips ticks after cancelTimer has cleared the field, even if the Timer fires once
            // more.
            if (timer == null) {
                return
            }
            post(Runnable { this.tick(this@TypeTextView) })
        }

        private fun tick(view: TypeTextView) {
            val count = view.displayedText.length
            val textLength = view.showText.length
            // With done false the timer keeps running even after every character is shown.
            if (count >= textLength && view.done) {
                view.cancelTimer()
                view.listener?.onFinished()
                return
            }
            if (count < textLength) {
                // For example, with "He" shown and a target of "Hello", count is 2 and the next
                // prefix is "Hel".
                view.displayedText = view.showText.substring(0, count + 1)
                // A new Markwon instance parses the whole prefix on every tick.
                Markwon.builder(view.context)
                    .build()
                    .setMarkdown(view, view.displayedText)
                // Report every time the rendered text grows by a line
                if (view.measuredHeight > view.maxHeight) {
                    view.maxHeight = view.measuredHeight
                    view.listener?.onLineAdded()
                }
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setSoundEnabled(enabled: Boolean) {
        isSoundEnabled = enabled
    }

    fun startTyping(text: String, i: Long = DEFAULT_INTERVAL) {
        // An empty text or a non-positive interval is ignored, and any typing already running
        // continues.
        if (!TextUtils.isEmpty(text) && i > 0) {
            // Reset so the first rendered line counts as a growth and fires onLineAdded.
            maxHeight = 0
            showText = text
            interval = i
            this.text = ""
            displayedText = ""
            startTimer()
            listener?.onStart()
        }
    }

    fun startTimer() {
        cancelTimer()
        timer = Timer()
        // The first tick comes after one interval, so at the default 50 ms a 5-character text
        // finishes about 250 ms after starting.
        timer!!.schedule(TypingTask(), interval, interval)
    }

    fun stop() {
        cancelTimer()
    }

    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    fun setDone(done: Boolean) {
        this.done = done
    }

    fun setOnTypeViewListener(listener: OnTypeViewListener?) {
        this.listener = listener
    }

    /**
     * Replaces the target without resetting the shown text, so the next tick continues from the
     * current length.
     */
    fun setShowTextString(showText: String) {
        this.showText = showText
    }

    companion object {
        const val DEFAULT_INTERVAL: Long = 50
    }
}
