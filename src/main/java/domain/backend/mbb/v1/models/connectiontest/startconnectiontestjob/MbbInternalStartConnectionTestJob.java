/*
 * Wraps one StartConnectionTestJob. Because that job class has no fields, hasStartConnectionTest
 * only tells whether an instance was attached.
 */
package domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob;

/**
 * Model: MbbInternalStartConnectionTestJob
 */
public class MbbInternalStartConnectionTestJob {

    private StartConnectionTestJob startConnectionTest = null;

    public StartConnectionTestJob getStartConnectionTest() {
        return startConnectionTest;
    }

    /**
     * Accepts null, which makes hasStartConnectionTest false.
     */
    public void setStartConnectionTest(StartConnectionTestJob startConnectionTest) {
        this.startConnectionTest = startConnectionTest;
    }

    public boolean hasStartConnectionTest() {
        return startConnectionTest != null;
    }
}
