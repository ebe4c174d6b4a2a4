// Stand-in for the QuickBlox SDK's Performer (not served by any registry): a request to the cloud
// stand-in (com.quickblox.stub.QBCloud). perform() runs it on the calling thread and returns the
// answer or throws; performAsync runs it and hands the answer to the callback on the main thread.
package com.quickblox.core.server;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.stub.QBCloud;

public abstract class Performer<T> {

    /** The request itself; each SDK call supplies it. */
    protected abstract T run() throws QBResponseException;

    public T perform() throws QBResponseException {
        return run();
    }

    public void performAsync(final QBEntityCallback<T> callback) {
        T result = null;
        QBResponseException error = null;
        try {
            result = run();
        } catch (QBResponseException e) {
            error = e;
        }
        if (callback == null) {
            return;
        }
        final T answer = result;
        final QBResponseException failure = error;
        QBCloud.post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onSuccess(answer, new Bundle());
                }
            }
        });
    }
}
