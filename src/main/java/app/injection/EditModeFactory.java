/*
 * Builds one of three fragment-scoped values chosen by mode, reading the wrapped provider once per
 * get() call. create() fixes mode 0, which returns the fragment manager that holds the provided
 * fragment.
 */
package app.injection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import info.zendetia.wcj.module.main.terms.TermsArguments;

import ingredients.tab.IngredientsTabArguments;
import ingredients.tab.IngredientsTabViewModel;

import app.inject.TypedProvider;

import javax.inject.Provider;

public final class EditModeFactory implements TypedProvider {
    public final int mode;
    public final Provider provider;

    public EditModeFactory(Provider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    public static EditModeFactory create(Provider provider) {
        return new EditModeFactory(provider, 0);
    }

    @Override
    public final Object get(){
        switch (mode){
            case 0:{
                return ((Fragment) this.provider.get()).getParentFragmentManager();
            }
            case 1:{
                IngredientsTabArguments ingredientsTabArguments = (IngredientsTabArguments) this.provider.get();

                return new IngredientsTabViewModel(ingredientsTabArguments);
            }
            // Any mode other than 0 or 1 reads the bundle; a missing editMode key yields
            // TermsArguments with editMode false.
            default:{
                Bundle bundle = (Bundle) this.provider.get();
                Objects.requireNonNull(bundle, "bundle");
                return new TermsArguments(bundle.getBoolean("editMode", false));
            }
        }
    }
}
