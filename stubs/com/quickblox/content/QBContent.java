// Stand-in for the QuickBlox SDK's QBContent (not served by any registry): uploads a file to the
// cloud stand-in's file store (QBCloud.storageDir()), reporting progress in percent on the main
// thread, and answers a QBFile with its uid and the address it can be loaded from.
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QBCloud;

import java.io.File;

public class QBContent {

    private QBContent() {
    }

    public static Performer<QBFile> uploadFileTask(final File file, final boolean publicAccess, final String tags,
                                                  final QBProgressCallback progressCallback) {
        return new Performer<QBFile>() {
            @Override
            protected QBFile run() throws QBResponseException {
                if (QBCloud.sessionUser() == null) {
                    throw new QBResponseException("Required session does not exist");
                }
                String uid = QBCloud.storeFile(file, publicAccess, tags, progressCallback);
                return new QBFile(uid, QBCloud.publicUrl(uid));
            }
        };
    }
}
