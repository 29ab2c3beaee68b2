/*
 * Holds an aPN number and a tetheringAllowed flag, both of which may be null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Model: DirtType
 */
public class DirtType {

    private Long aPN = null;
    private Boolean tetheringAllowed = null;

    /**
     * Unboxes the Long, so it throws NullPointerException before setAPN; getTetheringAllowed
     * follows the same rule, so check the matching has-method first.
     */
    public long getAPN() {
        return aPN;
    }

    public void setAPN(long aPN) {
        this.aPN = aPN;
    }

    public boolean hasAPN() {
        return aPN != null;
    }

    public boolean getTetheringAllowed() {
        return tetheringAllowed;
    }

    public void setTetheringAllowed(boolean tetheringAllowed) {
        this.tetheringAllowed = tetheringAllowed;
    }

    public boolean hasTetheringAllowed() {
        return tetheringAllowed != null;
    }
}
