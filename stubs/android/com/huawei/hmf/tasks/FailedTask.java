/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hmf.tasks;

/** A task that has already failed with the given exception. */
public final class FailedTask<T> extends Task<T> {
    private final Exception exception;

    public FailedTask(Exception exception) {
        this.exception = exception;
    }

    @Override public boolean isSuccessful() { return false; }
    @Override public T getResult() { throw new IllegalStateException(exception); }
    @Override public Exception getException() { return exception; }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends Throwable> T getResultThrowException(Class<E> type) throws E {
        if (type.isInstance(exception)) throw (E) exception;
        throw new IllegalStateException(exception);
    }

    @Override public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) { return this; }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(exception);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
