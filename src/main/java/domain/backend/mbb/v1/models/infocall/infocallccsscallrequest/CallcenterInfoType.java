/*
 * Describes a call center with three independent optional strings, name, logo URL and description.
 * None is validated or trimmed, so an empty string counts as present, since each has method tests
 * only for null.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Model: CallcenterInfoType
 */
public class CallcenterInfoType {

    private String name = null;
    private String logoUrl = null;
    private String description = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean hasLogoUrl() {
        return logoUrl != null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }
}
