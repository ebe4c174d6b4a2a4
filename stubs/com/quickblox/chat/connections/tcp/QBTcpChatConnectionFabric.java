// Stand-in for the QuickBlox SDK's QBTcpChatConnectionFabric (not served by any registry): makes
// the chat connection from a TCP configuration (kept; the in-process chat has no socket).
package com.quickblox.chat.connections.tcp;

public class QBTcpChatConnectionFabric {

    private final QBTcpConfigurationBuilder configurationBuilder;

    public QBTcpChatConnectionFabric(QBTcpConfigurationBuilder configurationBuilder) {
        this.configurationBuilder = configurationBuilder;
    }
}
