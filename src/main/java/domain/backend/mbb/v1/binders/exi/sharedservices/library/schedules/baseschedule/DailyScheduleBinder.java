/*
 * Builds a DailySchedule from the EXI events of one schedule element, reading start and end times,
 * start and end times of day, and a dayInterval value. Unlike the binders that check the opening
 * event first, this loop handles the reader's current event before advancing, and only advances at
 * the bottom of each pass. Start and end UTC times come either from elements whose names already
 * mark the instrument cluster form, or from plain elements whose following event picks between
 * InstrumentClusterTimeBinder and TimestampBinder. Event 3 is routed to handleAttribute, and the
 * loop ends at the first end element or end of document. The model is then stored on the context
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DailyScheduleBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares the reader and carries the baseSchedule namespace, which
            // the startUtcTime and endUtcTime branches pass to ExiUtils.require.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/baseSchedule", context.name);

            DailySchedule model = new DailySchedule();

            // If the reader is already on event 2 or 9, the loop is skipped and the require below
            // runs on that event.
            boolean done = reader.eventType == 2 /* end element */ || reader.eventType == 9 /* end document */;

            while (!done) {
                // No advance happens before the first switch, so the event current on entry is
                // examined first. An element name that matches none of the branches leaves the
                // model unchanged.
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        // Here the element name alone picks InstrumentClusterTimeBinder, and the
                        // reader is still on the element's own event when that binder starts.
                        if (reader.localName.equals("endUtcTime_instrumentClusterTime")) {
                            IModelBinder binder = new InstrumentClusterTimeBinder();
                            Object child = binder.parse(nextContext);
                            model.setEndUtcTime((Timestamp) child);
                        } else if (reader.localName.equals("endUtcTime")) {
                            // The element event is checked against the child namespace and name
                            // before the reader moves off it.
                            ExiUtils.require(reader, 1, nextContext.namespace, nextContext.name);
                            // Stepping forward exposes the next event so it can pick the binder.
                            // The chosen binder therefore starts one event past the element,
                            // unlike the named _instrumentClusterTime branch.
                            reader.next();
                            IModelBinder binder = null;

                            // pick the binder from the event following the element
                            if (reader.eventType == 7) {
                                // The match ignores case, so "InstrumentClusterTime" also selects
                                // InstrumentClusterTimeBinder. Type 7 with any other name, and any
                                // event other than 7, falls back to TimestampBinder.
                                if ("instrumentClusterTime".equalsIgnoreCase(reader.localName)) {
                                    binder = new InstrumentClusterTimeBinder();
                                } else {
                                    binder = new TimestampBinder();
                                }
                            } else {
                                binder = new TimestampBinder();
                            }

                            Object child = binder.parse(nextContext);
                            // Both binder choices are cast to Timestamp, so
                            // InstrumentClusterTimeBinder must produce a Timestamp or a subtype,
                            // or the cast throws ClassCastException.
                            model.setEndUtcTime((Timestamp) child);
                        } else if (reader.localName.equals("startUtcTime_instrumentClusterTime")) {
                            IModelBinder binder = new InstrumentClusterTimeBinder();
                            Object child = binder.parse(nextContext);
                            model.setStartUtcTime((Timestamp) child);
                        } else if (reader.localName.equals("startUtcTime")) {
                            // Same steps as endUtcTime: check the element event, advance one
                            // event, then pick the binder from that next event.
                            ExiUtils.require(reader, 1, nextContext.namespace, nextContext.name);
                            reader.next();
                            IModelBinder binder = null;

                            if (reader.eventType == 7) {
                                if ("instrumentClusterTime".equalsIgnoreCase(reader.localName)) {
                                    binder = new InstrumentClusterTimeBinder();
                                } else {
                                    binder = new TimestampBinder();
                                }
                            } else {
                                binder = new TimestampBinder();
                            }

                            Object child = binder.parse(nextContext);
                            model.setStartUtcTime((Timestamp) child);
                        } else if ("endTimeOfDay".equals(reader.localName)) {
                            IModelBinder binder = new TimeOfDayBinder();
                            Object child = binder.parse(nextContext);
                            // Times of day are bound by TimeOfDayBinder with the reader still on
                            // the element event.
                            model.setEndTimeOfDay((TimeOfDay) child);
                        } else if ("startTimeOfDay".equals(reader.localName)) {
                            IModelBinder binder = new TimeOfDayBinder();
                            Object child = binder.parse(nextContext);
                            model.setStartTimeOfDay((TimeOfDay) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    case 3:
                        // Event 3 goes to handleAttribute, which reads the current local name and
                        // value rather than taking a binder.
                        handleAttribute(reader, model);
                        break;
                 }
                if (done) {
                    break;
                } else {
                    // Advancing after handling, rather than before, lets the current event be
                    // processed. Because the child binders in this chain return on an end event,
                    // this step moves past the child's closing event, so it does not end the
                    // schedule loop.
                    reader.next();
                }
            }

            // let's check if our xml ended as we would expect it to
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each handler logs under the class name and rethrows as BinderException with the
            // original message and cause. A bad dayInterval lands in the first handler.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Only a dayInterval name is used; others are ignored. Its value must parse as a long, so "7"
     * sets 7L, while "seven" or an empty value throws NumberFormatException, which is caught in
     * parse.
     */
    private void handleAttribute(Reader reader, DailySchedule model) throws EFXException, IOException {
        String attributeName = reader.localName;

        if ("dayInterval".equals(attributeName)) {
            model.setDayInterval(Long.parseLong(reader.value));
        }
    }
}
