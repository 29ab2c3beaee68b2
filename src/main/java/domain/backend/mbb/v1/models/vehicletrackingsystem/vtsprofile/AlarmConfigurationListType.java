/*
 * Wraps a list of AlarmConfiguration entries; the field is null until set, which
 * hasAlarmConfiguration tells apart from an empty list, and the setter keeps the caller's list.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import java.util.List;

/**
 * Model: AlarmConfigurationListType
 */
public class AlarmConfigurationListType {

    private List<AlarmConfiguration> alarmConfiguration = null;

    public List<AlarmConfiguration> getAlarmConfiguration() {
        return alarmConfiguration;
    }

    public void setAlarmConfiguration(List<AlarmConfiguration> alarmConfiguration) {
        this.alarmConfiguration = alarmConfiguration;
    }

    public boolean hasAlarmConfiguration() {
        return alarmConfiguration != null;
    }
}
