/*
 * Static helpers for the records tests, used next to TestDoctor. follow waits for the intent an
 * activity fired, checks its target and builds that page from it. textInRow and tapRow work on one
 * RecyclerView row. fragment and position locate a tab fragment, searching nested fragment
 * managers depth first. Nothing is kept between calls.
 */
package com.rennefen.gvet.records;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.TestDoctor;

import org.robolectric.Robolectric;

/** Steps of the records tests that the shared TestDoctor does not hold: pages followed, list rows, tab fragments. */
final class Records {

    private Records() {
    }

    /** Starts the page the activity asked for, with the intent it built. */
    static <T extends Activity> T follow(Activity from, Class<T> page) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the lambda stores it in the
        // array instead of reading it a second time.
        TestDoctor.await(page.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // If another page was started, the test fails with that intent's text.
        assertTrue(next[0].toString(), page.getName().equals(next[0].getComponent().getClassName()));
        // The page is built from the captured intent, so it receives the extras the caller set.
        T activity = Robolectric.buildActivity(page, next[0]).setup().get();
        TestDoctor.idle();
        return activity;
    }

    static void tapRow(RecyclerView list, int position) {
        TestDoctor.click(TestDoctor.rowView(list, position));
    }

    static String textInRow(RecyclerView list, int position, int id) {
        View v = TestDoctor.rowView(list, position).findViewById(id);
        // A view that is GONE or INVISIBLE yields null, which lets tests assert that it is hidden.
        // A visible view must be a TextView.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    /** The fragment of this type (searched through child fragments too) that the test matches. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type, java.util.function.Predicate<F> test) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && test.test((F) f)) {
                return (F) f;
            }
            // Only added fragments are searched further, since getChildFragmentManager throws for
            // a fragment that is not attached.
            if (f.isAdded()) {
                F inner = fragment(f.getChildFragmentManager(), type, test);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static int position(Fragment f) {
        // A fragment with no arguments counts as position 0, so it matches the first status.
        return f.getArguments() == null ? 0 : f.getArguments().getInt("position");
    }
}
