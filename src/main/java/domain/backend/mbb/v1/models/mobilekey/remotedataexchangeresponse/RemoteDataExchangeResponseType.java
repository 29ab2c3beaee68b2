/*
 * Holds one optional string that starts null. hasCommandRequestData checks only for null, so an
 * empty string counts as set.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse;

/**
 * Model: RemoteDataExchangeResponseType
 */
public class RemoteDataExchangeResponseType {

    private String commandRequestData = null;

    public String getCommandRequestData() {
        return commandRequestData;
    }

    public void setCommandRequestData(String commandRequestData) {
        this.commandRequestData = commandRequestData;
    }

    public boolean hasCommandRequestData() {
        return commandRequestData != null;
    }
}
