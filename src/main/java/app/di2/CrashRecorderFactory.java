/*
 * Each get() call returns a new CrashRecorder, and SingletonHolder keeps one shared instance of
 * this factory.
 */
package app.di2;

import dagger.internal.Factory;

/**
 * {@link ib.d_2} for {@link CrashRecorder}.
 */
public final class CrashRecorderFactory implements Factory {

    public static final class SingletonHolder {

        public static final CrashRecorderFactory INSTANCE = new CrashRecorderFactory();

    }

    @Override
    public Object get() {
        return new CrashRecorder();
    }
}
