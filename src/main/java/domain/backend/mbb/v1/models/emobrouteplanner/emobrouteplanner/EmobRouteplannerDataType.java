/*
 * Groups the route-planner inputs returned by GetRoutePlanningDataResponse: accepted payment
 * methods, accepted power types, compatible plug types and the installed battery. Each section is
 * its own object, optional and null until set; the has methods test only for null, so a present
 * section may still hold a null or empty list inside.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

/**
 * Model: EmobRouteplannerDataType
 */
public class EmobRouteplannerDataType {

    private AcceptablePaymentMethodsType acceptablePaymentMethods = null;
    private AcceptablePowerTypesType acceptablePowerTypes = null;
    private CompatiblePlugTypesType compatiblePlugTypes = null;
    private InstalledBatteryType installedBattery = null;

    public AcceptablePaymentMethodsType getAcceptablePaymentMethods() {
        return acceptablePaymentMethods;
    }

    public void setAcceptablePaymentMethods(AcceptablePaymentMethodsType acceptablePaymentMethods) {
        this.acceptablePaymentMethods = acceptablePaymentMethods;
    }

    public boolean hasAcceptablePaymentMethods() {
        return acceptablePaymentMethods != null;
    }

    public AcceptablePowerTypesType getAcceptablePowerTypes() {
        return acceptablePowerTypes;
    }

    public void setAcceptablePowerTypes(AcceptablePowerTypesType acceptablePowerTypes) {
        this.acceptablePowerTypes = acceptablePowerTypes;
    }

    public boolean hasAcceptablePowerTypes() {
        return acceptablePowerTypes != null;
    }

    public CompatiblePlugTypesType getCompatiblePlugTypes() {
        return compatiblePlugTypes;
    }

    public void setCompatiblePlugTypes(CompatiblePlugTypesType compatiblePlugTypes) {
        this.compatiblePlugTypes = compatiblePlugTypes;
    }

    public boolean hasCompatiblePlugTypes() {
        return compatiblePlugTypes != null;
    }

    /**
     * Returns the battery object as stored; its own getters unbox, so check its has methods before
     * reading the capacities.
     */
    public InstalledBatteryType getInstalledBattery() {
        return installedBattery;
    }

    /**
     * Null is accepted and makes hasInstalledBattery false again.
     */
    public void setInstalledBattery(InstalledBatteryType installedBattery) {
        this.installedBattery = installedBattery;
    }

    public boolean hasInstalledBattery() {
        return installedBattery != null;
    }
}
