/*
 * Describes a call center through three optional strings: a description, a logo URL and a name.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Model: CallCenterInfo
 */
public class CallCenterInfo {

    /**
     * All three strings start as null, and an empty string still counts as set.
     */
    private String description = null;
    private String logoURL = null;
    private String name = null;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    /**
     * Only tests for null; the stored URL string is never parsed or validated.
     */
    public boolean hasLogoURL() {
        return logoURL != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }
}
