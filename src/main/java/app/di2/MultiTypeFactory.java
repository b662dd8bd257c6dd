package app.di2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import info.zendetia.wcj.module.main.about.AboutUsScene;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryViewModelImpl;
import repository.HistoryRepository;
import repository.UserRepository;
import aboutus.AboutUsController;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Serves three bindings by kind: 0 builds an eb.u_2, 1 an AboutUsScene, and any other value a
 * ScannerHistoryViewModelImpl.
 */
public final class MultiTypeFactory implements Factory {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public MultiTypeFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) first.get();
                OkHttpClient httpClient = (OkHttpClient) second.get();
                // Rejects a null context with a clear message before getApplicationContext would
                // throw a NullPointerException.
                if (context == null)
                    throw new IllegalArgumentException("Context must not be null.");
                // Every part below gets the application context, never the supplied one.
                Context appContext = context.getApplicationContext();
                Picasso.Builder builder = new Picasso.Builder(appContext);
                builder.downloader(new OkHttp3Downloader(httpClient));
                // fileCache and Creator are single instances shared by the loader and the returned
                // object.
                return builder.build();
            case 1:
                Fragment owner = (Fragment) first.get();
                AboutUsController router = (AboutUsController) second.get();
                return new AboutUsScene(owner, router);
            default:
                HistoryRepository dietHistoryFactory = (HistoryRepository) first.get();
                UserRepository userDatabase = (UserRepository) second.get();
                return new ScannerHistoryViewModelImpl(dietHistoryFactory, userDatabase);
        }
    }
}
