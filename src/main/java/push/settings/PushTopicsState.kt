/*
 * Holds the settings screen's push topic state: one LiveData flag per topic, plus loading and
 * load-failure flags. It also offers calls to change a subscription, retry loading and clear the
 * error.
 */
package push.settings

import androidx.lifecycle.MutableLiveData
import app.feed.Category
import mvp.MvpViewModel

interface PushTopicsState : MvpViewModel {

  fun updateTopicSubscription(category: Category, subscribe: Boolean)

  override fun clearError()

  fun refresh()

  val loading: MutableLiveData<Boolean>

  val loadFailed: MutableLiveData<Boolean>

  val generalTopic: MutableLiveData<Boolean>

  val articleTopic: MutableLiveData<Boolean>

  val dietTopic: MutableLiveData<Boolean>

  val ingredientTopic: MutableLiveData<Boolean>

  val shopTopic: MutableLiveData<Boolean>
}
