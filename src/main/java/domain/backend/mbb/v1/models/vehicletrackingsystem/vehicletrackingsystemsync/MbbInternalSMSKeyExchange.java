/*
 * Wraps one SmsKeyExchangeType, which stays null until set. It stores the caller's object itself,
 * not a copy, so edits made through another holder show here too.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;

/**
 * Model: MbbInternalSMSKeyExchange
 */
public class MbbInternalSMSKeyExchange {

    private SmsKeyExchangeType smsKeyExchange = null;

    public SmsKeyExchangeType getSmsKeyExchange() {
        return smsKeyExchange;
    }

    public void setSmsKeyExchange(SmsKeyExchangeType smsKeyExchange) {
        this.smsKeyExchange = smsKeyExchange;
    }

    public boolean hasSmsKeyExchange() {
        return smsKeyExchange != null;
    }
}
