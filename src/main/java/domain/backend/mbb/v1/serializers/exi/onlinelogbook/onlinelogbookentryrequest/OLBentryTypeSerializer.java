/*
 * Writes an OLBentryType element under the caller's namespace and context.name, with children in a
 * fixed order. First come an optional comment and the required contact and purpose as text. Then
 * startPoint and stopPoint go through OLBpointTypeSerializer, submitState through
 * OLBsubmitStateTypeSerializer and tripType through OLBtripTypeSerializer. All four nested calls
 * share one child context, and each call first sets that context's model and name. A missing
 * required child raises SerializerException, and writer I/O or encoder failures are logged and
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for OLBentryType.
 */
public class OLBentryTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the current call; the next serialize call overwrites it.
     */
    private OLBentryType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        model = (OLBentryType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
        String currentNamespacePrefix = "onlineLogbookEntryRequest";
        // Created with a null model; the nested calls below fill in model and name before each
        // use. Its namespace is the namespace of every child element.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {            // Serialize OLBentryType
            writer.writeStartElement(namespace, context.name);
            // This is the only optional child. When it is absent, no comment element is written,
            // no exception is thrown, and contact follows directly.
            if (model.hasComment()) {
                writer.writeStartElement(nextNamespace, "comment");
                writer.write(model.getComment());
                writer.writeEndElement();
            }
            if (model.hasContact()) {
                writer.writeStartElement(nextNamespace, "contact");
                writer.write(model.getContact());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element contact");
            }
            if (model.hasPurpose()) {
                writer.writeStartElement(nextNamespace, "purpose");
                writer.write(model.getPurpose());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element purpose");
            }
            if (model.hasStartPoint()) {
                // The nested serializer writes its own start and end element named by
                // nextContext.name, so this method writes no wrapper around startPoint.
                IModelSerializer serializer = new OLBpointTypeSerializer();
                nextContext.model = model.getStartPoint();
                nextContext.name = "startPoint";
                serializer.serialize(nextContext);
            }
            else {
                throw new SerializerException("Missing required Element startPoint");
            }
            if (model.hasStopPoint()) {
                IModelSerializer serializer = new OLBpointTypeSerializer();
                // nextContext still holds startPoint's model and name at this point, so both
                // fields must be reassigned before the second OLBpointTypeSerializer call.
                nextContext.model = model.getStopPoint();
                nextContext.name = "stopPoint";
                serializer.serialize(nextContext);
            }
            else {
                throw new SerializerException("Missing required Element stopPoint");
            }
            if (model.hasSubmitState()) {
                // Produces a single text element whose content is the submit state's toString
                // value.
                IModelSerializer serializer = new OLBsubmitStateTypeSerializer();
                nextContext.model = model.getSubmitState();
                nextContext.name = "submitState";
                serializer.serialize(nextContext);
            }
            else {
                throw new SerializerException("Missing required Element submitState");
            }
            if (model.hasTripType()) {
                // tripType is written last. Like the submit-state serializer, its serializer
                // writes the model's toString text inside an element named by nextContext.name.
                IModelSerializer serializer = new OLBtripTypeSerializer();
                nextContext.model = model.getTripType();
                nextContext.name = "tripType";
                serializer.serialize(nextContext);
            }
            else {
                throw new SerializerException("Missing required Element tripType");
            }
            // Closes the entry element opened with context.name once every required child has been
            // written.
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            // Logs under this class's name, then rethrows with the original message and cause
            // attached.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
