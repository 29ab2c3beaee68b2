/*
 * Holds five independent optional fields: an instrumentClusterTime string, a long mileage, a
 * Calendar timestamp, a protectedFunctionLoginResponse string and an rluResult string. All start
 * null, and nothing ties the string time to the Calendar. The only primitive getter is getMileage,
 * which throws NullPointerException while mileage is unset.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

import java.util.Calendar;

/**
 * Model: ProtectedFunctionResultRequestType
 */
public class ProtectedFunctionResultRequestType {

    /**
     * Kept as a string, separate from timestamp below, so its format is whatever the caller
     * supplies.
     */
    private String instrumentClusterTime = null;
    private Long mileage = null;
    /**
     * Calendar is mutable and stored by reference, so later changes to the passed object are seen
     * here.
     */
    private Calendar timestamp = null;
    private String protectedFunctionLoginResponse = null;
    private String rluResult = null;

    public String getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(String instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public String getProtectedFunctionLoginResponse() {
        return protectedFunctionLoginResponse;
    }

    public void setProtectedFunctionLoginResponse(String protectedFunctionLoginResponse) {
        this.protectedFunctionLoginResponse = protectedFunctionLoginResponse;
    }

    public boolean hasProtectedFunctionLoginResponse() {
        return protectedFunctionLoginResponse != null;
    }

    public String getRluResult() {
        return rluResult;
    }

    public void setRluResult(String rluResult) {
        this.rluResult = rluResult;
    }

    public boolean hasRluResult() {
        return rluResult != null;
    }
}
