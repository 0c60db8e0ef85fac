package com.jalvovik.core.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a guide shows (the target to highlight, the mask, the components beside the
 * target, the listeners) and creates the GuideOverlay that shows it.
 */
public class GuideBuilder {

    /** Direction of a vertical swipe on the mask. */
    public enum SlideState {
        UP, DOWN
    }

    private final Configuration config = new Configuration();
    private final List<GuideComponent> components = new ArrayList<>();
    private GuideListener guideListener;
    private OnHighTargetClickListener highTargetClickListener;

    public GuideBuilder() {
    }

    /** The view to highlight. */
    public GuideBuilder setTargetView(View targetView) {
        config.targetView = targetView;
        return this;
    }

    /** Mask transparency, 0 (clear) to 255 (opaque). */
    public GuideBuilder setAlpha(int alpha) {
        config.alpha = alpha;
        return this;
    }

    /** Corner radius of the highlight in px. */
    public GuideBuilder setHighTargetCorner(int corner) {
        config.cornerRadius = corner;
        return this;
    }

    /** GuideComponent.ROUNDRECT (0) or GuideComponent.CIRCLE (1). */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        config.style = style;
        return this;
    }

    /** Grows the highlight by this many px on every side. */
    public GuideBuilder setHighTargetPadding(int padding) {
        config.paddingLeft = padding;
        config.paddingTop = padding;
        config.paddingRight = padding;
        config.paddingBottom = padding;
        return this;
    }

    /** Grows the highlight upwards by this many px (a negative value shrinks it). */
    public GuideBuilder setHighTargetPaddingTop(int padding) {
        config.paddingTop = padding;
        return this;
    }

    /** Adds a view shown beside the target. */
    public GuideBuilder addComponent(GuideComponent component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setGuideListener(GuideListener listener) {
        guideListener = listener;
        return this;
    }

    /** Called when a tap on the mask starts inside the highlight. */
    public GuideBuilder setOnTargetClickListener(OnHighTargetClickListener listener) {
        highTargetClickListener = listener;
        return this;
    }

    public GuideOverlay createGuide() {
        GuideOverlay guide = new GuideOverlay();
        guide.setCustomViews(components.toArray(new GuideComponent[0]));
        guide.setConfiguration(config);
        guide.setCallback(guideListener);
        guide.setOnHighTargetClickListener(highTargetClickListener);
        return guide;
    }

    /** Told when the guide has been shown and when it has been dismissed. */
    public interface GuideListener {
        void onShown();

        void onDismiss();
    }

    /** Told when a vertical swipe on the mask passes the slide threshold. */
    public interface OnSlideListener {
        void onSlide(SlideState state);
    }

    /** Told when a tap on the mask starts inside the highlighted target. */
    public interface OnHighTargetClickListener {
        void onHighTargetClick();
    }
}
