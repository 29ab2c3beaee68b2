/*
 * Holds two independent optional strings, each starting null with its own getter, setter and
 * has-method. Setting one never affects the other, so callers must check each field on its own.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest;

/**
 * Model: RemoteDataExchangeResultRequestType
 */
public class RemoteDataExchangeResultRequestType {

    private String commandResponseData = null;
    /**
     * Kept apart from commandResponseData; either can be null while the other is set.
     */
    private String commandResponseResult = null;

    public String getCommandResponseData() {
        return commandResponseData;
    }

    public void setCommandResponseData(String commandResponseData) {
        this.commandResponseData = commandResponseData;
    }

    public boolean hasCommandResponseData() {
        return commandResponseData != null;
    }

    public String getCommandResponseResult() {
        return commandResponseResult;
    }

    public void setCommandResponseResult(String commandResponseResult) {
        this.commandResponseResult = commandResponseResult;
    }

    public boolean hasCommandResponseResult() {
        return commandResponseResult != null;
    }
}
