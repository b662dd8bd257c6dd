/*
 * Serves as one multipurpose callback whose behavior depends on an id and on the context object it
 * casts. With id 0, a() runs when the deferred analytics connector arrives: it registers an
 * AnalyticsMessageListener under the "clx" origin, falling back to "crash", and on success
 * installs a new listener and log sink on the AnalyticsBridge. accept and apply switch on the id
 * to update loaders, live data and use cases, and e builds a reactive pipeline that filters the
 * parent's ingredient list and posts the result to live data.
 */
package app.crashreport;

import android.util.Log;

import androidx.lifecycle.t_2;

import com.google.android.gms.internal.ads.io_2;
import com.google.android.gms.internal.ads.x41;

import g.s_2;

import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.wcj.module.diets.detail.ingredients.DietIngredientsViewModelImpl;
import info.zendetia.wcj.module.diets.detail.ingredients.ListLiveDataSubscriber;
import info.zendetia.wcj.module.scanner.diets.ChooseDietViewModelImpl;

import app.core.adapter.HeaderItem;
import app.database.SwitchingMapper;
import app.factories.ArticleSyncUseCase;
import app.ingredients.TwoListLoader;

import interactor.RequestUseCase;

import y3.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AnalyticsRegistrar implements a9.a_2.a_3, nd.c_2, nd.d_2, t_2 {

    /**
     * Selects the branch in accept and apply and therefore the type the context must have; a
     * mismatched pair fails with ClassCastException.
     */
    public final int id;
    public final Object context;

    public AnalyticsRegistrar(int id, Object context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final void a(a9.b_2 provider) {
        AnalyticsBridge crashReportActivity = (AnalyticsBridge) this.context;
        crashReportActivity.getClass();

        io_2 logger = io_2.y;
        logger.i("AnalyticsConnector now available.");

        z7.a_2 connector = (z7.a_2) provider.get();
        s_2 eventLogger = new s_2(7, connector);
        AnalyticsMessageListener analyticsMessageListener = new AnalyticsMessageListener();

        // try the Crashlytics origin first, then fall back to the legacy one
        z7.b_2 handle = connector.a("clx", analyticsMessageListener);
        // A null handle means registration under that origin failed, so the legacy "crash" origin
        // is tried next.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }

            handle = connector.a("crash", analyticsMessageListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (handle != null) {
            logger.i("Registered Firebase Analytics listener.");
            x41 waveFormProxy = new x41();
            g8.c_2 simulateToastResponse = new g8.c_2(eventLogger, TimeUnit.MILLISECONDS);

            // Locks the same bridge that DispatchingCallback.h locks, so each listener is either
            // queued in pendingListeners and replayed below, or added directly to the new listener
            // after the swap; none is lost in between.
            synchronized (crashReportActivity) {
                for (h8.a_2 listener : (ArrayList<h8.a_2>) crashReportActivity.pendingListeners) {
                    waveFormProxy.h(listener);
                }

                analyticsMessageListener.otherListener = waveFormProxy;
                analyticsMessageListener.crashListener = simulateToastResponse;
                crashReportActivity.analyticsListener = waveFormProxy;
                crashReportActivity.logSink = simulateToastResponse;
            }
        } else {
            // Reached only when both registration attempts returned null.
            logger.u("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        Object context = this.context;

        switch (id) {
            case 1:
                RequestUseCase mUserRepository = (RequestUseCase) context;
                md.b_2 disposable = (md.b_2) obj;

                // Receives a subscription handle and only flags the use case as in progress.
                mUserRepository.inProgress = true;
                break;
            case 3:
                androidx.lifecycle.s_2 catalogLiveData = (androidx.lifecycle.s_2) context;
                List list = (List) obj;

                catalogLiveData.j(list);
                break;
            default:
                TwoListLoader loader = (TwoListLoader) context;
                List list2 = (List) obj;

                // Setting firstDone before updateState lets the loader see the first half as
                // complete.
                loader.firstList = list2;
                loader.firstDone = true;
                loader.updateState();
        }
    }

    @Override
    public final Object apply(Object obj) {
        int id = this.id;
        Object context = this.context;

        switch (id) {
            case 2:
                ArticleSyncUseCase articleSyncUseCase = (ArticleSyncUseCase) context;
                List list2 = (List) obj;

                // Passes the incoming article list to the article DAO and returns whatever that
                // call produces.
                return ((CacheDatabase) articleSyncUseCase.database).articleDao().a(list2);
            default:
                ChooseDietViewModelImpl viewModel = (ChooseDietViewModelImpl) context;
                ArrayList arrayList = (ArrayList) obj;

                // The header's flag is true only when dietId is -1; it is inserted at index 0 so
                // it precedes every item.
                HeaderItem categoryHeader = new HeaderItem(viewModel.dietId == -1);
                arrayList.add(0, categoryHeader);
                return arrayList;
        }
    }

    @Override
    public final void e(Object obj) {
        DietIngredientsViewModelImpl diet = (DietIngredientsViewModelImpl) this.context;
        String str = ((String) obj);

        // A null string does nothing.
        if (str != null) {
            // Requires the parent's current ingredient list to be non-null; requireNonNull throws
            // otherwise.
            List ingredients = (List) diet.parent.r1().d();
            Objects.requireNonNull(ingredients);

            // Stages wrap one another in order: the list source on the ce.a_2.c scheduler, the
            // ld.a_2.a() scheduler, a filter from u_2(1), a map bound to this view model, then two
            // further mappers.
            jd.j source = jd.j.c((List) ingredients).e(ce.a_2.c);
            jd.i_2 mainScheduler = ld.a_2.a();
            wd.k_2 observed = new wd.k_2<>(source, mainScheduler);
            ud.a_2 filtered = new ud.a_2<>(observed, new u_2(1));
            vd.f mapped = new vd.f<>(filtered, new r0.b_2(4, diet));
            SwitchingMapper switchingMapper = new SwitchingMapper(1);
            vd.j converted = new vd.j<>(mapped, switchingMapper);
            c8.t_2 finalMapper = new c8.t_2(2);
            vd.j result = new vd.j<>(converted, finalMapper);

            jd.j collected = result.g();
            androidx.lifecycle.s_2 ingredientsLiveData = diet.ingredientsLiveData;

            Objects.requireNonNull(ingredientsLiveData);

            ListLiveDataSubscriber subscriber = new ListLiveDataSubscriber(ingredientsLiveData, 0);
            pd.a_2.h_2 onError = pd.a_2.e;

            // Results go to ListLiveDataSubscriber, which targets ingredientsLiveData; errors go
            // to pd.a_2.e.
            rd.f observer = new rd.f<>(subscriber, onError);
            collected.a(observer);
            md.b_2[] subscriptions = {
                    observer
            };

            // Holds the observer with the view model's other subscriptions.
            diet.disposables.d(subscriptions);
        } else {
            diet.getClass();
        }
    }
}
