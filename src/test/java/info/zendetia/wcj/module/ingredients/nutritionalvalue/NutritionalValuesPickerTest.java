/*
 * Checks the nutrient picker screen, which lists a "none" row followed by the nutrients and
 * returns the tapped one as the activity result. The `open` helper waits until the list has rows.
 * Each test then taps a row and reads the result code, the "nutritionalValue" extra and whether
 * the activity is finishing.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.zendetia.wcj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The nutritional value picker, injected by App's component, lists the nutrients and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class NutritionalValuesPickerTest {

    /**
     * Polls up to 300 times with a 10 ms sleep each, about 3 seconds. Each pass idles the main
     * looper and forces a measure and a 1080x20000 layout so that adapter rows become child views.
     * It stops once two children exist: the "none" row plus at least one nutrient. On timeout it
     * still returns the list, so a later `getChildAt(1)` yields null and the test fails there.
     */
    private static RecyclerView open(NutritionalValuesActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The keys are mapped on the io scheduler and the list is diffed off the main thread.
        for (int i = 0; i < 300 && list.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
        }
        return list;
    }

    @Test
    public void tappedNutrientIsReturned() throws Exception {
        NutritionalValuesActivity activity = Robolectric.buildActivity(NutritionalValuesActivity.class).setup().get();
        RecyclerView list = open(activity);
        // The "none" row comes first, then the nutrients in their fixed order.
        TextView protein = list.getChildAt(1).findViewById(R.id.txtValue);
        assertEquals(activity.getString(R.string.protein), protein.getText().toString());

        // A tap on a nutrient row sets RESULT_OK, puts the nutrient key in the "nutritionalValue"
        // extra and finishes the picker.
        list.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("protein", shadow.getResultIntent().getStringExtra("nutritionalValue"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noneRowReturnsNoNutrient() throws Exception {
        NutritionalValuesActivity activity = Robolectric.buildActivity(NutritionalValuesActivity.class).setup().get();
        // Row 0 is the "none" row: it still answers RESULT_OK, but its intent carries no
        // "nutritionalValue" string.
        open(activity).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("nutritionalValue"));
    }
}
