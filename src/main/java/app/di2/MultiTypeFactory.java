/*
 * Returns one of three products chosen by kind, taking its inputs from the two sources first and
 * second. Kind 0 needs a non-null Context and assembles an eb.u_2 from the application Context and
 * the value second supplies. Kind 1 builds an AboutUsScene from a Fragment and a Router. Every
 * other kind builds a ScannerHistoryViewModelImpl from a HistoryRepository and a UserRepository.
 * Each call creates new objects, and the sources must supply the types the chosen branch casts to.
 */
package app.di2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import info.zendetia.wcj.module.main.about.AboutUsScene;
import info.zendetia.wcj.module.scanner.history.ScannerHistoryViewModelImpl;
import repository.HistoryRepository;
import repository.UserRepository;
import router.Router;

public final class MultiTypeFactory implements ib.d_2 {
    public final int kind;
    public final de.a_2 first;
    public final de.a_2 second;

    public MultiTypeFactory(de.a_2 first, de.a_2 second, int kind) {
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
                ef.w_2 httpClient = (ef.w_2) second.get();
                // Only kind 0 checks its input. A null context throws before anything is built,
                // while the value from second is cast but not checked.
                if (context == null)
                    throw new IllegalArgumentException("Context must not be null.");
                Context appContext = context.getApplicationContext();
                eb.t_2 network = new eb.t_2(httpClient);
                l2.s_2 utils = new l2.s_2(1);
                eb.o_2 fileCache = new eb.o_2(appContext);
                eb.w_2 memCache = new eb.w_2();
                eb.u_2.e_2 strategy = eb.u_2.e_2.a;
                eb.b0_2 Creator = new eb.b0_2(fileCache);
                // The same fileCache is passed to Creator, to loader and to the returned object,
                // and Creator goes to both loader and the result, so these objects share single
                // instances rather than copies.
                eb.i_2 loader = new eb.i_2(appContext, memCache, eb.u_2.n, network, fileCache, Creator);
                return new eb.u_2(appContext, loader, fileCache, utils, strategy, Creator, false);
            case 1:
                Fragment owner = (Fragment) first.get();
                Router router = (Router) second.get();
                return new AboutUsScene(owner, router);
            default:
                HistoryRepository dietHistoryFactory = (HistoryRepository) first.get();
                UserRepository userDatabase = (UserRepository) second.get();
                return new ScannerHistoryViewModelImpl(dietHistoryFactory, userDatabase);
        }
    }
}
