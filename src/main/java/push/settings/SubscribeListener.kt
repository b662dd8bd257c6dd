package push.settings

import app.feed.Category
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of a topic subscribe or unsubscribe: loading ends, and a failed change is reverted
 * (updateTopicState stores the opposite of subscribe).
 */
class SubscribeListener(
  val viewModel: PushTopicsViewModel,
  val category: Category,
  val subscribe: Boolean
) : OnCompleteListener<Void> {

  override fun onComplete(task: Task<Void>) {
    viewModel.loading.value = false
    if (!task.isSuccessful) {
      viewModel.updateTopicState(category, subscribe)
    }
  }
}
