package com.jalvovik.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.common2.MediaFileHelper
import java.io.File
import java.io.FileOutputStream

/**
 * A pad the user signs on with a finger. sigStatus tells whether anything has been drawn since the
 * last clear, and saveSignature writes the strokes as a PNG in the signature folder.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f
    }
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    /** True once a stroke has been drawn; cleared by [clear]. */
    var sigStatus = false
        private set

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                path.quadTo(lastX, lastY, (event.x + lastX) / 2, (event.y + lastY) / 2)
                lastX = event.x
                lastY = event.y
                sigStatus = true
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                sigStatus = true
            }
        }
        invalidate()
        return true
    }

    /** Wipes the pad. */
    fun clear() {
        path.reset()
        sigStatus = false
        invalidate()
    }

    /** Saves the strokes on a white background as a PNG and returns the file's path. */
    fun saveSignature(): String {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        val dir = File(MediaFileHelper.getSignatureDir())
        dir.mkdirs()
        val file = File(dir, "signature_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
