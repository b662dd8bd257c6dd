/*
 * Creates view models for ViewModelProvider from a map of class-keyed providers, preferring an
 * exact key and falling back to a registered subclass.
 */
package app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelProviderFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = this.providers;
        Provider provider = providers.get(modelClass);
        if (provider == null) {
            // fall back to a provider registered for a subclass of the requested class
            loop: {
                for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                    // Takes the first entry in map iteration order whose class is a subclass of
                    // the requested one; a request for A where only B extends A is registered
                    // returns B's instance.
                    if (modelClass.isAssignableFrom(entry.getKey())) {
                        provider = entry.getValue();
                        break loop;
                    }
                }
                // Reached only when the loop finds nothing, since break loop skips this
                // assignment.
                provider = null;
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        } else {
            try {
                return (T) provider.get();
            } catch (Exception e) {
                // Any exception from the provider, checked or unchecked, is rethrown wrapped in
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
