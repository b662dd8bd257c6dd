/*
 * Opens the main screen, switches to the More tab and taps each entry, checking the intent it
 * starts or the screen it shows in the tab's content frame. `tap` clicks, idles the main looper
 * and takes the next started intent. `shown` reads the fragment currently in the More tab's
 * content frame. Intents the main screen started on its own are drained first, so each `tap`
 * returns only what its own click started.
 */
package info.zendetia.wcj.module.main.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.wcj.R;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.module.main.about.AboutUsFragment;
import info.zendetia.wcj.module.main.settings.SettingsActivity;
import info.zendetia.wcj.module.main.sources.DataSourcesFragment;
import info.zendetia.wcj.module.main.terms.TermsActivity;
import info.zendetia.wcj.module.main.tutorial.TutorialActivity;
import info.zendetia.wcj.module.store.shop.ShopActivity;

import info.zendetia.wcj.module.scanner.history.ScannerHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The More tab of the main screen, injected by App's component, and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * Set at the start of the test; `tap` and `shown` both read it.
     */
    private MainActivity main;

    /** Taps the entry and returns the intent it started. */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the entry switched a fragment instead of starting an activity; callers
        // ignore the value in those cases.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The screen the More tab shows in its content frame. */
    private Fragment shown() {
        // The More tab fragment is found by a tag equal to its class name, and its child fragment
        // manager holds the screen in R.id.content.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getName());
        return tab.getChildFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void entriesOpenTheirScreens() {
        main = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuItemMore);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(main);
        // Drains every queued intent so that later `tap` calls see only what their own click
        // started.
        while (shadow.getNextStartedActivity() != null) {
            // drops what the main screen opened itself (the first-visit tutorial)
        }
        assertTrue(shown() instanceof MoreFragment);

        Intent tutorial = tap(R.id.btnTutorial);
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // Opened from More, the tutorial gets `showDietsPicker` set to false, while the main
        // screen's first visit sets it to true.
        assertFalse(tutorial.getBooleanExtra("showDietsPicker", true));
        Intent terms = tap(R.id.btnPolicy);
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
        // Opened from More, the terms screen runs in edit mode.
        assertTrue(terms.getBooleanExtra("editMode", false));
        assertEquals(SettingsActivity.class.getName(), tap(R.id.btnSettings).getComponent().getClassName());
        Intent shop = tap(R.id.btnShop);
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop is opened with no particular product, passed as the string "NONE".
        assertEquals("NONE", shop.getStringExtra("product"));
        Intent share = tap(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing goes through a chooser that wraps an ACTION_SEND intent carrying the share text,
        // with the app name filled in.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.label_share_text, main.getString(R.string.app_name)), send.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.btnAboutUs);
        assertTrue(shown() instanceof AboutUsFragment);
        assertEquals(main.getString(R.string.label_about_us_title),
                ((TextView) shown().requireView().findViewById(R.id.txtTitle)).getText().toString());
        // Back inside the About screen returns the content frame to the More list.
        tap(R.id.btnBack);
        assertTrue(shown() instanceof MoreFragment);

        tap(R.id.btnDataSources);
        assertTrue(shown() instanceof DataSourcesFragment);
        WebView webView = shown().requireView().findViewById(R.id.webView);
        assertEquals("https://food-info.example/zrodla.html", shadowOf(webView).getLastLoadedUrl());

        // Pops the data sources screen off the tab's back stack so that the More list, and its
        // history button, are shown again.
        shown().getParentFragmentManager().popBackStackImmediate();
        tap(R.id.btnHistory);
        assertTrue(shown() instanceof ScannerHistoryFragment);
    }
}
