/*
 * Carries the call details of a call-center reply: two numeric ids, a call-center phone number, a
 * secretId string and a nested IdTransferMethodsType. Each field starts null and has the same get,
 * set and has trio, where has reports presence.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Model: CallInfoType
 */
public class CallInfoType {

    /**
     * Stored as Long rather than long so an unset id can be told apart from 0; the setter takes a
     * primitive long, which is autoboxed, so it can never put the field back to null.
     */
    private Long requestId = null;
    private String callcenterPhoneNumber = null;
    private IdTransferMethodsType idTransferMethods = null;
    private Long ticketId = null;
    private String secretId = null;

    /**
     * Unboxes the Long, so calling this while hasRequestId is false throws NullPointerException;
     * check presence first.
     */
    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public boolean hasRequestId() {
        return requestId != null;
    }

    public String getCallcenterPhoneNumber() {
        return callcenterPhoneNumber;
    }

    public void setCallcenterPhoneNumber(String callcenterPhoneNumber) {
        this.callcenterPhoneNumber = callcenterPhoneNumber;
    }

    public boolean hasCallcenterPhoneNumber() {
        return callcenterPhoneNumber != null;
    }

    public IdTransferMethodsType getIdTransferMethods() {
        return idTransferMethods;
    }

    public void setIdTransferMethods(IdTransferMethodsType idTransferMethods) {
        this.idTransferMethods = idTransferMethods;
    }

    public boolean hasIdTransferMethods() {
        return idTransferMethods != null;
    }

    /**
     * Same unboxing rule: with ticketId unset this throws NullPointerException, so guard the call
     * with hasTicketId.
     */
    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public boolean hasTicketId() {
        return ticketId != null;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public boolean hasSecretId() {
        return secretId != null;
    }
}
