/*
 * Inflates the recent-items layout through data binding and checks what the generated binding
 * holds: its concrete class, a root attached to the given parent, list and empty-card fields bound
 * to their ids, and a separate binding for the included toolbar.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.syneno.lightbox.darkrooms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void inflateBindsViewsAndIncludedLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Passing true attaches the root to parent, so it must be parent's first child; the
        // variable has the base binding type, and the check below shows which subclass was made.
        RecentListBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent, parent, true);

        assertTrue(binding instanceof RecentListBinding);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertEquals(R.id.rv_recent, binding.recyclerView.getId());
        assertEquals(R.id.cv_empty, binding.cardView.getId());
        assertTrue(binding.toolbarBinding instanceof LayoutToolbarBindingImpl);
        assertEquals(R.id.ln_toolbar_close, binding.toolbarBinding.lnClose.getId());
    }
}
