/*
 * Tracks push topic subscriptions for the settings screen. Loading starts at construction and
 * again on refresh: the messaging token is fetched and passed to the cache's fetchCall, whose
 * result reaches TopicsLoadCallback and sets the per-topic flags. A subscription change goes to
 * Firebase as a topic subscribe or unsubscribe, and SubscribeListener handles its completion. The
 * loading and loadFailed flags report progress and any token or request failure.
 */
package push.settings

import androidx.lifecycle.MutableLiveData
import app.catalog.PushTopicCache
import app.catalog.PushTopicObserver
import app.feed.Category
import app.injection.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging

class PushTopicsViewModel(
  val listUseCase: PushTopicCache
) : BaseViewModel(), PushTopicsState {

  override val loading = MutableLiveData<Boolean>()

  override val generalTopic = MutableLiveData<Boolean>()
  override val articleTopic = MutableLiveData<Boolean>()
  override val dietTopic = MutableLiveData<Boolean>()
  override val ingredientTopic = MutableLiveData<Boolean>()
  override val shopTopic = MutableLiveData<Boolean>()

  override val loadFailed = MutableLiveData<Boolean>()

  init {
    fetchTopics()
    disposables.add(listUseCase)
  }

  override fun updateTopicSubscription(
    category: Category,
    subscribe: Boolean
  ) {
    loading.value = true

    // The category's tag is used directly as the Firebase topic name.
    val topic = category.tag

    if (subscribe) {
      FirebaseMessaging.getInstance()
          .subscribeToTopic(topic)
          .addOnCompleteListener(
              SubscribeListener(this@PushTopicsViewModel, category, subscribe)
          )
    } else {
      FirebaseMessaging.getInstance()
          .unsubscribeFromTopic(topic)
          .addOnCompleteListener(
              SubscribeListener(this, category, subscribe)
          )
    }
  }

  override fun clearError() {
    loadFailed.value = false
  }

  fun fetchTopics() {
    loading.value = true

    FirebaseMessaging.getInstance()
        .token
        .addOnSuccessListener {
          // Skip when a topics request is already in flight
          if (!(listUseCase.fetchCall.isRunning || listUseCase.updateCall.isRunning)) {
            loading.value = true

            // The token is both the request argument and a constructor argument of
            // PushTopicObserver.
            listUseCase.fetchCall.execute(
                it,
                PushTopicObserver(TopicsLoadCallback(this), listUseCase, it)
            )
          }
        }.addOnFailureListener {
          // A failed token fetch ends loading and raises loadFailed without calling the cache.
          loading.value = false
          loadFailed.value = true
        }
  }

  /**
   * Stores the opposite of subscribe: for example, DIET with subscribe true sets dietTopic to
   * false.
   */
  fun updateTopicState(
    category: Category,
    subscribe: Boolean
  ) {
    when (category) {
      Category.GENERAL -> generalTopic.value = !subscribe

      Category.ARTICLE -> articleTopic.value = !subscribe

      Category.DIET -> dietTopic.value = !subscribe

      Category.INGREDIENT -> ingredientTopic.value = !subscribe

      Category.SHOP -> shopTopic.value = !subscribe
    }
  }

  override fun refresh() {
    fetchTopics()
  }

}

/** The topics list's two sources under the names the view model calls them by. */
val PushTopicCache.fetchCall get() = production

val PushTopicCache.updateCall get() = backup
