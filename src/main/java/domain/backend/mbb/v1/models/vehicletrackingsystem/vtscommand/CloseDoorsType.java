package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Model: CloseDoorsType
 */
public class CloseDoorsType {
}
