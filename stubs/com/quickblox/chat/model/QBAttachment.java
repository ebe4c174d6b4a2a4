// Stand-in for the QuickBlox SDK's QBAttachment (not served by any registry): a file attached to a
// chat message (type such as "photo", the uploaded file's uid as id, and its URL).
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    final String type;
    private String id;
    private String url;

    public QBAttachment(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
