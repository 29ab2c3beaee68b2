/*
 * Describes one broker entry with its url, user name, cleanSession flag, keepAlive value and id.
 * Each field starts null, and the has-methods report which fields were set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Model: BrokerType
 */
public class BrokerType {

    private Boolean cleanSession = null;
    private Long keepAlive = null;
    private String url = null;
    private String userName = null;
    private String id = null;

    /**
     * Unboxes cleanSession and throws NullPointerException if it was never set, so call
     * hasCleanSession first.
     */
    public boolean getCleanSession() {
        return cleanSession;
    }

    public void setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    public boolean hasCleanSession() {
        return cleanSession != null;
    }

    /**
     * Unboxes the Long into a long, so it also throws NullPointerException until setKeepAlive has
     * run; guard with hasKeepAlive.
     */
    public long getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(long keepAlive) {
        this.keepAlive = keepAlive;
    }

    public boolean hasKeepAlive() {
        return keepAlive != null;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean hasUserName() {
        return userName != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }
}
