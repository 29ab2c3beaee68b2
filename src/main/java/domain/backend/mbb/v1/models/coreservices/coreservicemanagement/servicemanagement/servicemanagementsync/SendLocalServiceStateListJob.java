/*
 * Wraps one SendLocalServiceStateListJobType payload behind a getter, a setter and a null test.
 * Unlike the request wrappers in the same package, it offers no getXSDschemaName method.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;

/**
 * Model: SendLocalServiceStateListJob
 */
public class SendLocalServiceStateListJob {

    private SendLocalServiceStateListJobType sendLocalServiceStateListJob = null;

    public SendLocalServiceStateListJobType getSendLocalServiceStateListJob() {
        return sendLocalServiceStateListJob;
    }

    public void setSendLocalServiceStateListJob(SendLocalServiceStateListJobType sendLocalServiceStateListJob) {
        this.sendLocalServiceStateListJob = sendLocalServiceStateListJob;
    }

    public boolean hasSendLocalServiceStateListJob() {
        // False on a new instance, and false again after setting null.
        return sendLocalServiceStateListJob != null;
    }
}
