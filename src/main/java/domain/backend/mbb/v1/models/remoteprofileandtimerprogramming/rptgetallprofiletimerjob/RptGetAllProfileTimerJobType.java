package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

/**
 * Model: RptGetAllProfileTimerJobType
 */
public class RptGetAllProfileTimerJobType {
}
