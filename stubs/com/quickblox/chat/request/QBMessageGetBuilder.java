// Stand-in for the QuickBlox SDK's QBMessageGetBuilder (not served by any registry): paging (limit,
// skip) and sort order of a dialog-history request.
package com.quickblox.chat.request;

public class QBMessageGetBuilder {

    private int limit = 100;
    private int skip;
    private String sortDescField;

    public QBMessageGetBuilder() {
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    /** Newest first by this field ("date_sent"). */
    public void sortDesc(String field) {
        sortDescField = field;
    }

    /** Read by QBRestChatService (stand-in plumbing, the app never calls it). */
    public String getSortDesc() {
        return sortDescField;
    }
}
