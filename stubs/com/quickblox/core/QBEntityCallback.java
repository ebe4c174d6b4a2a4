// Stand-in for the QuickBlox SDK's QBEntityCallback (not served by any registry): the answer of a
// request run with performAsync, delivered on the main thread.
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {

    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
