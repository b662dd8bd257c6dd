package info.zendetia.wcj.module.diets.detail;

import androidx.lifecycle.s_2;

import obroren.DietListConsumer;
import obroren.TermsCategoryConsumer;
import ec.IngredientDetail;
import app.database.RowFlattener;
import app.database.TaskCallback;
import app.factories.GetDietIngredientsTask;
import app.factories.GetDietTask;
import app.request.GetDietIngredientsRequest;
import app.request.GetDietRequest;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.ingredient.database.entity.DietEntity;
import md.Task;
import app.ui.BaseLayer;

import java.util.Collections;
import java.util.List;

/**
 * Holds the state of one diet, fixed by dietId for the object's lifetime. It starts loading the
 * diet and its ingredients on construction.
 */
public final class DietViewModelImpl
        extends BaseLayer
        implements DietViewModel
{

    public final int dietId;

    public final UserDao userRepository;

    public final s_2<DietEntity> dietLiveData;
    public final s_2<List<? extends IngredientDetail>> ingredientsLiveData;
    public final s_2<Boolean> selectedLiveData;
    public final s_2<Boolean> loadingLiveData;
    public final s_2<Boolean> refreshingLiveData;
    public final s_2<Boolean> errorLiveData;


    public DietViewModelImpl(DietArguments arguments,
                             GetDietTask getDietRequest,
                             GetDietIngredientsTask getDietIngredientsRequest,
                             UserDao userRepository)
    {
        dietId = arguments.dietId;
        this.userRepository = userRepository;

        dietLiveData = new s_2<>();
        // Only dietLiveData is created without a starting value. Ingredients start empty,
        // selection starts from the user's stored ids, and the flags start false.
        ingredientsLiveData = new s_2<>(Collections.emptyList());
        // Selection is read once here. Afterwards it changes only through selectDiet and
        // deselectDiet.
        selectedLiveData = new s_2<>(userRepository.getIdList().contains(dietId));
        loadingLiveData = new s_2<>(false);
        refreshingLiveData = new s_2<>(false);
        errorLiveData = new s_2<>(false);
        tasks.addAll(new Task[]{getDietRequest, getDietIngredientsRequest});
        // A task that has already started is not executed again.
        if(!getDietRequest.started)
        {
            getDietRequest.execute(new GetDietRequest(dietId),
                                   new TermsCategoryConsumer(1, dietLiveData),
                                   new TaskCallback(3, this)
            );
        }
        if(!getDietIngredientsRequest.started)
        {
            getDietIngredientsRequest.execute(new GetDietIngredientsRequest(dietId),
                                              new DietListConsumer(1, ingredientsLiveData),
                                              new RowFlattener(3)
            );
        }
    }


    @Override
    public final void hideLoading()
    {
        loadingLiveData.j(false);
    }

    @Override
    public final void deselectDiet()
    {
        // userRepository is updated before selectedLiveData.
        userRepository.setMode(dietId);
        selectedLiveData.j(false);
    }

    @Override
    public final s_2 getDiet()
    {
        return dietLiveData;
    }

    @Override
    public final void clearError()
    {
        errorLiveData.j(false);
    }

    @Override
    public final s_2 getError()
    {
        return errorLiveData;
    }

    @Override
    public final s_2 getSelected()
    {
        return selectedLiveData;
    }

    @Override
    public final s_2 getRefreshing()
    {
        return refreshingLiveData;
    }

    @Override
    public final s_2 getLoading()
    {
        return loadingLiveData;
    }

    @Override
    public final s_2 getIngredients()
    {
        return ingredientsLiveData;
    }

    @Override
    public final void stopRefreshing()
    {
        refreshingLiveData.j(false);
    }

    @Override
    public final void selectDiet()
    {
        // userRepository is updated before selectedLiveData.
        userRepository.add(dietId);
        selectedLiveData.j(true);
    }


}
