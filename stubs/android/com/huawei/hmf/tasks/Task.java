/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hmf.tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();
    public abstract T getResult();
    public abstract Exception getException();
    public abstract <E extends Throwable> T getResultThrowException(Class<E> type) throws E;
    public abstract Task<T> addOnSuccessListener(OnSuccessListener<T> listener);
    public abstract Task<T> addOnFailureListener(OnFailureListener listener);
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
