/*
 * Records which agent ID was unavailable; getAgentId unboxes and throws NullPointerException until
 * setAgentId is called.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: AgentNotAvailableType
 */
public class AgentNotAvailableType {

    private Long agentId = null;

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public boolean hasAgentId() {
        return agentId != null;
    }
}
