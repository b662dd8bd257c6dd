/*
 * Creates a new ChooseDietViewModelImpl on each get call from the screen arguments and the diet
 * repository, both read from their sources at that moment. The field named viewModelProvider
 * supplies the arguments, not a view model.
 */
package info.zendetia.wcj.module.scanner.diets;

import repository.DietRepository;
import data.DietRepositoryFactory;

import factory.Factory;

import injection.ChooseDietArgumentsFactory;

import lazy.Lazy;

public final class ChooseDietViewModelImplFactory implements Factory {

    public final Lazy<ChooseDietArguments> viewModelProvider;

    public final Lazy<DietRepository> repositoryProvider;

    public ChooseDietViewModelImplFactory(
            ChooseDietArgumentsFactory viewModelProvider,
            DietRepositoryFactory repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ChooseDietArguments arguments = viewModelProvider.get();
        DietRepository repository = repositoryProvider.get();
        return new ChooseDietViewModelImpl(arguments, repository);
    }
}
