/*
 * Describes one license: an id, a type, a state, three timing strings and a warn flag, all
 * optional and null until set. Ltype and State wrap arbitrary strings. Activation, expires and
 * duration are plain strings that this class neither parses nor compares, so nothing here checks
 * their format or order. LicenseResponse carries one of these.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license;

/**
 * Model: License
 */
public class License {

    private String id = null;
    private Ltype ltype = null;
    private State state = null;
    private String activation = null;
    private String expires = null;
    private String duration = null;
    private Boolean warn = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public Ltype getLtype() {
        return ltype;
    }

    public void setLtype(Ltype ltype) {
        this.ltype = ltype;
    }

    public boolean hasLtype() {
        return ltype != null;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean hasState() {
        return state != null;
    }

    public String getActivation() {
        return activation;
    }

    public void setActivation(String activation) {
        this.activation = activation;
    }

    public boolean hasActivation() {
        return activation != null;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public boolean hasExpires() {
        return expires != null;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    /**
     * This is the only getter that unboxes. It throws NullPointerException when warn was never
     * set, so call hasWarn first.
     */
    public boolean getWarn() {
        return warn;
    }

    public void setWarn(boolean warn) {
        this.warn = warn;
    }

    public boolean hasWarn() {
        return warn != null;
    }
}
