package factories;

import info.zendetia.wcj.database.UserDatabase;

import obroren.DisposableBase;

/**
 * Holds the running change of the scan history (clearing it) and its loading flag.
 */
public final class SecondarySource extends DisposableBase<UserDatabase> {

    public SecondarySource(UserDatabase database) {
        super(database);
    }
}
