/*
 * Encodes a timer state report as one EXI element. It contains an optional capture timestamp, a
 * required instrument cluster time and zero or more timer entries, in that order. Both timestamps
 * are formatted as text by DatatypeHandler, using different helpers. Each timer is passed to
 * TimerTypeSerializer through one child context that shares this writer and is reused for every
 * entry.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class RptTimerStateReportTypeSerializer implements IModelSerializer {

    /**
     * Replaced at the start of each call and read only inside that call.
     */
    private RptTimerStateReportType model = null;

    /**
     * Implementation for the serialization of a RptTimerStateReportType
     */
    @Override
    public Object serialize(SerializationContext serializationContext) 
                                                            throws SerializerException {

        ExiSerializationContext context =
                               (ExiSerializationContext) serializationContext;

        // This cast fails with a ClassCastException if the context carries any model other than a
        // RptTimerStateReportType.
        model = (RptTimerStateReportType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;
        ExiSerializationContext nextContext = null;
        String nextNamespace = null;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        nextContext =
                 new ExiSerializationContext(
                                writer,
                                null,
                                "rptCommonTypes", 
                                "http://www.vw.com/mbb/rptCommonTypes",
                                context.name);

        nextNamespace = nextContext.namespace;

        try {
            // Opens the report element under the parent-chosen name; the timestamps and timers are
            // nested inside it.
            writer.writeStartElement(namespace, context.name);

            if (model.hasCarCapturedUTCTimestamp()) {
                /* Simple type element */
                writer.writeStartElement(nextNamespace,
                                         "carCapturedUTCTimestamp");
                // When present, the capture timestamp is formatted by calendarToXsDateTime; when
                // absent, no element is written.
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                writer.writeEndElement();
                /* End of element */
            }

            // The instrument cluster time is required. If it is missing, the capture timestamp may
            // already have been written before this exception is raised.
            if (!model.hasInstrumentClusterTime()) {
                throw new SerializerException(
                                 "Missing required Element instrumentClusterTime");
            }

            /*
             * The DateTime is not in UTC time, so we should not convert it to
             * UTC
             */
            /* Simple type element */
            writer.writeStartElement(nextNamespace,
                                     "instrumentClusterTime");
            // The cluster time uses the NonUTC formatter, unlike the capture timestamp above.
            writer.write(DatatypeHandler.calendarToXsDateTimeNonUTC(model.getInstrumentClusterTime()));
            writer.writeEndElement();
            /* End of element */

            if (model.hasTimer()) {
                /* Complex type has unbounded element */
                List elementList = model.getTimer();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    // Entries are written in list order, one timer element each, and an empty list
                    // produces none; an entry that is not a TimerType fails this cast.
                    nextContext.model = (TimerType) itr.next();
                    nextContext.name  = "timer";
                    
                    /* Non-simple type */
                    IModelSerializer serializer = new TimerTypeSerializer();
                    
                    // The same child context is reused for every timer, so its model and name are
                    // reset on each pass before this call.
                    serializer.serialize(nextContext);
                }
                /* End of unbounded list */
            }

            // Closes the report element after the last timer.
            writer.writeEndElement();
        } 
        catch (IOException e) {
            Log.e(getClass().getName(),
                  "I/O error while writting an element", e);
            // Both failure kinds are wrapped with their cause, so callers handle only
            // SerializerException.
            throw new SerializerException(e.getMessage(), e);
        } 
        catch (EFXException e) {
            Log.e(getClass().getName(),
                  "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The result is the written stream, not the return value, which is always null.
        return null;
    }
}
