/*
 * Derives a mapped outcome stream: source emissions and trigger emissions both go through one
 * local update function, which maps the source's current outcome and sets it as the mediator's
 * value.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.model.Outcome

/**
 * Maps the value inside each outcome of source; every emission of trigger maps the latest outcome
 * again, so a rebuild does not reload the source. A failing transform gives a Failure.
 */
fun <X, Y> mapWithTrigger(
    source: LiveData<Outcome<X>>,
    trigger: LiveData<Unit>,
    transform: (X) -> Y
): LiveData<Outcome<Y>> {
    return MediatorLiveData<Outcome<Y>>().apply {
        fun update(outcome: Outcome<X>?) {
            // A trigger that fires before the source's first value emits nothing.
            outcome ?: return
            // Only Success runs transform; other states pass through unmapped.
            value = when (outcome) {
                is Outcome.Success -> try {
                    Outcome.Success(transform(outcome.value))
                } catch (e: Exception) {
                    Outcome.Failure(e)
                }

                is Outcome.Failure -> outcome
                is Outcome.Loading -> outcome
                is Outcome.Empty -> outcome
            }
        }
        addSource(source) { update(it) }
        addSource(trigger) { update(source.value) }
    }
}
