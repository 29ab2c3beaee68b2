/*
 * Binds a charge mode selection element from an EXI event stream into a ChargeModeSelectionType
 * with up to three parts: a selection state, a modification reason and a modification state. parse
 * requires the reader to be on the element's start and then reads events one by one. Each
 * recognized child start is handed to its own binder through a local context that shares the
 * reader but carries the child's name, so that binder consumes the nested content instead of this
 * loop. Event type 2 or 9 ends the loop, the end is checked, and the model is stored on the
 * caller's context and returned. Children may come in any order, and an absent child leaves its
 * field unset.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargeModeSelectionType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargeModeSelectionTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            /** Create internal binding context */
            ExiBindingContext localContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/chargingStateReportRequest", context.name);
            /** Expect the current event to be START_ELEMENT */
            ExiUtils.require(reader, (byte) 1, null, context.name);

            ChargeModeSelectionType model = new ChargeModeSelectionType();

            /** Nothing to read if the element is already finished */
            boolean eof = reader.eventType == 2
                    || reader.eventType == 9;

            while (!eof) {
                /** Get the next event */
                reader.next();

                // Each pass looks only at the event just read. Child binders such as
                // ChargingModeSelectionStateTypeBinder finish on their own end event, so the
                // following next() call moves to this element's next child or its end instead of
                // ending the loop early.
                switch (reader.eventType) {
                    case 1:
                        localContext.name = reader.localName;

                        if ("chargingModeSelectionState".equals(reader.localName)) {
                            IModelBinder binder = new ChargingModeSelectionStateTypeBinder();
                            // ChargingModeSelectionStateTypeBinder returns null when the element
                            // has no character content, so this setter may receive null.
                            Object child = binder.parse(localContext);
                            model.setChargingModeSelectionState((ChargingModeSelectionStateType) child);
                        } else if ("modificationReason".equals(reader.localName)) {
                            IModelBinder binder = new ModificationReasonTypeBinder();
                            Object child = binder.parse(localContext);
                            model.setModificationReason((ModificationReasonType) child);
                        } else if ("modificationState".equals(reader.localName)) {
                            IModelBinder binder = new ModificationStateTypeBinder();
                            Object child = binder.parse(localContext);
                            model.setModificationState((ModificationStateType) child);
                        }
                        break;

                    // Event type 0 is rejected outright; event types that are not listed, such as
                    // character content between children, fall through the switch and are skipped.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 2:
                        eof = true;
                        break;

                    case 9:
                        eof = true;
                        break;

                }

                if (eof) break;
            }

            /** Expect the current event to be END_ELEMENT */
            ExiUtils.require(reader, (byte) 2, null, null);

            // Storing the model on the caller's context lets the caller read the result there as
            // well as from the return value.
            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            // A NumberFormatException raised anywhere while binding, including inside a child
            // binder, is logged and rethrown as BinderException with the original exception as its
            // cause.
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
}
