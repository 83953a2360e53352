// Stand-in for MobSDK's OperationCallback: the result of an operation.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
