package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontView;

/**
 * Binds eight required children under a LinearLayout root: an animation view, two IconFontViews, a
 * frame, a list and three text views.
 */
public final class LoadingListBinding2 implements z1.a_2 {
    @d.N_2
    public final LinearLayout rootView;
    @d.N_2
    public final LottieAnimationView animationView;
    @d.N_2
    public final IconFontView iconView;
    @d.N_2
    public final FrameLayout contentFrame;
    @d.N_2
    public final RecyclerView listView;
    @d.N_2
    public final TextView titleView;
    @d.N_2
    public final IconFontView closeIcon;
    @d.N_2
    public final TextView subtitleView;
    @d.N_2
    public final TextView footerView;

    /**
     * The third and seventh parameters are both IconFontView, and three are TextView. A swap
     * compiles silently, so keep the order in step with bind.
     */
    public LoadingListBinding2(@d.N_2 LinearLayout linearLayout, @d.N_2 LottieAnimationView lottieAnimationView, @d.N_2 IconFontView iconFontView, @d.N_2 FrameLayout frameLayout, @d.N_2 RecyclerView recyclerView, @d.N_2 TextView textView, @d.N_2 IconFontView iconFontView2, @d.N_2 TextView textView2, @d.N_2 TextView textView3) {
        this.rootView = linearLayout;
        this.animationView = lottieAnimationView;
        this.iconView = iconFontView;
        this.contentFrame = frameLayout;
        this.listView = recyclerView;
        this.titleView = textView;
        this.closeIcon = iconFontView2;
        this.subtitleView = textView2;
        this.footerView = textView3;
    }

    @d.N_2
    public static LoadingListBinding2 bind(@d.N_2 View view) {
        // Tracks the ID being looked up so the exception names the first one that is missing.
        int missingId = 2131296720;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) z1.b_2.a(view, 2131296720);
        if (lottieAnimationView != null) {
            missingId = 2131296786;
            IconFontView iconFontView = (IconFontView) z1.b_2.a(view, 2131296786);
            if (iconFontView != null) {
                missingId = 2131297161;
                FrameLayout frameLayout = (FrameLayout) z1.b_2.a(view, 2131297161);
                if (frameLayout != null) {
                    missingId = 2131297213;
                    RecyclerView recyclerView = (RecyclerView) z1.b_2.a(view, 2131297213);
                    if (recyclerView != null) {
                        missingId = 2131297434;
                        TextView textView = (TextView) z1.b_2.a(view, 2131297434);
                        if (textView != null) {
                            missingId = 2131297560;
                            IconFontView iconFontView2 = (IconFontView) z1.b_2.a(view, 2131297560);
                            if (iconFontView2 != null) {
                                missingId = 2131297697;
                                TextView textView2 = (TextView) z1.b_2.a(view, 2131297697);
                                if (textView2 != null) {
                                    // This ID is checked last, though it is lower than the two
                                    // before it, because checks follow constructor order. That
                                    // order decides which ID is reported.
                                    missingId = 2131297507;
                                    TextView textView3 = (TextView) z1.b_2.a(view, 2131297507);
                                    if (textView3 != null) {
                                        return new LoadingListBinding2((LinearLayout) view, lottieAnimationView, iconFontView, frameLayout, recyclerView, textView, iconFontView2, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static LoadingListBinding2 inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public LinearLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static LoadingListBinding2 inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; it must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(2131492915, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
