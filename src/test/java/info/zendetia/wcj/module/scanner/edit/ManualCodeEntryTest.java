package info.zendetia.wcj.module.scanner.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import info.zendetia.wcj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Manual code entry, injected by App's component, opened as the scanner opens it with the last query. */
@RunWith(RobolectricTestRunner.class)
public class ManualCodeEntryTest {

    @Test
    public void searchReturnsTheTypedQuery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtras(new EditArguments("590").toBundle());
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        EditText query = activity.findViewById(R.id.txtQuery);
        assertEquals("590", query.getText().toString());

        query.setText("2000000000015");
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2000000000015", shadowOf(activity).getResultIntent().getStringExtra("query"));
        assertTrue(activity.isFinishing());
    }
}
