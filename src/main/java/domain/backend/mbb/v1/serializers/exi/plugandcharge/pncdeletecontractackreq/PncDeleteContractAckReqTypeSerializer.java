/*
 * Writes the body of a contract-delete acknowledgement request to an EXI writer. It opens an
 * element whose name and namespace come from the incoming context. It then emits three required
 * children in order: contractMemoryIndex, responseCode and sessionCounterMbb. The numbers are
 * written inline as text, and responseCode goes to its own serializer through a second context
 * that uses the same writer. A missing child stops the method with SerializerException, and writer
 * or encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractackreq;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncDeleteContractAckReqTypeSerializer implements IModelSerializer {

    /**
     * Set again on each serialize call, so an instance holds only the model from its latest call.
     */
    private PncDeleteContractAckReqType model = null;

    @Override
    public Object serialize(final SerializationContext _context) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) _context;
        model = (PncDeleteContractAckReqType) context.model;
        final String currentNamespace = "http://www.vw.com/mbb/pncDeleteContractAckReq";
        final String currentNamespacePrefix = "pncDeleteContractAckReq";
        // The children are written in the namespace held by this second context, not the caller's
        // namespace. It shares the caller's writer, so all output goes into one stream.
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteContractAckReq", "http://www.vw.com/mbb/pncDeleteContractAckReq", context.name);
        
            final com.agiledelta.efx.sf.Writer writer = context.writer;
            final String namespace = context.namespace;
            final String nextNamespace = nextContext.namespace;

            try {

                writer.writeStartElement(namespace, context.name);

                // This check runs after the outer start element has been written, and no end
                // element is written on this path.
                if (!model.hasContractMemoryIndex())
                    throw new SerializerException("Missing required Element contractMemoryIndex");
                writer.writeStartElement(nextNamespace, "contractMemoryIndex");
                // The index is written as decimal text, so 42 becomes "42".
                writer.write(String.valueOf(new Long(model.getContractMemoryIndex())));
                writer.writeEndElement();

                if (!model.hasResponseCode())
                    throw new SerializerException("Missing required Element responseCode");
                // The model and name are set on nextContext just before the call, so the child
                // serializer gets the response code under the name responseCode.
                IModelSerializer serializerResponseCode = new ResponseCodeTypeSerializer();
                nextContext.model = model.getResponseCode();
                nextContext.name = "responseCode";
                serializerResponseCode.serialize(nextContext);
                
                if (!model.hasSessionCounterMbb())
                    throw new SerializerException("Missing required Element sessionCounterMbb");
                writer.writeStartElement(nextNamespace, "sessionCounterMbb");
                writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
                writer.writeEndElement();

                // The outer element is closed only after all three children are written, and the
                // method always returns null on success.
                writer.writeEndElement();
                return null;

            } catch (final IOException e) {
                Log.e(getClass().getName(), "I/O error while writting an element", e);
                throw new SerializerException(e.getMessage(), e);

            } catch (final EFXException e) {
                Log.e(getClass().getName(), "EXI encoder error", e);
                throw new SerializerException(e.getMessage(), e);
            }

    }

}
