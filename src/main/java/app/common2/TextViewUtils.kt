/*
 * Null-tolerant helpers for setting text, colours, drawables, fonts, margins and RelativeLayout
 * rules on Android views. Most setters return silently when the view is null, and text goes
 * through StringUtils2 to substitute empty or default strings. Rule helpers fetch params with
 * getRelativeParams, clear conflicting rules, add the new rule and reassign layoutParams.
 * setDecryptedText runs text through the shared AesCipher instance, and ConsumerTextWatcher
 * forwards each finished edit to a Consumer.
 */
package app.common2

import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.util.Consumer
import app.strings.StringUtils2
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils

object TextViewUtils {
    // Margin value that keeps the view's current margin.
    const val NO_CHANGE = -1
    const val INVALID = -2
    /**
     * A side passed as NO_CHANGE keeps its current margin. For example, with margins (4,4,4,4),
     * setMargins(v, NO_CHANGE, 8, NO_CHANGE, NO_CHANGE) gives (4,8,4,4). Views whose params carry
     * no margins are left untouched.
     */
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        if (view == null) return
        val layoutParams = view.layoutParams
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        val marginParams = layoutParams
        val params = layoutParams as ViewGroup.LayoutParams
        val cL = marginParams.leftMargin
        val cT = marginParams.topMargin
        val cR = marginParams.rightMargin
        val cB = marginParams.bottomMargin
        val nL = if (left == NO_CHANGE) cL else left
        val nT = if (top == NO_CHANGE) cT else top
        val nR = if (right == NO_CHANGE) cR else right
        val nB = if (bottom == NO_CHANGE) cB else bottom
        marginParams.setMargins(nL, nT, nR, nB)
        // Reassigning the same params object makes the view request a new layout, so the changed
        // margins take effect.
        view.setLayoutParams(params)
    }

    fun setTextSafely(view: TextView?, text: String?) {
        // Null text leaves the existing text in place instead of clearing it.
        if (view != null && text != null) {
            view.text = text
        }
    }

    fun setEditTextValue(editText: EditText?, text: String) {
        if (editText == null) {
            return
        }
        editText.setText(StringUtils2.textOrEmpty(text))
    }

    fun setTextValue(view: TextView?, text: String) {
        if (view == null) {
            return
        }
        view.text = StringUtils2.textOrEmpty(text)
    }

    fun setTextOrDefault(view: TextView?, text: String, defaultString: String?) {
        if (view == null) {
            return
        }
        // A null default is replaced by "" before textOrDefault picks between the two.
        view.text = StringUtils2.textOrDefault(text, defaultString ?: "")
    }

    fun setTextColorRes(view: TextView?, @ColorRes colorID: Int) {
        if (view == null) {
            return
        }
        view.setTextColor(ContextCompat.getColor(view.context, colorID))
    }

    fun setTextColorString(view: TextView?, colorString: String) {
        if (view == null) {
            return
        }
        val color: Int
        // parseColor throws for unrecognised strings; the method then returns and the current
        // colour stays.
        color = try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            return
        }
        view.setTextColor(color)
    }

    fun setTextColor(view: TextView?, color: Int) {
        if (view == null) {
            return
        }
        view.setTextColor(color)
    }

    fun setUnderline(textView: TextView) {
        // Assigning flags replaces every paint flag, which is why anti-alias is switched back on
        // next; any other flag set before is cleared.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        textView.paint.isAntiAlias = true
    }

    fun setBackgroundRes(view: View?, @DrawableRes res: Int) {
        if (view == null) return
        view.setBackgroundResource(res)
    }

    fun setStringResFormatted(view: TextView?, @StringRes stringRes: Int, vararg args: Any?) {
        // Empty args skip formatting entirely, so the view keeps its old text even when the format
        // has no placeholders.
        if (view == null || ObjectUtils.isEmpty(args)) return
        val text = StringUtils.getString(stringRes)
        view.text = String.format(text, *args)
    }

    fun setFormattedText(view: TextView?, formatText: String?, vararg args: Any?) {
        if (view == null || formatText == null) return
        if (ObjectUtils.isEmpty(args)) return
        view.text = String.format(formatText, *args)
    }

    /**
     * Removing both LEFT_OF and RIGHT_OF first keeps the view anchored on one side only. For
     * example, setLeftOf after setRightOf leaves just LEFT_OF.
     */
    fun addRelativeRule(view: View, @IdRes idRes: Int, verb: Int) {
        val params = getRelativeParams(view) ?: return
        params.removeRule(RelativeLayout.LEFT_OF)
        params.removeRule(RelativeLayout.RIGHT_OF)
        params.addRule(verb, idRes)
        view.layoutParams = params
    }

    fun setLeftOfAndRightOf(view: View, @IdRes leftOfIdRes: Int, @IdRes rightOfIdRes: Int) {
        val params = getRelativeParams(view) ?: return
        // clearLeftRightRules fetches the same layoutParams object as params, so its removals
        // apply here before the two rules are added.
        clearLeftRightRules(view)
        params.addRule(RelativeLayout.LEFT_OF, leftOfIdRes)
        params.addRule(RelativeLayout.RIGHT_OF, rightOfIdRes)
        view.layoutParams = params
    }

    fun setLeftOf(view: View, @IdRes idRes: Int) {
        addRelativeRule(view, idRes, RelativeLayout.LEFT_OF)
    }

    fun setRightOf(view: View, @IdRes idRes: Int) {
        addRelativeRule(view, idRes, RelativeLayout.RIGHT_OF)
    }

    fun addTextChangeListener(tv: TextView, consumer: Consumer<String>) {
        tv.addTextChangedListener(ConsumerTextWatcher(consumer))
    }

    fun alignParentLeft(view: View) {
        setRelativeRule(view, RelativeLayout.ALIGN_PARENT_LEFT)
    }

    fun alignParentRight(view: View) {
        setRelativeRule(view, RelativeLayout.ALIGN_PARENT_RIGHT)
    }

    fun centerInParent(view: View) {
        setRelativeRule(view, RelativeLayout.CENTER_IN_PARENT)
    }

    /**
     * A failed cast, whether from params of another layout type or null params, is caught and
     * mapped to null. That makes every RelativeLayout helper a no-op for such views.
     */
    fun getRelativeParams(view: View?): RelativeLayout.LayoutParams? {
        if (view == null) {
            return null
        }
        return try {
            view.layoutParams as RelativeLayout.LayoutParams
        } catch (e: Exception) {
            null
        }
    }

    fun getTrimmedTextOrNull(tv: TextView?): String? {
        if (tv == null) return null
        val str: String = getTrimmedText(tv)
        // Empty or whitespace-only text yields null rather than "".
        return if (StringUtils.isTrimEmpty(str)) null else str
    }

    fun getTrimmedText(view: TextView?): String {
        return if (view == null) "" else StringUtils2.textOrEmpty(view.text.toString().trim())
    }

    fun getTextOrDefault(view: TextView?, defaultValue: String): String {
        // A null view or null text falls back to defaultValue; otherwise sequenceOrDefault decides
        // using the trimmed text.
        val text: CharSequence? = view?.text?.trim()?.let { StringUtils2.sequenceOrDefault(it, defaultValue) }
        return (text ?: defaultValue).toString()
    }

    fun isTextEmpty(tv: TextView): Boolean {
        return ObjectUtils.isEmpty(getTrimmedText(tv))
    }

    fun isScrolledFromTop(view: RecyclerView?): Boolean {
        if (view == null) return false
        val manager = view.layoutManager
        if (manager is LinearLayoutManager) {
            // This returns -1 when no item is fully visible and 0 when the first item is fully
            // shown, so only values above 0 count as scrolled. Other layout managers always give
            // false.
            val firstComplete = manager.findFirstCompletelyVisibleItemPosition()
            return firstComplete > 0
        }
        return false
    }

    fun isRawTextBlank(view: TextView?): Boolean {
        // A null view gives false, whereas getTrimmedText treats a null view as empty.
        return view != null && StringUtils.isTrimEmpty(view.text.toString())
    }

    fun isTrimmedEmpty(tv: TextView): Boolean {
        val text = getTrimmedText(tv)
        return StringUtils.isTrimEmpty(text)
    }

    fun moveCursorToEnd(text: EditText?) {
        if (text == null) {
            return
        }
        val s = text.text.toString()
        if (ObjectUtils.isEmpty(s)) {
            return
        }
        val len = s.length
        // The cursor goes after the last character; for "abc" the selection is set to 3.
        text.setSelection(len)
    }

    fun newLayoutParams(width: Int, height: Int): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(width, height)
    }

    fun newFrameLayoutParams(width: Int, height: Int): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(width, height)
    }

    fun newLinearLayoutParams(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height)
    }

    fun newRelativeLayoutParams(width: Int, height: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(width, height)
    }

    /**
     * Removes every parent-alignment and centering rule, so a rule added afterwards does not
     * combine with old ones. This does not reassign layoutParams itself.
     */
    fun clearAlignParentRules(view: View) {
        val params = getRelativeParams(view) ?: return
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.removeRule(RelativeLayout.CENTER_IN_PARENT)
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        params.removeRule(RelativeLayout.CENTER_VERTICAL)
    }

    fun clearLeftRightRules(view: View) {
        val params = getRelativeParams(view) ?: return
        params.removeRule(RelativeLayout.LEFT_OF)
        params.removeRule(RelativeLayout.RIGHT_OF)
    }

    fun setRelativeRule(view: View, rule: Int) {
        val params = getRelativeParams(view) ?: return
        // The clearing acts on the same params object before addRule. For example,
        // alignParentRight after centerInParent leaves only ALIGN_PARENT_RIGHT.
        clearAlignParentRules(view)
        params.addRule(rule)
        view.layoutParams = params
    }

    fun setDecryptedText(view: TextView?, text: String) {
        if (view == null) {
            return
        }
        try {
            // decrypt returns "" for empty or undecryptable input, so the view shows blank text
            // rather than the ciphertext.
            view.text =
                AesCipher.Companion.getInstance().decrypt(StringUtils2.textOrEmpty(text))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDrawableStart(view: TextView?, @DrawableRes drawableID: Int) {
        if (view == null) {
            return
        }
        // All four compound drawables are replaced and 0 means none, so a previously set end
        // drawable is removed; setDrawableEnd likewise drops a start drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableID, 0, 0, 0)
    }

    fun setDrawableEnd(view: TextView?, @DrawableRes drawableID: Int) {
        if (view == null) {
            return
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableID, 0)
    }

    fun setMaxLength(editText: EditText, maxLength: Int) {
        // Replaces any existing input filters with this single length filter.
        editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
    }

    fun setTypefaceRes(view: TextView?, @FontRes fontID: Int) {
        if (view == null) {
            return
        }
        view.typeface = ResourcesCompat.getFont(view.context, fontID)
    }

    fun setIntText(view: TextView?, value: Int) {
        if (view == null) {
            return
        }
        // Concatenation turns the number into text, e.g. 42 becomes "42", so it is never taken as
        // a string resource id.
        view.text = "" + value
    }

    /**
     * Only afterTextChanged forwards anything: the consumer receives the whole current text after
     * each edit, not the changed range.
     */
    internal class ConsumerTextWatcher(private val consumer: Consumer<String>) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, i: Int, i1: Int, i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, i: Int, i1: Int, i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            consumer.accept(editable.toString())
        }
    }
}
