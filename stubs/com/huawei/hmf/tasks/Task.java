/*
 * Stand-in for HUAWEI's task: complete when made, with a result or an ApiException(statusCode),
 * and calls each listener as it is added.
 */
package com.huawei.hmf.tasks;

import com.huawei.hms.common.ApiException;

public class Task<T> {

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> success(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failure(int statusCode) {
        return new Task<>(null, new ApiException(statusCode));
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
