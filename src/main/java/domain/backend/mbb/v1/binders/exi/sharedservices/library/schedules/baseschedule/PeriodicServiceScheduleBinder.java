/*
 * Builds a PeriodicServiceSchedule from the EXI events of one schedule element, reading start and
 * end UTC times and start and end times of day. The loop handles the reader's current event first
 * and advances only at the end of each pass. Plain startUtcTime and endUtcTime elements check the
 * following event to choose InstrumentClusterTimeBinder or TimestampBinder. Elements whose names
 * end in _instrumentClusterTime go straight to InstrumentClusterTimeBinder. Reading stops at the
 * first end element or end of document, and the model is then stored on the context and returned.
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
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PeriodicServiceScheduleBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares the reader and holds the namespace that the UTC-time
            // branches check against.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/baseSchedule", context.name);

            PeriodicServiceSchedule model = new PeriodicServiceSchedule();

            // The loop runs only if the reader is not already on event 2 or 9. Otherwise the
            // closing require sees the entry event directly.
            boolean done = reader.eventType == 2 /* end element */ || reader.eventType == 9 /* end document */;

            while (!done) {
                // The current event is handled before any advance, and there is no case for event
                // 3. Such events, like element names matching no branch, are passed over by the
                // next() at the bottom without changing the model.
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        // This form hands the element straight to InstrumentClusterTimeBinder
                        // while the reader still sits on the element's own event.
                        if (reader.localName.equals("endUtcTime_instrumentClusterTime")) {
                            IModelBinder binder = new InstrumentClusterTimeBinder();
                            Object child = binder.parse(nextContext);
                            model.setEndUtcTime((Timestamp) child);
                        } else if (reader.localName.equals("endUtcTime")) {
                            // The element event is checked with the child namespace and name
                            // before the look-ahead below moves the reader.
                            ExiUtils.require(reader, 1, nextContext.namespace, nextContext.name);
                            // After this step the reader is on the event that decides the binder.
                            // Whichever binder is chosen starts there, not on the element event.
                            reader.next();
                            IModelBinder binder = null;

                            // pick the binder from the event following the element
                            if (reader.eventType == 7) {
                                // The comparison ignores case. Any other type-7 name, or any event
                                // type other than 7, selects TimestampBinder.
                                if ("instrumentClusterTime".equalsIgnoreCase(reader.localName)) {
                                    binder = new InstrumentClusterTimeBinder();
                                } else {
                                    binder = new TimestampBinder();
                                }
                            } else {
                                binder = new TimestampBinder();
                            }

                            Object child = binder.parse(nextContext);
                            // Both binder choices are cast to Timestamp. An
                            // InstrumentClusterTimeBinder result that is not a Timestamp would
                            // throw ClassCastException, which none of the catch blocks handles.
                            model.setEndUtcTime((Timestamp) child);
                        } else if (reader.localName.equals("startUtcTime_instrumentClusterTime")) {
                            IModelBinder binder = new InstrumentClusterTimeBinder();
                            Object child = binder.parse(nextContext);
                            model.setStartUtcTime((Timestamp) child);
                        } else if (reader.localName.equals("startUtcTime")) {
                            // Mirrors the endUtcTime branch: check the element, step once, then
                            // select the binder from that event.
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
                            // TimeOfDayBinder gets the reader still positioned on the element
                            // event.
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
                 }
                if (done) {
                    break;
                } else {
                    // This advance follows each handled event. Since the binders used here return
                    // on an end event, it steps past that child's closing event before the next
                    // switch.
                    reader.next();
                }
            }

            // let's check if our xml ended as we would expect it to
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each caught kind is logged with the class name and rethrown as BinderException
            // holding the original message and cause.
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
}
