/*
 * Callback whose kind selects what accept does, while run, onChanged and onSuccess each expect one
 * fixed target type. Kind 3 forwards a list. Other kinds copy a loaded IntKeyedArray into the scan
 * view model and reload it, which is where DietListConsumer's ingredients request ends. onChanged
 * triggers a category search, onSuccess queues notification topics, and run clears a
 * MaybeRequestTask's loading flag.
 */
package obroren;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import app.category.CategoryViewModelImpl;

import collection.IntKeyedArray;

import com.google.firebase.messaging.FirebaseMessaging;

import functions.Action;
import functions.Consumer;

import info.zendetia.wcj.module.main.MainActivity;

import java.util.List;

import notifications.NotificationTopic;

import app.product.IngredientScanViewModel;

import tasks.SuccessListener;

import topics.TopicOperation;

public final class MainEventConsumer implements Action, Observer, SuccessListener, Consumer {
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
        ((s_2) target).j((List) obj);
        return;
      default:
        final IngredientScanViewModel viewModel = (IngredientScanViewModel) target;
        final IntKeyedArray result = (IntKeyedArray) obj;
        // Replace the current contents with the loaded result.
        final IntKeyedArray ingredients = viewModel.ingredientsByDiet;
        final int size = ingredients.size;
        final Object[] values = ingredients.values;
        // Values are nulled up to the old size and size is reset to 0, which drops the old entries
        // before the result's pairs are put in. The view model then reloads from the new contents.
        for (int j = 0; j < size; j++) {
          values[j] = null;
        }
        ingredients.size = 0;
        final int resultSize = result.size;
        for (int j = 0; j < resultSize; j++) {
          ingredients.put(result.keys[j], result.values[j]);
        }
        viewModel.loadData();
        return;
    }
  }

  @Override
  public final void onSuccess(Object object) {
    final MainActivity activity = (MainActivity) target;
    // Topics are queued only while isTopicSetupDone() is false. The flag is set after every topic
    // has been handed to messaging.k.s.
    if (!activity.userManager.isTopicSetupDone()) {
      for (NotificationTopic notificationTopic : NotificationTopic.values()) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String topic = notificationTopic.topic;
        TopicOperation operation = new TopicOperation(topic);
        messaging.k.s(operation);
      }
      activity.userManager.markTopicSetupDone();
    }
  }

  @Override
  public final void onChanged(Object object) {
    final CategoryViewModelImpl viewModel = (CategoryViewModelImpl) target;
    final String query = (String) object;
    // Search runs for an empty query or one of at least 3 characters. For example, "ab" is
    // skipped, while "" and "abc" search.
    if (query.length() == 0 || query.length() >= 3) {
      viewModel.search();
    }
  }

  @Override
  public final void run() {
    ((MaybeRequestTask) target).loading = false;
  }
}
