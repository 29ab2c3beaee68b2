package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

/**
 * Model: SimpleSchedule
 */
public class SimpleSchedule extends ServiceSchedule {
}
