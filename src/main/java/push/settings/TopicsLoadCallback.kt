/*
 * Applies the result of the topics list to the view model. Each known topic name sets its flag to
 * true and any other name is ignored, then loading ends. On error, the exception goes to errors
 * and loadFailed is raised.
 */
package push.settings

import info.zendetia.wcj.api.interactor.ApiResponseException
import interactor.ResponseObserver

class TopicsLoadCallback(val viewModel: PushTopicsViewModel) :
    ResponseObserver<String, List<String>>() {

  /**
   * Flags are only ever set to true here, so a topic missing from the list keeps its previous
   * value.
   */
  override fun onSuccess(value: List<String>) {
    value.forEach { topic ->
      when (topic) {
        "android-general" -> viewModel.generalTopic.value = true

        "android-article" -> viewModel.articleTopic.value = true

        "android-diet" -> viewModel.dietTopic.value = true

        "android-ingredient" -> viewModel.ingredientTopic.value = true

        "android-shop" -> viewModel.shopTopic.value = true

        else -> Unit
      }
    }

    viewModel.loading.value = false
  }

  override fun handleError(error: ApiResponseException) {
    viewModel.errors.value = error
    viewModel.loading.value = false
    viewModel.loadFailed.value = true
  }
}
