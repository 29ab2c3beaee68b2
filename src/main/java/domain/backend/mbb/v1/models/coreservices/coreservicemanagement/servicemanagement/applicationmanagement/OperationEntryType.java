/*
 * Holds an operation entry's payload format, payload schema, protocol and id, all null until set.
 * It repeats the field set of JobEntryType and AbstractOperationEntryType without sharing a
 * supertype, so code that handles both entry kinds must treat them as separate classes.
 * ServiceEntryType stores these in its operationEntry list, apart from job entries.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

/**
 * Model: OperationEntryType
 */
public class OperationEntryType {

    /**
     * Accepts any PayloadFormatType, which itself wraps any string; nothing here restricts the
     * format.
     */
    private PayloadFormatType payloadFormat = null;
    private String payloadSchema = null;
    private String protocol = null;
    private String id = null;

    public PayloadFormatType getPayloadFormat() {
        return payloadFormat;
    }

    public void setPayloadFormat(PayloadFormatType payloadFormat) {
        this.payloadFormat = payloadFormat;
    }

    public boolean hasPayloadFormat() {
        return payloadFormat != null;
    }

    public String getPayloadSchema() {
        return payloadSchema;
    }

    public void setPayloadSchema(String payloadSchema) {
        this.payloadSchema = payloadSchema;
    }

    public boolean hasPayloadSchema() {
        return payloadSchema != null;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean hasProtocol() {
        return protocol != null;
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
