package domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob;

/**
 * Model: StopWindowHeating
 */
public class StopWindowHeating {
}
