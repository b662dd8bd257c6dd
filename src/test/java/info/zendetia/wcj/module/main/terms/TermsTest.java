/*
 * Checks the terms screen in two modes. The first-acceptance mode, which the launcher opens,
 * enables Next only once the three required boxes are checked. The edit mode, which More opens,
 * shows the boxes checked and locked and a Close button. `open` builds the intent from the terms
 * arguments, and `user` fetches the app's user repository to check what the choices stored.
 */
package info.zendetia.wcj.module.main.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms screen, injected by App's component, as the launcher (first acceptance) and More (edit mode) open it. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    /**
     * Builds the launching intent from the arguments' bundle, so the extras match what the
     * launcher and More send.
     */
    private static TermsActivity open(boolean editMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsActivity.class)
                .putExtras(new TermsArguments(editMode).toBundle());
        return Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
    }

    private static UserRepository user() {
        return (UserRepository) ((App) RuntimeEnvironment.getApplication()).userProvider.get();
    }

    @Test
    public void requiredBoxesEnableNextWhichAcceptsTheTerms() {
        TermsActivity activity = open(false);
        // Next starts disabled; ticking terms and information alone is not enough, and the
        // verification box completes the required set.
        assertFalse(activity.findViewById(R.id.btnNext).isEnabled());
        ((CheckBox) activity.findViewById(R.id.ckbTerms)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.ckbInformation)).setChecked(true);
        assertFalse(activity.findViewById(R.id.btnNext).isEnabled());
        ((CheckBox) activity.findViewById(R.id.ckbVerification)).setChecked(true);
        assertTrue(activity.findViewById(R.id.btnNext).isEnabled());
        ((CheckBox) activity.findViewById(R.id.ckbActivity)).setChecked(true);
        assertTrue(user().isAllowed());

        activity.findViewById(R.id.btnTerms).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.app_terms)), link.getData());

        // Before Next the repository is not empty; pressing Next in first-acceptance mode leaves
        // it empty and finishes the screen.
        assertFalse(user().isEmpty());
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(user().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectAllChecksEveryBox() {
        TermsActivity activity = open(false);
        ((CheckBox) activity.findViewById(R.id.ckbSelectAll)).setChecked(true);
        assertTrue(((CheckBox) activity.findViewById(R.id.ckbTerms)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.ckbVerification)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.ckbActivity)).isChecked());
        assertTrue(activity.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void editModeLocksTheBoxesAndNextCloses() {
        // In edit mode, pressing Close finishes the screen and leaves the repository not empty,
        // unlike Next in first-acceptance mode.
        TermsActivity activity = open(true);
        CheckBox terms = activity.findViewById(R.id.ckbTerms);
        assertTrue(terms.isChecked());
        assertFalse(terms.isClickable());
        assertEquals(activity.getString(R.string.btn_close), ((android.widget.Button) activity.findViewById(R.id.btnNext)).getText().toString());
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(user().isEmpty());
    }
}
