/*
 * Writes a delete-vehicle-key-pair job body to the EXI writer held in the context. After the start
 * tag it may add an xsi:type attribute. It then writes four required children in fixed order, all
 * in the job namespace: actionId through ActionIdTypeSerializer, ocspResponse and ocspSignerCert
 * as Base64 text, and sessionCounterMbb as decimal text. Any missing child raises
 * SerializerException, and writer or encoder failures are logged and rethrown with their cause.
 * nextContext is shared: it supplies the child namespace and is also reused as the actionId
 * serializer's context.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncDeleteVehicleKeyPairJobTypeSerializer implements IModelSerializer {

    /**
     * Set at the start of each serialize call and read for every child check below.
     */
    private PncDeleteVehicleKeyPairJobType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PncDeleteVehicleKeyPairJobType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
        String currentNamespacePrefix = "pncDeleteVehicleKeyPairJob";




        // Built from the caller's writer and name with the job prefix and namespace. Only its
        // namespace is read later, through nextNamespace.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteVehicleKeyPairJob", "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // Write xsi:type when a derived type is being serialized
            if (context.xsiType != null) {

                // writeAttribute opens the attribute and the next write supplies its value. The
                // two calls must stay together and come before any child element is started.
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the type name qualified with the job namespace in braces. An
                // xsiType of T becomes the braced namespace followed by T.
                writer.write("{http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob}"+context.xsiType);
            }


            if(model.hasActionId()) {
                IModelSerializer serializer = new ActionIdTypeSerializer();
                ExiSerializationContext childContext = (ExiSerializationContext) nextContext;
                childContext.model = model.getActionId();
                // childContext is the same object as nextContext, so this name and model stay set
                // on it. The later children only use nextNamespace, which was read before this
                // change.
                childContext.name = "actionId";
                serializer.serialize(childContext);
            } else {
                throw new SerializerException("Missing required Element actionId");
            }
            if(model.hasOcspResponse()) {
                writer.writeStartElement(nextNamespace, "ocspResponse");
                // The ocspResponse bytes are written as Base64 text inside the element.
                writer.write( Base64.encode(model.getOcspResponse()));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element ocspResponse");
            }
            if(model.hasOcspSignerCert()) {
                writer.writeStartElement(nextNamespace, "ocspSignerCert");
                // The signer certificate bytes get the same Base64 text encoding.
                writer.write( Base64.encode(model.getOcspSignerCert()));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element ocspSignerCert");
            }
            if(model.hasSessionCounterMbb()) {
                writer.writeStartElement(nextNamespace, "sessionCounterMbb");
                // Written as decimal text, so a counter of 3 becomes the text 3.
                writer.write( String.valueOf(new Long(model.getSessionCounterMbb())));
                writer.writeEndElement();
            } else {
                // Like the other missing-child errors, this escapes both handlers and leaves the
                // job element unclosed.
                throw new SerializerException("Missing required Element sessionCounterMbb");
            }
            // Reached only when all four children have been written.
            writer.writeEndElement();

        } catch (IOException e) {
            // Encoder and I/O failures are logged under this class name and wrapped in
            // SerializerException, keeping the cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // The output is in the writer, so the method always returns null.
        return null;
    }

}
