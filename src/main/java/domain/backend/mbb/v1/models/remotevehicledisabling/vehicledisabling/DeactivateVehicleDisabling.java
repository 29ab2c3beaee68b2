package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Model: DeactivateVehicleDisabling
 */
public class DeactivateVehicleDisabling {
}
