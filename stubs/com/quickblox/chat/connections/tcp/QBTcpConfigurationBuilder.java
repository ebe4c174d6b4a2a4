// Stand-in for the QuickBlox SDK's QBTcpConfigurationBuilder (not served by any registry): settings
// of the chat's TCP connection (kept; the in-process chat has no socket).
package com.quickblox.chat.connections.tcp;

public class QBTcpConfigurationBuilder {

    private int socketTimeout;

    public QBTcpConfigurationBuilder() {
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
