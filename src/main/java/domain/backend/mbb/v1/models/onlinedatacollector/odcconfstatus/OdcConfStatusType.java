/*
 * Holds one configuration status report: the agent ID, an ok flag, a schema version and optional
 * problem detail in DataType. All four fields start null.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: OdcConfStatusType
 */
public class OdcConfStatusType {

    private Long agentId = null;
    private DataType data = null;
    private Boolean ok = null;
    private SchemaVersionType schemaVersion = null;

    /**
     * Unboxes the Long, so it throws NullPointerException before setAgentId is called.
     */
    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public boolean hasAgentId() {
        return agentId != null;
    }

    public DataType getData() {
        return data;
    }

    public void setData(DataType data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }

    /**
     * Unboxes the Boolean, so an unset flag throws NullPointerException rather than returning
     * false; check hasOk first.
     */
    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public boolean hasOk() {
        return ok != null;
    }

    public SchemaVersionType getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(SchemaVersionType schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public boolean hasSchemaVersion() {
        return schemaVersion != null;
    }
}
