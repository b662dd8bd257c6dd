/*
 * Runs under Robolectric against the local ApiServer. setUp points both API hosts at it and
 * restores the bundled data.zip catalogue. The test then casts a positive vote for one
 * diet-ingredient pair and takes it back. After each step it checks that three places agree: the
 * votes the server holds, the vote the user repository records, and the positive counter in the
 * local catalogue row. run drives a use case to its end by pumping the main looper, and counters
 * reads that row.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di2.AppComponentImpl;

import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.request.DietIngredientVoteDataValue;
import info.zendetia.wcj.api.request.UnvoteDietIngredientRequest;
import info.zendetia.wcj.api.request.VoteDietIngredientRequest;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.stub.ApiServer;

import interactor.ObservableUseCase;
import interactor.RequestObserver;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import model.DietVoteSummary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diet-ingredient vote the ingredient detail rests on: the server records it, the user keeps it, the local counter moves. */
@RunWith(RobolectricTestRunner.class)
public class IngredientVoteTest {
    private static final int DIET = 1;
    private static final int INGREDIENT = 5;

    private final ApiServer server = new ApiServer();
    private AppComponentImpl component;
    private UserRepository user;

    @Before
    public void setUp() throws Exception {
        String url = server.start();
        // The backup host gets the same address, so a request that moves to it still reaches the
        // same server.
        System.setProperty("wcj.api.url", url);
        System.setProperty("wcj.api.backup.url", url);
        // The server reports the same version number that restoreFromZip is given below.
        server.setCurrentVersionId(23);
        App app = (App) RuntimeEnvironment.getApplication();
        component = app.applicationInjector();
        user = component.userRepositoryProvider.get();
        // The restore runs on the I/O scheduler, and blockingAwait holds the test until it ends,
        // so the catalogue is in place before any request.
        Completable.fromAction(() -> component.backupRestorerProvider.get().restoreFromZip(app.getAssets().open("data.zip"), 23))
                .subscribeOn(Schedulers.io()).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <R> void run(ObservableUseCase<R> useCase, R request) throws Exception {
        // A one-slot array, because the anonymous observer can only capture an effectively final
        // local yet must set the flag.
        final boolean[] done = new boolean[1];
        useCase.execute(request, new RequestObserver<R>() {
            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void handleError(ApiResponseException e) {
                throw new AssertionError(e);
            }
        });
        // Polls for up to 400 rounds of 10 ms, about four seconds, and idles the main looper each
        // round so work queued there gets to run.
        for (int i = 0; i < 400 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    /**
     * Fetches every diet summary of INGREDIENT on the I/O scheduler and returns the one for DIET;
     * if the ingredient has none for that diet, the test fails.
     */
    private DietVoteSummary counters() {
        List<DietVoteSummary> diets = (List<DietVoteSummary>) component.appDatabaseProvider.get().ingredientDao()
                .getByIngredientId(INGREDIENT).subscribeOn(Schedulers.io()).blockingGet();
        for (DietVoteSummary diet : diets) {
            if (diet.getDietId() == DIET) {
                return diet;
            }
        }
        throw new AssertionError("no diet " + DIET);
    }

    @Test
    public void voteThenTakeItBack() throws Exception {
        // A baseline, so the checks hold whatever count the restored catalogue starts with: from
        // 7, the vote must give 8 and the unvote 7 again.
        int positive = counters().getVotesPositive();

        run(component.voteRequestProvider.get(), new VoteDietIngredientRequest(DIET, INGREDIENT,
                new DietIngredientVoteDataValue(1, user.getName())));
        assertEquals(1, server.votes().size());
        assertEquals(user.getName(), server.votes().get(0).installationGuid);
        assertTrue(user.hasVote(DIET, INGREDIENT, 1));
        assertEquals(positive + 1, counters().getVotesPositive());

        run(component.unvoteRequestProvider.get(), new UnvoteDietIngredientRequest(DIET, INGREDIENT, user.getName()));
        assertEquals(0, server.votes().size());
        assertFalse(user.hasVote(DIET, INGREDIENT, 1));
        assertEquals(positive, counters().getVotesPositive());
    }
}
