package app.ui.base;

import android.view.View;

import com.jalvovik.core.widget.RealPageLoadingView;
import com.jalvovik.core.widget.StateView;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * A page (activity or fragment) that presenters and fetchers work for: its loading view, state
 * view, content view and the lifecycle that their streams are bound to.
 */
public interface ActivityHost {

    RealPageLoadingView getPageLoadingView();

    StateView getStateView();

    View getContentView();

    <T> LifecycleTransformer<T> bindLifecycle();
}
