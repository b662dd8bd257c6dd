/*
 * Acts as a shared callback whose methods each cast the stored object to a different type: accept
 * marks a TwoListLoader's second load as finished after an error, apply turns an ArticleItemModel
 * into an AutoValueArticleEntity, b forwards a bundle to an AnalyticsBridge's current log sink,
 * and d handles the outcome of a Crashlytics report enqueue task.
 */
package app.crashreport;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.io_2;

import i8.g0_2;
import i8.v0_2;

import info.zendetia.wcj.api.model.ArticleItemModel;
import info.zendetia.ingredient.database.entity.AutoValueArticleEntity;

import java.io.File;

import app.factories.ArticleSyncUseCase;
import app.ingredients.TwoListLoader;

public final class CrashReportHandler implements g8.a_2, h6.a_2, nd.d_2, nd.c_2 {

    public final Object callback;

    public CrashReportHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        TwoListLoader loader = (TwoListLoader) this.callback;
        Throwable error = (Throwable) obj;

        // The error counts as completion of the second load; secondList stays unchanged so the
        // loader can still settle.
        loader.secondDone = true;
        loader.updateState();
    }

    @Override
    public final Object apply(Object obj) {
        ArticleSyncUseCase articleSyncUseCase = (ArticleSyncUseCase) this.callback;
        ArticleItemModel itemModel = (ArticleItemModel) obj;

        articleSyncUseCase.getClass();
        int id = itemModel.getId();
        // The entity holds the id, the u field of the publication date converted through
        // E(uf.q_2.z), and the model serialized by the use case's serializer.
        return new AutoValueArticleEntity(
                id,
                itemModel.getPublicationDate().E(uf.q_2.z).u,
                articleSyncUseCase.serializer.g(itemModel)
        );
    }

    /**
     * Reads the volatile logSink at call time, so once registration swaps the sink, later bundles
     * reach the new one.
     */
    @Override
    public final void b(Bundle bundle) {
        ((AnalyticsBridge) this.callback).logSink.b(bundle);
    }

    @Override
    public final Object d(h6.g_2 task) {
        ((v0_2) this.callback).getClass();
        boolean b;

        // On success the report file is deleted and true is returned even if deletion fails; on
        // failure the task's exception is logged and false is returned.
        if (task.n()) {
            g0_2 report = (g0_2) task.j();
            io_2 logger = io_2.y;

            logger.i("Crashlytics report successfully enqueued to DataTransport: " + report.c());

            File file = report.b();
            if (file.delete()) {
                logger.i("Deleted report file: " + file.getPath());
            } else {
                logger.u("Crashlytics could not delete report file: " + file.getPath(), null);
            }

            b = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            b = false;
        }
        return b;
    }
}
