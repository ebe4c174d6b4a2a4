// Stand-in for the QuickBlox SDK's QBProgressCallback (not served by any registry): upload progress
// in percent (0..100), delivered on the main thread.
package com.quickblox.core;

public interface QBProgressCallback {

    void onProgressUpdate(int progress);
}
