// Stand-in for the QuickBlox SDK's QBChatMessage (not served by any registry): a chat or system
// message. Each new message gets a unique id; dateSent is in seconds; readIds and deliveredIds are
// the users who read / got the message (mutable collections, as the app adds to them).
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class QBChatMessage implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final AtomicLong COUNTER = new AtomicLong();

    private final String id;
    private Integer senderId;
    private Integer recipientId;
    private String body;
    private long dateSent;
    private Collection<Integer> readIds = new ArrayList<>();
    private Collection<Integer> deliveredIds = new ArrayList<>();
    private final Collection<QBAttachment> attachments = new ArrayList<>();
    private final Map<String, String> properties = new HashMap<>();
    private boolean saveToHistory;

    public QBChatMessage() {
        // 24 hex digits like the server's ids: creation second, then a process-wide counter.
        id = String.format("%08x%016x", System.currentTimeMillis() / 1000, COUNTER.incrementAndGet());
    }

    /**
     * A copy with the same id and its own collections: what the cloud stand-in stores and hands
     * to the other side (stand-in plumbing, the app never calls it).
     */
    public QBChatMessage(QBChatMessage source) {
        id = source.id;
        senderId = source.senderId;
        recipientId = source.recipientId;
        body = source.body;
        dateSent = source.dateSent;
        readIds = source.readIds == null ? new ArrayList<Integer>() : new ArrayList<>(source.readIds);
        deliveredIds = source.deliveredIds == null ? new ArrayList<Integer>() : new ArrayList<>(source.deliveredIds);
        for (QBAttachment attachment : source.attachments) {
            QBAttachment copy = new QBAttachment(attachment.type);
            copy.setId(attachment.getId());
            copy.setUrl(attachment.getUrl());
            attachments.add(copy);
        }
        properties.putAll(source.properties);
        saveToHistory = source.saveToHistory;
    }

    public String getId() {
        return id;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public Collection<Integer> getReadIds() {
        return readIds;
    }

    public void setReadIds(Collection<Integer> readIds) {
        this.readIds = readIds;
    }

    public Collection<Integer> getDeliveredIds() {
        return deliveredIds;
    }

    public void setDeliveredIds(Collection<Integer> deliveredIds) {
        this.deliveredIds = deliveredIds;
    }

    public Collection<QBAttachment> getAttachments() {
        return attachments;
    }

    public void addAttachment(QBAttachment attachment) {
        attachments.add(attachment);
    }

    public boolean isSaveToHistory() {
        return saveToHistory;
    }

    public void setSaveToHistory(boolean saveToHistory) {
        this.saveToHistory = saveToHistory;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }
}
