/*
 * Binds one vtsStatus element from an EXI event stream into a VtsStatusType model. parse checks
 * the opening start tag against the name given in the caller's context, then pulls events one at a
 * time. Attributes are converted and stored through handleAttribute, known child elements are
 * handed to their own binders, and any other child element is skipped. Every child binder shares
 * the same Reader through a second context, so it consumes the child's events and this loop
 * carries on after them. The loop stops on the first end tag or end of document seen at this
 * level, and the model is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennasType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.ChargeAndRangeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.CrankInhibitionState;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardStatus;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSLocationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GSMLocationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VehicleStateType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VtsStatusTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // nextContext is created once and reused for every child: its name is overwritten with
            // the local name of each child start tag before the child binder runs, so the child's
            // own start-tag check compares against the right name. The child binders shown also
            // write their model into it, so after a child returns its model field holds that
            // child's result.
            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsStatus", context.name);

            // Retrieve the start tag. Check if the name matches.
            ExiUtils.require(reader, 1, null, context.name);

            // Create the model.
            VtsStatusType model = new VtsStatusType();

            // Skip the loop if the reader is already at an end tag or the end of the document.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Each pass advances first and inspects afterwards, so the start tag already checked
            // above is never seen by the switch, and the final event of a child element is stepped
            // past before the next case is chosen.
            while (!done) {

                reader.next();

                switch (reader.eventType) {

                    // ERROR
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    // START TAG
                    case 1:

                        nextContext.name = reader.localName;

                        // Antennas.
                        if ("Antennas".equals(reader.localName)) {
                            // The child binder is called while the reader sits on the child's
                            // start tag; the binders shown read up to the child's end tag, so
                            // after they return, the next reader.next() moves to a following
                            // sibling or to this element's own end tag.
                            IModelBinder binder = new AntennasTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The cast relies on each binder returning its own model type; a
                            // repeated Antennas element calls the setter again with a newly built
                            // child model.
                            model.setAntennas((AntennasType) child);

                            // Charge and range.
                        } else if ("ChargeAndRange".equals(reader.localName)){
                            IModelBinder binder = new ChargeAndRangeTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setChargeAndRange((ChargeAndRangeType) child);

                            // DWA state.
                        } else if ("DWAState".equals(reader.localName)) {
                            IModelBinder binder = new DWAStateTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setDWAState((DWAStateType) child);

                            // GPS location.
                        } else if ("GPSLocation".equals(reader.localName)) {
                            IModelBinder binder = new GPSLocationTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setGPSLocation((GPSLocationType) child);

                            // GSM location.
                        } else if ("GSMLocation".equals(reader.localName)) {
                            IModelBinder binder = new GSMLocationTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setGSMLocation((GSMLocationType) child);

                            // Special mode list.
                        } else if ("SpecialModeList".equals(reader.localName)) {
                            IModelBinder binder = new SpecialModeListTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setSpecialModeList((SpecialModeListType) child);

                            // Vehicle state.
                        } else if ("VehicleState".equals(reader.localName)) {
                            IModelBinder binder = new VehicleStateTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setVehicleState((VehicleStateType) child);

                            // Driver card status.
                        } else if ("DriverCardStatus".equals(reader.localName)){
                            IModelBinder binder = new DriverCardStatusBinder();
                            Object child = binder.parse(nextContext);
                            // Start tags not listed here are skipped up to and including their
                            // end tag, so their content is not applied to this model.
                            model.setDriverCardStatus((DriverCardStatus) child);
                        } else {
                            ExiUtils.skipElement(reader);
                        }

                        break;

                    // END TAG
                    case 2:
                        // An end tag reaching this case belongs to this element, because child
                        // elements are consumed by their binders or by skipElement before the loop
                        // advances again.
                        done = true;
                        break;

                    // ATTRIBUTE
                    case 3:
                        // A value that fails numeric parsing throws NumberFormatException out of
                        // handleAttribute and out of the loop, so no partly filled model is
                        // returned.
                        handleAttribute(reader, model);
                        break;

                    // END DOCUMENT
                    case 9:
                        done = true;
                        break;

                }

                // Break the loop.
                if (done)
                    break;
            }

            // At this point it is the end tag, retrieve. Check, if it is that tag as expected.
            ExiUtils.require(reader, 2, null, null);

            // Track the reference to model.
            context.model = model;

            // Return the model.
            return model;

        } catch (NumberFormatException e) {
            // Each failure is logged under this class name and rethrown as BinderException with
            // the original cause, so callers handle a single exception type.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);

        }
    }

    /**
     * Method handles an attributes.
     *
     * @param reader reader.
     * @param model model to which attribute belongs to.
     * @throws EFXException Exception thrown by EFX library.
     * @throws IOException Exception thrown by I/O.
     */
    private void handleAttribute(Reader reader, VtsStatusType model) throws EFXException, IOException {

        // The attribute's local name is matched against seven known names; an unknown name falls
        // through every branch and is ignored, and a repeated name calls its setter again.
        final String attributeName = reader.localName;

        if ("backupBatteryVoltage".equals(attributeName)) {
            // Long.parseLong accepts an optional sign followed by decimal digits: "12600" gives
            // 12600, while "12.6", an empty value or a number beyond the long range throws
            // NumberFormatException.
            model.setBackupBatteryVoltage(Long.parseLong(reader.value));

        } else if ("isArmed".equals(attributeName)) {
            model.setIsArmed(Booleans.parseBoolean(reader.value));

        } else if ("systemState".equals(attributeName)) {
            model.setSystemState(SystemStateType.fromString(reader.value));

        } else if ("trackingPhase".equals(attributeName)){
            model.setTrackingPhase(Long.parseLong(reader.value));

        } else if ("alertReason".equals(attributeName)) {
            model.setAlertReason(AlertReasonType.fromString(reader.value));

        } else if ("crankInhibitionState".equals(attributeName)) {
            model.setCrankInhibitionState(CrankInhibitionState.fromString(reader.value));

        } else if ("deviceTime".equals(attributeName)) {
            model.setDeviceTime(DatatypeHandler.parseDateTime(reader.value));

        }
    }
}
