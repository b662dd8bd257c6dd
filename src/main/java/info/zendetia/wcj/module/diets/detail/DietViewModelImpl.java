/*
 * Holds the diet screen's state and starts loading it. The constructor reads the diet id from the
 * arguments, seeds every LiveData, and runs the diet and ingredient tasks, whose results or
 * failures land in that LiveData. Select and deselect record the choice in the user repository and
 * update the selection flag. The remaining methods expose the LiveData or reset a flag to false.
 */
package info.zendetia.wcj.module.diets.detail;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import model.IngredientDetail;
import app.factories.GetDietIngredientsTask;
import app.factories.GetDietTask;
import app.request.GetDietIngredientsRequest;
import app.request.GetDietRequest;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.ingredient.database.entity.DietEntity;
import app.ui.BaseLayer;

import java.util.Collections;
import java.util.List;

public final class DietViewModelImpl
        extends BaseLayer
        implements DietViewModel
{

    /**
     * Taken once from the arguments and used for both loads and for selecting or deselecting.
     */
    public final int dietId;

    public final UserDao userRepository;

    public final MutableLiveData<DietEntity> dietLiveData;
    public final MutableLiveData<List<? extends IngredientDetail>> ingredientsLiveData;
    public final MutableLiveData<Boolean> selectedLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;
    public final MutableLiveData<Boolean> refreshingLiveData;
    public final MutableLiveData<Boolean> errorLiveData;


    public DietViewModelImpl(DietArguments arguments,
                             GetDietTask getDietRequest,
                             GetDietIngredientsTask getDietIngredientsRequest,
                             UserDao userRepository)
    {
        dietId = arguments.dietId;
        this.userRepository = userRepository;

        dietLiveData = new MutableLiveData<>();
        // Ingredients start as an empty list, so observers get a list before the load finishes;
        // the diet itself starts with no value.
        ingredientsLiveData = new MutableLiveData<>(Collections.emptyList());
        // Selection starts from whether the user's saved id list already contains this diet.
        selectedLiveData = new MutableLiveData<>(userRepository.getIdList().contains(dietId));
        loadingLiveData = new MutableLiveData<>(false);
        refreshingLiveData = new MutableLiveData<>(false);
        errorLiveData = new MutableLiveData<>(false);
        disposables.addAll(new Disposable[]{getDietRequest, getDietIngredientsRequest});
        // A task that has already started is not run again, so a task instance handed in after it
        // started does not load twice.
        if(!getDietRequest.started)
        {
            // Both loads report failure by setting the same error flag, so observers cannot tell
            // which one failed.
            getDietRequest.execute(new GetDietRequest(dietId),
                                   dietLiveData::setValue,
                                   error -> errorLiveData.setValue(Boolean.TRUE)
            );
        }
        if(!getDietIngredientsRequest.started)
        {
            getDietIngredientsRequest.execute(new GetDietIngredientsRequest(dietId),
                                              ingredientsLiveData::setValue,
                                              error -> errorLiveData.setValue(Boolean.TRUE)
            );
        }
    }


    @Override
    public final void hideLoading()
    {
        loadingLiveData.setValue(false);
    }

    @Override
    public final void deselectDiet()
    {
        // The repository is told through setMode with the diet id, then the flag goes false so
        // VisibilityObserver shows the select button again.
        userRepository.setMode(dietId);
        selectedLiveData.setValue(false);
    }

    @Override
    public final MutableLiveData getDiet()
    {
        return dietLiveData;
    }

    @Override
    public final void clearError()
    {
        errorLiveData.setValue(false);
    }

    @Override
    public final MutableLiveData getError()
    {
        return errorLiveData;
    }

    @Override
    public final MutableLiveData getSelected()
    {
        return selectedLiveData;
    }

    @Override
    public final MutableLiveData getRefreshing()
    {
        return refreshingLiveData;
    }

    @Override
    public final MutableLiveData getLoading()
    {
        return loadingLiveData;
    }

    @Override
    public final MutableLiveData getIngredients()
    {
        return ingredientsLiveData;
    }

    @Override
    public final void stopRefreshing()
    {
        refreshingLiveData.setValue(false);
    }

    @Override
    public final void selectDiet()
    {
        // Records the id through userRepository.add, then sets the flag so VisibilityObserver
        // shows the deselect button.
        userRepository.add(dietId);
        selectedLiveData.setValue(true);
    }


}
