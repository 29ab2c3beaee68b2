/*
 * Encodes a profile state report as one EXI element. An optional capture timestamp comes first,
 * followed by a required instrument cluster time, an optional private state, zero or more profile
 * entries, a required activation state and an optional smart charging state. Each profile entry is
 * delegated to ProfileTypeSerializer, and the other complex children go to their own serializers,
 * all through one reused child context that shares this writer. A missing required field stops the
 * run with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class RptProfileStateReportTypeSerializer implements IModelSerializer {

    /**
     * Assigned at the start of every serialize call and used for the whole call; the next call
     * replaces it.
     */
    private RptProfileStateReportType model = null;

    /**
     * Implementation for the serialization of a RptProfileStateReportType
     */
    @Override
    public Object serialize(SerializationContext serializationContext) 
                                                     throws SerializerException {

        ExiSerializationContext context =
                               (ExiSerializationContext) serializationContext;

        // The model must be a RptProfileStateReportType, otherwise this cast throws a
        // ClassCastException.
        model = (RptProfileStateReportType) context.model;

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
            // Every child below is written inside this element, which is opened under the name and
            // namespace chosen by the parent.
            writer.writeStartElement(namespace, context.name);

            if (model.hasCarCapturedUTCTimestamp()) {
                /* Simple type element */
                writer.writeStartElement(nextNamespace,
                                         "carCapturedUTCTimestamp");
                // The capture timestamp is formatted by calendarToXsDateTime, while
                // instrumentClusterTime below goes through the NonUTC helper, so the two Calendar
                // fields are formatted by different routines.
                writer.write(DatatypeHandler.calendarToXsDateTime(
                               model.getCarCapturedUTCTimestamp()));
                writer.writeEndElement();
                /* End of element */
            }

            // This is thrown after the optional timestamp may already have been written, so the
            // stream then holds a partial element.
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
            // The Calendar is formatted by calendarToXsDateTimeNonUTC.
            writer.write(DatatypeHandler.calendarToXsDateTimeNonUTC(
                                     model.getInstrumentClusterTime()));
            writer.writeEndElement();
            /* End of element */

            if (model.hasPrivateCurrentState()) {
                /* Non-simple type */
                IModelSerializer serializer = new PrivateCurrentStateTypeSerializer();

                // The shared child context gets this model and name just before the call,
                // replacing whatever the previous delegation left in them.
                nextContext.model = model.getPrivateCurrentState();
                nextContext.name = "privateCurrentState";

                serializer.serialize(nextContext);
            }

            if (model.hasProfile()) {
                /* Complex type has unbounded element */
                List elementList = model.getProfile();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    // Each list entry becomes its own profile element, in list order, and an empty
                    // list writes none. Any entry that is not a ProfileType fails this cast.
                    nextContext.model = (ProfileType) itr.next();
                    nextContext.name  = "profile";

                    /* Non-simple type */
                    IModelSerializer serializer = new ProfileTypeSerializer();

                    // A new ProfileTypeSerializer is created for each entry, and it builds its own
                    // child context from the one passed here.
                    serializer.serialize(nextContext);
                }
                /* End of unbounded list */
            }

            // profileActivationState is required and is checked only after the profiles have been
            // written.
            if (!model.hasProfileActivationState()) {
                throw new SerializerException(
                                 "Missing required Element profileActivationState");
            }

            /* Simple type element */
            writer.writeStartElement(nextNamespace, "profileActivationState");
            // The long state value is written as decimal text, for example 1 becomes the
            // characters 1.
            writer.write(String.valueOf(new Long(model.getProfileActivationState())));
            writer.writeEndElement();
            /* End of element */

            if (model.hasSmartChargingState()) {
                /* Non-simple type */
                IModelSerializer serializer = new SmartChargingStateTypeSerializer();

                // The smart charging state is a restricted simple type, so its serializer writes
                // the value's toString() text as the element content.
                nextContext.model = model.getSmartChargingState();
                nextContext.name = "smartChargingState";

                serializer.serialize(nextContext);
            }

            // Closes the report element once all children are written.
            writer.writeEndElement();
        } 
        catch (IOException e) {
            Log.e(getClass().getName(),
                  "I/O error while writting an element", e);
            // The cause is kept inside the SerializerException so the original I/O error can still
            // be examined.
            throw new SerializerException(e.getMessage(), e);
        } 
        catch (EFXException e) {
            Log.e(getClass().getName(),
                  "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Output is written to the stream only, so the method always returns null.
        return null;
    }
}
