/*
 * Assigns a ConnectionStrategy to each of three situations named charging, driving and parking.
 * Each slot is independent and null until set, and nothing supplies a default for an empty slot.
 * Because ConnectionStrategy does not override equals, two slots set from the same string hold
 * different objects, so compare them through toString.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: ConnectionStrategies
 */
public class ConnectionStrategies {

    private ConnectionStrategy charging = null;
    private ConnectionStrategy driving = null;
    private ConnectionStrategy parking = null;

    public ConnectionStrategy getCharging() {
        return charging;
    }

    public void setCharging(ConnectionStrategy charging) {
        this.charging = charging;
    }

    public boolean hasCharging() {
        return charging != null;
    }

    public ConnectionStrategy getDriving() {
        return driving;
    }

    public void setDriving(ConnectionStrategy driving) {
        this.driving = driving;
    }

    public boolean hasDriving() {
        return driving != null;
    }

    public ConnectionStrategy getParking() {
        return parking;
    }

    public void setParking(ConnectionStrategy parking) {
        this.parking = parking;
    }

    public boolean hasParking() {
        return parking != null;
    }
}
