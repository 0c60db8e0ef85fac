/*
 * Base activity for photo screens that sets the content view from the layout id a subclass
 * reports, then applies an ImmersionBar status-bar setup; subclasses can switch that setup off or
 * replace it by overriding the two open hooks.
 */
package com.jalvovik.Fedup.photos.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar

abstract class PhotoBaseActivity : AppCompatActivity() {

    fun showToast(cs : CharSequence?){
        Toast.makeText(this,cs,Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of 0 or less skips setContentView, so a subclass can build its views another
        // way.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        if (isImmersionEnabled()) {
            getImmersionBar().init(); //所有子类都将继承这些相同的属性
        }
    }

    /**
     * 是否使用沉浸式
     */
    open fun isImmersionEnabled() = true

    abstract fun getLayoutId(): Int

    /**
     * 子类可按需覆盖 mImmersionBar 属性
     */
    open fun getImmersionBar() : ImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)

}
