package app.library;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide holder of the library versions registered at run time. The one shared instance is
 * created lazily by its users; reads and writes of libraryInfos synchronize on the set itself.
 */
public final class HeartBeatController {
    public static volatile HeartBeatController instance;

    public final Set<LibraryInfo> libraryInfos = new HashSet<>();
}
