/*
 * Inflates DetailScrollBinding under the app theme in Robolectric. It checks that the binding's
 * fields point at the views of the inflated layout: the root, a view found by id, and a text view
 * that keeps text set on it.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signing letter's layout, inflated through its binding class from the app's linked resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MyApp is not in the build yet
public class DetailScrollBindingTest {

    @Test
    public void inflatesTheLetterLayoutAndBindsItsTextViews() {
        // The theme wrapper gives inflation the app's theme attributes, which the layout's views
        // may read while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        DetailScrollBinding binding = DetailScrollBinding.inflate(inflater);

        // The checks use identity, not equality, so the binding must hold the very views of its
        // root.
        assertSame(binding.rootView, binding.getRoot());
        assertSame(binding.tvPayInfo, binding.getRoot().findViewById(R.id.tvPayInfo));
        assertEquals(R.id.tvAmount, binding.tvAmount.getId());
        binding.tvAmount.setText("350.00");
        assertEquals("350.00", binding.tvAmount.getText().toString());
    }
}
