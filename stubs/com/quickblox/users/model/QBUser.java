// Stand-in for the QuickBlox SDK's QBUser (not served by any registry): a chat user's login,
// password and id (passed between components as a Serializable intent extra).
package com.quickblox.users.model;

import java.io.Serializable;

public class QBUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String login;
    private String password;

    public QBUser() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
