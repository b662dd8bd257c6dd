/*
 * Supplies one of three dependencies by mode. create() fixes mode 0, which wraps the map of view
 * model providers in the ViewModelProvider factory; mode 1 picks a fragment manager, and any other
 * mode builds the settings navigator for the activity.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.inject.LinkedHashMapFactory;
import app.inject.TypedProvider;

import java.util.Map;

import javax.inject.Provider;

import push.settings.SettingsNavigator;

public final class RootProviderFactory implements TypedProvider {

    public final int mode;
    public final Provider provider;

    public RootProviderFactory(Provider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    public static RootProviderFactory create(LinkedHashMapFactory viewModels) {
        return new RootProviderFactory(viewModels, 0);
    }

    @Override
    public final Object get(){
        switch (mode){
            case 0:{
                Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelLazies = (Map<Class<? extends ViewModel>, Provider<ViewModel>>) this.provider.get();
                return new ViewModelProviderFactory(viewModelLazies);
            }
            case 1:{
                Fragment instance = (Fragment) this.provider.get();
                Fragment parentFragment = instance.getParentFragment();
                // For a fragment B nested in A, this returns the manager A was added to, not the
                // one holding B; without a parent it returns the manager holding the fragment
                // itself.
                return parentFragment != null ? parentFragment.getParentFragmentManager() : instance.getParentFragmentManager();
            }
            default:{
                AppCompatActivity instance = (AppCompatActivity) this.provider.get();
                return new SettingsNavigator(instance);
            }
        }
    }
}
