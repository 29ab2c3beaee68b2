package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Model: ActivateVehicleDisabling
 */
public class ActivateVehicleDisabling {
}
