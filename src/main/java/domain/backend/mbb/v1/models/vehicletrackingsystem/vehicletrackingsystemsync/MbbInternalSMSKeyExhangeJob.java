/*
 * Wraps one SMSKeyExhangeJob, which stays null until set. That job in turn holds the exchange
 * data, so reading it takes two null checks: hasSmsKeyExchangeJob first, then the job's own has
 * method.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;

/**
 * Model: MbbInternalSMSKeyExhangeJob
 */
public class MbbInternalSMSKeyExhangeJob {

    private SMSKeyExhangeJob smsKeyExchangeJob = null;

    public SMSKeyExhangeJob getSmsKeyExchangeJob() {
        return smsKeyExchangeJob;
    }

    public void setSmsKeyExchangeJob(SMSKeyExhangeJob smsKeyExchangeJob) {
        this.smsKeyExchangeJob = smsKeyExchangeJob;
    }

    public boolean hasSmsKeyExchangeJob() {
        return smsKeyExchangeJob != null;
    }
}
