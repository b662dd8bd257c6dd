package observable

import io.reactivex.Observable
import io.reactivex.Observer

abstract class ObservableText<T : Any> : Observable<T>() {
    abstract fun currentText(): CharSequence

    abstract fun emit(observer: Observer<in T>)

    /**
     * Connects the observer first, then delivers the current text as its first value.
     */
    final override fun subscribeActual(observer: Observer<in T>) {
        emit(observer)
        observer.onNext(currentText() as T)
    }

    // Subscribes without delivering the current text first
    inner class Relay : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            this@ObservableText.emit(observer)
        }
    }

    /**
     * The source's changes without its current text, as the category scene builds them: the same as [Relay].
     */
    class Changes<T : Any>(private val source: ObservableText<T>) : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            source.Relay().subscribe(observer)
        }
    }
}
