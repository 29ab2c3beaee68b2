/*
 * Combines connection strategies, sleep delay parameters and a profile ID into one power
 * management profile, each optional and null until set. SetPowerManagementParameters carries it
 * for a set operation. The two object getters return null when absent, while getProfileID unboxes
 * and throws NullPointerException, so check hasProfileID first.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

/**
 * Model: PowerManagementParameters
 */
public class PowerManagementParameters {

    private ConnectionStrategies connectionStrategies = null;
    private SleepDelayParameters sleepDelayParameters = null;
    private Long profileID = null;

    public ConnectionStrategies getConnectionStrategies() {
        return connectionStrategies;
    }

    public void setConnectionStrategies(ConnectionStrategies connectionStrategies) {
        this.connectionStrategies = connectionStrategies;
    }

    public boolean hasConnectionStrategies() {
        return connectionStrategies != null;
    }

    public SleepDelayParameters getSleepDelayParameters() {
        return sleepDelayParameters;
    }

    public void setSleepDelayParameters(SleepDelayParameters sleepDelayParameters) {
        this.sleepDelayParameters = sleepDelayParameters;
    }

    public boolean hasSleepDelayParameters() {
        return sleepDelayParameters != null;
    }

    /**
     * Example: after setProfileID(3), hasProfileID is true and this returns 3; before that call it
     * throws.
     */
    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
    }

    public boolean hasProfileID() {
        return profileID != null;
    }
}
