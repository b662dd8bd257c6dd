/*
 * Turns an EditText's edits into an RxJava stream of its text. currentText gives the present
 * content. Each subscription gets a new TextWatcher that is also the observer's Disposable, so
 * disposing it removes the watcher on the main thread.
 */
package textbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import io.reactivex.android.MainThreadDisposable
import observable.ObservableText
import io.reactivex.Observer

class EditTextObservable(view: EditText) : ObservableText<CharSequence>() {

    override fun currentText(): CharSequence {
        return textView.text
    }

    override fun emit(observer: Observer<in CharSequence>) {
        TextChangeListener(textView, observer).also {
            // onSubscribe comes before the watcher is attached, so the observer can dispose before
            // any text is sent.
            observer.onSubscribe(it)
            textView.addTextChangedListener(it)
        }
    }

    private val textView: TextView = view

    private class TextChangeListener(val view: TextView, val observer: Observer<in CharSequence>) :
        MainThreadDisposable(), TextWatcher {
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Drops changes that arrive after disposal but before the watcher is removed.
            if (!isDisposed()) {
                observer.onNext(s)
            }
        }
    }
}
