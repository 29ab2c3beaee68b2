/*
 * Holds one service list: its brokers, the services it contains, the eCUGeneration string, the
 * fleet mode, a user id, a checksum and an id. ServiceListCollectionType keeps a list of these,
 * and each ServiceType inside carries its own HTTP and MQTT operations. Fields start null and are
 * set one at a time; the has-methods tell unset fields from set ones, and the list getters return
 * the stored lists, not copies.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.List;

/**
 * Model: ServiceListType
 */
public class ServiceListType {

    private List<BrokerType> broker = null;
    private String eCUGeneration = null;
    private FleetModeType fleetMode = null;
    /**
     * An empty service list still makes hasService true; only null counts as absent.
     */
    private List<ServiceType> service = null;
    private UserIdType userId = null;
    /**
     * Stored as given; nothing here computes the checksum from the other fields or checks it
     * against them.
     */
    private String checksum = null;
    private String id = null;

    public List<BrokerType> getBroker() {
        return broker;
    }

    public void setBroker(List<BrokerType> broker) {
        this.broker = broker;
    }

    public boolean hasBroker() {
        return broker != null;
    }

    public String getECUGeneration() {
        return eCUGeneration;
    }

    public void setECUGeneration(String eCUGeneration) {
        this.eCUGeneration = eCUGeneration;
    }

    public boolean hasECUGeneration() {
        return eCUGeneration != null;
    }

    public FleetModeType getFleetMode() {
        return fleetMode;
    }

    public void setFleetMode(FleetModeType fleetMode) {
        this.fleetMode = fleetMode;
    }

    public boolean hasFleetMode() {
        return fleetMode != null;
    }

    public List<ServiceType> getService() {
        return service;
    }

    public void setService(List<ServiceType> service) {
        this.service = service;
    }

    public boolean hasService() {
        return service != null;
    }

    public UserIdType getUserId() {
        return userId;
    }

    public void setUserId(UserIdType userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean hasChecksum() {
        return checksum != null;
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
