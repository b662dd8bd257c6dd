/*
 * Produces a version string in two parts. The text for the LibraryInfo set given to the
 * constructor is built once and stored. The getVersion method then appends any entries found in
 * the controller's shared libraryInfos set at call time.
 */
package app.library;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionStringProvider implements VersionInfo {
    public final HeartBeatController heartBeatController;
    public final String versionString;

    public VersionStringProvider(Set<LibraryInfo> set, HeartBeatController heartBeatController) {
        this.versionString = joinVersions(set);
        this.heartBeatController = heartBeatController;
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order. For
     * example, {core 1.0, ui 2.1} gives "core/1.0 ui/2.1", and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.libraryName());
            sb.append('/');
            sb.append(next.version());
            // Adds a space only when another entry follows, so the result has no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // app.library.VersionInfo
    public final String getVersion() {
        HeartBeatController heartBeatController = this.heartBeatController;
        Set set;
        // The controller's set is read while holding a lock on that same set.
        synchronized (heartBeatController.libraryInfos) {
            set = Collections.unmodifiableSet(heartBeatController.libraryInfos);
        }
        // With no registered entries, the precomputed string is returned unchanged. Otherwise,
        // "core/1.0" plus registered {ext 3} becomes "core/1.0 ext/3".
        if (set.isEmpty()) {
            return this.versionString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionString);
        sb.append(' ');
        Set registered;
        synchronized (heartBeatController.libraryInfos) {
            registered = Collections.unmodifiableSet(heartBeatController.libraryInfos);
        }
        sb.append(joinVersions(registered));
        return sb.toString();
    }
}
