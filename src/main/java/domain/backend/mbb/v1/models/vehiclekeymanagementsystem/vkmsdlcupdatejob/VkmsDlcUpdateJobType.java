package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob;

/**
 * Model: VkmsDlcUpdateJobType
 */
public class VkmsDlcUpdateJobType {
}
