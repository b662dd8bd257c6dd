package obroren;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.category.CategoryViewModelImpl;

import androidx.collection.SparseArrayCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import info.zendetia.wcj.module.main.MainActivity;

import java.util.List;

import app.feed.Category;

import app.product.IngredientScanViewModel;

import com.google.android.gms.tasks.OnSuccessListener;


public final class MainEventConsumer implements Action, Observer, OnSuccessListener, Consumer {
  public final Object target;
  public final int kind;

  public MainEventConsumer(int i, Object target) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 3:
        ((MutableLiveData) target).setValue((List) obj);
        return;
      default:
        final IngredientScanViewModel viewModel = (IngredientScanViewModel) target;
        final SparseArrayCompat result = (SparseArrayCompat) obj;
        // Replace the current contents with the loaded result.
        final SparseArrayCompat ingredients = viewModel.ingredientsByDiet;
        ingredients.clear();
        final int resultSize = result.size();
        for (int j = 0; j < resultSize; j++) {
          ingredients.put(result.keyAt(j), result.valueAt(j));
        }
        viewModel.loadIngredients();
        return;
    }
  }

  @Override
  public final void onSuccess(Object object) {
    final MainActivity activity = (MainActivity) target;
    if (!activity.userRepository.isTopicSetupDone()) {
      for (Category notificationTopic : Category.values()) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String topic = notificationTopic.getTag();
        messaging.subscribeToTopic(topic);
      }
      activity.userRepository.markTopicSetupDone();
    }
  }

  @Override
  public final void onChanged(Object object) {
    final CategoryViewModelImpl viewModel = (CategoryViewModelImpl) target;
    final String query = (String) object;
    if (query.length() == 0 || query.length() >= 3) {
      viewModel.search();
    }
  }

  @Override
  public final void run() {
    ((MaybeRequestTask) target).loading = false;
  }
}
