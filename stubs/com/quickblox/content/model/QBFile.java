// Stand-in for the QuickBlox SDK's QBFile (not served by any registry): a file stored by
// QBContent, with its uid and the address the app loads it from.
package com.quickblox.content.model;

public class QBFile {

    private final String uid;
    private final String publicUrl;

    /** Made by QBContent (stand-in plumbing, the app never calls it). */
    public QBFile(String uid, String publicUrl) {
        this.uid = uid;
        this.publicUrl = publicUrl;
    }

    public String getUid() {
        return uid;
    }

    /** The stored copy's absolute path (null for a file uploaded without public access). */
    public String getPublicUrl() {
        return publicUrl;
    }
}
