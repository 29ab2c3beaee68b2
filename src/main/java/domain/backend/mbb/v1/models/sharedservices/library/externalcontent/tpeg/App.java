/*
 * Describes one Tpeg application entry: a string id and version, SessionSize and AppExpiration
 * wrappers that each hold a long with a unit string, a TfpSpatialResolution, and six optional
 * Boolean flags. Each field is null until set and has a has-method that reports whether it is
 * present. The boolean getters unbox their Boolean field, so reading a flag that was never set
 * throws NullPointerException; test hasFlowAlerts and its siblings first. Setters take primitives,
 * so a flag can't be cleared back to null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

/**
 * Model: App
 */
public class App {

    private java.lang.String id = null;
    private java.lang.String version = null;
    /**
     * Holds a long with a unit string; null while unset.
     */
    private SessionSize sessionsize = null;
    private AppExpiration appExpiration = null;
    /**
     * The boxed Boolean keeps an unset flag (null) distinct from false, and hasFlowAlerts tells
     * the two apart.
     */
    private Boolean flowAlerts = null;
    private TfpSpatialResolution tfpSpatialResolution = null;
    private Boolean flowVectorLOS = null;
    private Boolean flowVectorAverageSpeed = null;
    private Boolean flowVectorFreeFlowTravelTime = null;
    private Boolean flowVectorFreeFlowSpeed = null;
    private Boolean flowVectorDelay = null;

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public java.lang.String getVersion() {
        return version;
    }

    public void setVersion(java.lang.String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }

    public SessionSize getSessionsize() {
        return sessionsize;
    }

    public void setSessionsize(SessionSize sessionsize) {
        this.sessionsize = sessionsize;
    }

    public boolean hasSessionsize() {
        return sessionsize != null;
    }

    /**
     * Returns the wrapper itself. Its number and unit are read through AppExpiration's own
     * accessors, each with its own presence check.
     */
    public AppExpiration getAppExpiration() {
        return appExpiration;
    }

    public void setAppExpiration(AppExpiration appExpiration) {
        this.appExpiration = appExpiration;
    }

    public boolean hasAppExpiration() {
        return appExpiration != null;
    }

    /**
     * Throws NullPointerException when flowAlerts is null, because the return unboxes it.
     */
    public boolean getFlowAlerts() {
        return flowAlerts;
    }

    /**
     * Autoboxes the argument, so after this call hasFlowAlerts is always true.
     */
    public void setFlowAlerts(boolean flowAlerts) {
        this.flowAlerts = flowAlerts;
    }

    public boolean hasFlowAlerts() {
        return flowAlerts != null;
    }

    public TfpSpatialResolution getTfpSpatialResolution() {
        return tfpSpatialResolution;
    }

    public void setTfpSpatialResolution(TfpSpatialResolution tfpSpatialResolution) {
        this.tfpSpatialResolution = tfpSpatialResolution;
    }

    public boolean hasTfpSpatialResolution() {
        return tfpSpatialResolution != null;
    }

    /**
     * Follows the same unboxing rule as getFlowAlerts, so check hasFlowVectorLOS first.
     */
    public boolean getFlowVectorLOS() {
        return flowVectorLOS;
    }

    public void setFlowVectorLOS(boolean flowVectorLOS) {
        this.flowVectorLOS = flowVectorLOS;
    }

    public boolean hasFlowVectorLOS() {
        return flowVectorLOS != null;
    }

    public boolean getFlowVectorAverageSpeed() {
        return flowVectorAverageSpeed;
    }

    public void setFlowVectorAverageSpeed(boolean flowVectorAverageSpeed) {
        this.flowVectorAverageSpeed = flowVectorAverageSpeed;
    }

    public boolean hasFlowVectorAverageSpeed() {
        return flowVectorAverageSpeed != null;
    }

    public boolean getFlowVectorFreeFlowTravelTime() {
        return flowVectorFreeFlowTravelTime;
    }

    public void setFlowVectorFreeFlowTravelTime(boolean flowVectorFreeFlowTravelTime) {
        this.flowVectorFreeFlowTravelTime = flowVectorFreeFlowTravelTime;
    }

    public boolean hasFlowVectorFreeFlowTravelTime() {
        return flowVectorFreeFlowTravelTime != null;
    }

    public boolean getFlowVectorFreeFlowSpeed() {
        return flowVectorFreeFlowSpeed;
    }

    public void setFlowVectorFreeFlowSpeed(boolean flowVectorFreeFlowSpeed) {
        this.flowVectorFreeFlowSpeed = flowVectorFreeFlowSpeed;
    }

    public boolean hasFlowVectorFreeFlowSpeed() {
        return flowVectorFreeFlowSpeed != null;
    }

    /**
     * Like the other flow-vector flags, this throws NullPointerException if read while unset.
     */
    public boolean getFlowVectorDelay() {
        return flowVectorDelay;
    }

    public void setFlowVectorDelay(boolean flowVectorDelay) {
        this.flowVectorDelay = flowVectorDelay;
    }

    public boolean hasFlowVectorDelay() {
        return flowVectorDelay != null;
    }
}
