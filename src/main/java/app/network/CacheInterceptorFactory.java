/*
 * Dagger factory whose get returns a new CacheInterceptor on each call. InstanceHolder creates one
 * shared factory when it is first accessed.
 */
package app.network;

import androidx.annotation.NonNull;

public final class CacheInterceptorFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final CacheInterceptorFactory INSTANCE = new CacheInterceptorFactory();
    }

    @NonNull
    @Override
    public Object get() {
        return new CacheInterceptor();
    }

}
