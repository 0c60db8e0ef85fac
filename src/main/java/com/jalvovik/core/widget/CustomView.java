/*
 * Base FrameLayout for composite widgets. Each constructor calls init, which creates the inflater
 * before asking the subclass for its content view. In the layout editor init is skipped, and both
 * fields stay null.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

public abstract class CustomView extends FrameLayout {

    public LayoutInflater inflater;

    public View contentView;

    public CustomView(Context context) {
        super(context);
        if (isInEditMode()) return;
        init(null);
    }

    public CustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        init(attrs);
    }

    /**
     * Runs inside the superclass constructor, so createContentView executes before the subclass's
     * own field initializers; overrides must call super to set both fields.
     */
    @CallSuper
    public void init(@Nullable AttributeSet attrs) {
        inflater = LayoutInflater.from(getContext());
        contentView = createContentView();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract View createContentView();
}
