package domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob;

/**
 * Model: StartConnectionTestJob
 */
public class StartConnectionTestJob {
}
