package info.zendetia.wcj.module.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.wcj.module.articles.list.ArticlesFragment;
import info.zendetia.wcj.module.articles.list.ArticlesViewModelImpl;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.stub.ApiServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The articles tab of the main screen and an article, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private final ApiServer server = new ApiServer();
    private UserRepository user;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        // The article cache is kept in a static; each test has a fresh data directory.
        CacheDatabase.INSTANCE = null;
        // The tab shows the cached list, then the server's; on one io thread the cache read comes first, as on a device.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        user = (UserRepository) ((App) RuntimeEnvironment.getApplication()).userProvider.get();
        user.markTutorialVisited();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    private static void idle(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Main without its default tab (a saved state), then the articles tab; waits for the list. */
    private static RecyclerView openArticlesTab(MainActivity activity) throws InterruptedException {
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.menuItemArticles);
        idle(() -> list(activity) != null && list(activity).getChildCount() == 3);
        return list(activity);
    }

    private static void hold(CountDownLatch latch) {
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String content(MainActivity activity) {
        TextView content = activity.findViewById(R.id.txtContent);
        return content == null ? "" : content.getText().toString();
    }

    @Test
    public void listShowsTheServersArticlesAndAnOpenedOneIsShownAndMarkedRead() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        RecyclerView list = openArticlesTab(activity);

        // Newest first; none read yet; the newest id is remembered for the tab's badge.
        assertEquals("Warzywa korzeniowe zimą", text(list.getChildAt(0), R.id.txtTitle));
        assertEquals("Dieta bezglutenowa w praktyce", text(list.getChildAt(1), R.id.txtTitle));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txtRead).getVisibility());
        assertEquals(3, user.getCurrentId());

        list.getChildAt(1).performClick();
        idle(() -> content(activity).startsWith("Gluten"));
        assertTrue(content(activity).startsWith("Gluten jest w pszenicy"));
        assertEquals("Dieta bezglutenowa w praktyce", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(user.isSelected(2));
        assertFalse(user.isSelected(3));

        // Back on the list, the article read carries the read badge.
        activity.findViewById(R.id.btnBack).performClick();
        idle(() -> list(activity) != null && list(activity).getChildCount() == 3);
        assertEquals(View.VISIBLE, list(activity).getChildAt(1).findViewById(R.id.txtRead).getVisibility());
        assertEquals(View.GONE, list(activity).getChildAt(0).findViewById(R.id.txtRead).getVisibility());
    }

    @Test
    public void articleDeepLinkOpensThatArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("category", "article").putExtra("entityId", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(() -> content(activity).startsWith("Składniki"));

        assertEquals(R.id.menuItemArticles, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        assertTrue(content(activity).startsWith("Składniki podaje się"));
        assertTrue(user.isSelected(1));
    }

    @Test
    public void cachedArticlesShowWhenTheServerIsDown() throws Exception {
        openArticlesTab(Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get());
        // The list loaded from the server is written to the cache in the background.
        idle(() -> CacheDatabase.INSTANCE.articleDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size() == 3);
        server.stop();

        RecyclerView list = openArticlesTab(Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get());

        assertEquals(3, list.getChildCount());
        assertEquals("Warzywa korzeniowe zimą", text(list.getChildAt(0), R.id.txtTitle));
    }

    @Test
    public void cacheAnsweringAfterTheServerLeavesTheServersArticles() throws Exception {
        // On several io threads, the app's cache database (opened as the app opens it) holds its read until the
        // server's list shows, and its writes until that read has answered: the order that emptied the tab.
        RxJavaPlugins.setIoSchedulerHandler(null);
        CountDownLatch serverShown = new CountDownLatch(1);
        CountDownLatch cacheAnswered = new CountDownLatch(1);
        CacheDatabase.INSTANCE = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CacheDatabase.class, "wcj-cache.db")
                .setQueryCallback((sql, args) -> hold(sql.startsWith("SELECT") ? serverShown : cacheAnswered), Runnable::run).build();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();

        RecyclerView list = openArticlesTab(activity);
        serverShown.countDown();
        ArticlesViewModelImpl model = new ViewModelProvider(activity.getSupportFragmentManager().findFragmentByTag(
                ArticlesFragment.class.getName()).getChildFragmentManager().getPrimaryNavigationFragment()).get(ArticlesViewModelImpl.class);
        // The cache's answer, then the rows it leaves reach the list.
        idle(() -> !model.loadingState.loading && list.getAdapter().getItemCount() == model.categories.getValue().size());
        cacheAnswered.countDown();

        assertFalse(model.loadingState.loading);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Warzywa korzeniowe zimą", text(list.getChildAt(0), R.id.txtTitle));
    }
}
