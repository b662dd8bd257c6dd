package observable

import reactive.Observable
import reactive.Observer

abstract class ObservableText<T> : Observable<T>() {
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
}
