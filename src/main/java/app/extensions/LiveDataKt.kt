/*
 * Builds LiveData operators, mostly by creating a MediatorLiveData, registering sources whose
 * callbacks update local variables captured in closures, and setting the mediator's value from
 * them. Those captured variables, such as last values, counters or the current Job, belong to one
 * returned LiveData and are shared by all of its observers. The combinators wait for or cache the
 * latest values of several sources, while the coroutine switch maps start a job for each upstream
 * value, cancel the previous one, and report through Outcome. Source callbacks run only while the
 * returned mediator has an active observer.
 */
package app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.EmptyState
import app.model.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps the receiver and next, in that order, in a SequentialLiveData.
 */
fun <T> LiveData<T>.merge(next: LiveData<T>): LiveData<T> {
    return SequentialLiveData(listOf(this, next))
}

fun <T, C : Consumable<T>> observeNonNull(
    liveData: LiveData<C>,
    lifecycleOwner: LifecycleOwner,
    observer: (T) -> Unit
) {
    // Each emitted Consumable is handed to consume with the observer; null emissions are skipped
    // by the safe call in notifyIfNotNull.
    liveData.observe(lifecycleOwner) {
        notifyIfNotNull(it, observer)
    }
}

private fun <T> notifyIfNotNull(
    consumable: Consumable<T>?,
    observer: (T) -> Unit
) {
    consumable?.consume(observer)
}

/**
 * Custom version of `debounce` operation. It doesn't emit until debouncing time passes without another item.
 * Upon receiving an item it is delayed. If another item is received within delay
 * time, the previous one will be dropped.
 */
fun <T> LiveData<T>.debounce(
    delayMillis: Long,
    valueShouldNotDebounce: Boolean = false
): LiveData<T> {
    // Example with delayMillis 300: emissions at t=0 and t=100 cancel the first job at t=100, and
    // only the second job sets a value, at t=400. The job reads this.value when it fires, not the
    // value captured by the callback.
    val mediator = MediatorLiveData<T>()
    var delayedJob : Job? = null
    // When true, only the first emission bypasses the delay; the flag is cleared on first use, so
    // every later emission is debounced.
    var shouldNotDebounce = valueShouldNotDebounce
    mediator.addSource(this) { value ->
        if (shouldNotDebounce) {
            shouldNotDebounce = false
            mediator.value = this.value
        } else {
            delayedJob?.cancel()
            delayedJob = GlobalScope.launch(Dispatchers.Main) {
                delay(delayMillis)
                mediator.value = this@debounce.value
            }
        }
    }
    return mediator
}

/**
 * Applies the block the result inside an outcome.
 */
fun <T, R> LiveData<Outcome<T>>.mapResult(transform: (T) -> R): LiveData<Outcome<R>> {
    // A throw from transform becomes a Failure. Loading, Failure and Empty pass through without
    // calling transform.
    return map { result ->
        when (result) {
            is Outcome.Success -> try {
                Outcome.Success(transform(result.value))
            } catch (e: Exception) {
                Outcome.Failure(e)
            }

            is Outcome.Failure -> result
            is Outcome.Loading -> result
            is Outcome.Empty -> result
        }
    }
}

fun <A, B, C> LiveData<Outcome<A>>.mapResultWithRefresh(
    refreshLiveData: LiveData<B>,
    block: (A) -> (C)
): LiveData<Outcome<C>> {
    // Every emission of refreshLiveData re-runs block on the latest outcome. Nothing is emitted
    // until both sources hold non-null values, which follows the rule in combineLatestPair.
    return combineLatestPair(refreshLiveData).map { (result, _) ->
        when (result) {
            is Outcome.Success -> try {
                Outcome.Success(block(result.value))
            } catch (e: Exception) {
                Outcome.Failure(e)
            }

            is Outcome.Failure -> result
            is Outcome.Loading -> result
            is Outcome.Empty -> result
        }
    }
}

fun <T> LiveData<Outcome<List<T>>>.replaceIfEmpty(emptyResultMessage: EmptyState): LiveData<Outcome<List<T>>> {
    // The == true check turns a null outcome.value into false, so only a non-null empty list is
    // replaced with Empty.
    return map { outcome ->
        if (outcome.value?.isEmpty() == true) Outcome.Empty(emptyResultMessage) else outcome
    }
}

/**
 * Emits whatever source changed last. There is no ordering between sources and duplicate values
 * are not filtered.
 */
fun <T> mergeList(liveDataList: List<LiveData<T>>): LiveData<T> = MediatorLiveData<T>().also { mediator ->
    liveDataList.forEach { liveData -> mediator.addSource(liveData) { mediator.value = it } }
}

fun <T> LiveData<T>.mergeWith(vararg liveDatas: LiveData<T>): LiveData<T> =
    mergeList(listOf(this) + liveDatas)

/**
 * Sets the value synchronously with setValue, so it must be called on the main thread.
 */
fun <T> just(x: T): MutableLiveData<T> = MutableLiveData<T>().apply { value = x }

fun <T> LiveData<T>.filterNonNull(): LiveData<T> {
    return MediatorLiveData<T>().apply {
        // A null emission is dropped, and the mediator keeps its previous value.
        addSource(this@filterNonNull) {
            if (it != null) {
                value = it
            }
        }
    }
}

fun <X, Y> LiveData<X>.switchMapCoroutineSticky(
    scope: CoroutineScope,
    block: suspend (x: X) -> (Y)
): LiveData<Outcome<Y>> {
    return switchMapCoroutineInternal(scope, true, block)
}

private fun <X, Y> LiveData<X>.switchMapCoroutineInternal(
    scope: CoroutineScope,
    sticky: Boolean,
    block: suspend (x: X) -> (Y)
): LiveData<Outcome<Y>> {
    var job: Job? = null
    // switchMap swaps in the fresh MutableLiveData made for each x, after the previous job is
    // cancelled. The job variable is shared by all emissions of one returned LiveData. sticky only
    // decides the isLoading flag passed to launchResult.
    return this.switchMap { x ->
        job?.cancel()
        MutableLiveData<Outcome<Y>>().also { result ->
            job = scope.launchResult(
                result,
                isLoading = !sticky
            ) {
                block(x)
            }
        }
    }
}

/**
 * Symmetric to [launchResult] with the difference that given a LiveData of type Outcome<*>, you
 * can branch off every Outcome value to a new coroutine.
 *
 * The coroutine launched for the previous value is cancelled before a new value is handled.
 */
fun <X, Y> LiveData<Outcome<X>>.switchMapCoroutineResult(
    scope: CoroutineScope,
    block: suspend (x: X) -> (Y)
): LiveData<Outcome<Y>> {
    var job: Job? = null
    // Only Success starts a coroutine. The other states are written straight to the new LiveData,
    // but the earlier job is still cancelled first.
    return this.switchMap { result ->
        job?.cancel()
        MutableLiveData<Outcome<Y>>().also { resultLiveData ->
            when (result) {
                is Outcome.Success ->
                    job = scope.launchResult(resultLiveData) {
                        block(result.value)
                    }
                is Outcome.Loading -> resultLiveData.value = result
                is Outcome.Failure -> resultLiveData.value = result
                is Outcome.Empty -> resultLiveData.value = result
            }
        }
    }
}

/**
 * To launch and cancel an operation completely, the flatMap operations are still not supported.
 *
 * Therefore, it's important to cancel every launched job properly. This is an attempt for a resistant switch map.
 *
 * Note: Use [switchMapCoroutineResult] for operations where you have a LiveData<Outcome<*>>
 */
fun <X, Y> LiveData<X>.switchMapCoroutine(
    scope: CoroutineScope,
    block: suspend (x: X) -> Y
): LiveData<Outcome<Y>> {
    return switchMapCoroutineInternal(scope, false, block)
}

/**
 * This transformation takes specified amount of items.
 */
fun <T> LiveData<T>.take(count: Int): LiveData<T> {
    // Example with count 2 and emissions a, b, c: a and b are forwarded, the source is removed
    // after b, and c never arrives. If count is 0 or less, nothing is forwarded and the source is
    // never removed.
    var takenCount = 0
    return MediatorLiveData<T>().apply {
        addSource(this@take) { value ->
            if (takenCount < count) {
                this.value = value
                takenCount++
                if (takenCount == count) {
                    removeSource(this@take)
                }
            }
        }
    }
}

/**
 * Similar to its RxJava counterpart.
 * Suppresses items from `subject` unless this LiveData is true.
 */
fun <A> LiveData<Boolean>.gateBy(subject: LiveData<A>): LiveData<A> {
    // The gate does not drop emissions. While disabled, the mediator is set to null. The last
    // subject value is cached, so enabling later re-emits it: subject emits 5 while disabled and
    // the mediator becomes null; then true arrives and the mediator becomes 5.
    var enabled = false
    var lastReceived: A? = null
    val mediator = MediatorLiveData<A>()

    fun assignValue() {
        mediator.value = if (enabled) lastReceived else null
    }

    mediator.addSource(this) { enable ->
        enabled = enable
        assignValue()
    }
    mediator.addSource(subject) { value ->
        lastReceived = value
        assignValue()
    }
    return mediator
}

fun <A, B> LiveData<A>.zipPair(other: LiveData<B>): LiveData<Pair<A?, B?>> {
    // The default pair is a snapshot of both values taken when zipPair is called. Each update
    // replaces one half of the latest pair, or of that snapshot if nothing was emitted yet, and
    // nulls are kept.
    return MediatorLiveData<Pair<A?, B?>>().also { mediator ->
        val firstValue = this.value
        val secondValue = other.value
        val default = firstValue to secondValue
        mediator.apply {
            addSource(this@zipPair) { firstObj ->
                val current = value ?: default
                value = current.copy(first = firstObj)
            }
            addSource(other) { secondObj ->
                val current = value ?: default
                value = current.copy(second = secondObj)
            }
        }
    }
}

fun <A, B> LiveData<A>.combineLatestPair(liveB: LiveData<B>): LiveData<Pair<A, B>> {
    // Emits only when both latest values are non-null. Example: A=1 gives no emission; B="x" emits
    // (1,"x"); a later null from A blocks emission and leaves (1,"x") in place until A is non-null
    // again.
    val mediator = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null
    fun update() {
        val lA = lastA
        val lB = lastB
        if (lA != null && lB != null) mediator.value = Pair(lA, lB)
    }
    mediator.addSource(this) { lastA = it; update() }
    mediator.addSource(liveB) { lastB = it; update() }
    return mediator
}

fun <A, B, C> combineLatestTriple(
    la: LiveData<A>,
    lb: LiveData<B>,
    lc: LiveData<C>,
): LiveData<Triple<A, B, C>> {
    // Uses the same non-null rule as combineLatestPair, across three sources.
    val mediator = MediatorLiveData<Triple<A, B, C>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null
    fun update() {
        val a = lastA
        val b = lastB
        val c = lastC
        if (a != null && b != null && c != null) {
            mediator.value = Triple(a, b, c)
        }
    }

    mediator.addSource(la) { lastA = it; update() }
    mediator.addSource(lb) { lastB = it; update() }
    mediator.addSource(lc) { lastC = it; update() }
    return mediator
}

fun <A, B, C, D, E, F> combineLatestSix(
    la: LiveData<A>,
    lb: LiveData<B>,
    lc: LiveData<C>,
    ld: LiveData<D>,
    le: LiveData<E>,
    lf: LiveData<F>,
): LiveData<Sextuple<A, B, C, D, E, F>> {
    // Nothing is emitted until all six sources have produced a non-null value, and the rule is
    // checked again after each update.
    val mediator = MediatorLiveData<Sextuple<A, B, C, D, E, F>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null
    var lastD: D? = null
    var lastE: E? = null
    var lastF: F? = null

    fun update() {
        val a = lastA
        val b = lastB
        val c = lastC
        val d = lastD
        val e = lastE
        val f = lastF

        if (a != null && b != null && c != null && d != null && e != null && f != null) {
            mediator.value = Sextuple(a, b, c, d, e, f)
        }
    }

    mediator.addSource(la) { lastA = it; update() }
    mediator.addSource(lb) { lastB = it; update() }
    mediator.addSource(lc) { lastC = it; update() }
    mediator.addSource(ld) { lastD = it; update() }
    mediator.addSource(le) { lastE = it; update() }
    mediator.addSource(lf) { lastF = it; update() }
    return mediator
}
