/*
 * Writes the body of a contract-delete job to an EXI writer. It writes an element named and
 * namespaced by the incoming context, then an optional xsi:type attribute. It then writes four
 * required children in a fixed order: contractMemoryIndex, ocspResponse, ocspSignerCert and
 * sessionCounterMbb, all in the second context's namespace. The counters are written as decimal
 * text and the two OCSP lists as Base64 text. Each child is checked just before it is written, so
 * a missing one stops output part way with SerializerException, and writer and encoder errors are
 * logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractjob;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncDeleteContractJobTypeSerializer implements IModelSerializer {

    /**
     * Reassigned on each call and shared by any concurrent use of one instance.
     */
    private PncDeleteContractJobType model = null;

    @Override
    public Object serialize(final SerializationContext _context) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) _context;
        model = (PncDeleteContractJobType) context.model;
        final String currentNamespace = "http://www.vw.com/mbb/pncDeleteContractJob";
        final String currentNamespacePrefix = "pncDeleteContractJob";
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteContractJob", "http://www.vw.com/mbb/pncDeleteContractJob", context.name);
        
            final com.agiledelta.efx.sf.Writer writer = context.writer;
            final String namespace = context.namespace;
            final String nextNamespace = nextContext.namespace;

            try {

                writer.writeStartElement(namespace, context.name);

                // The attribute has to be written right after the start element and before any
                // child content, because attributes belong to the start tag.
                if (context.xsiType != null) {
                    writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                    // The type name is qualified in brace form, so an xsiType of Foo gives "{",
                    // then the namespace, then "}Foo".
                    writer.write("{" + currentNamespace + "}" + context.xsiType);
                }

                if (!model.hasContractMemoryIndex())
                    throw new SerializerException("Missing required Element contractMemoryIndex");
                writer.writeStartElement(nextNamespace, "contractMemoryIndex");
                // For example, an index of 3 is written as "3".
                writer.write(String.valueOf(new Long(model.getContractMemoryIndex())));
                writer.writeEndElement();

                if (!model.hasOcspResponse())
                    throw new SerializerException("Missing required Element ocspResponse");
                writer.writeStartElement(nextNamespace, "ocspResponse");
                {
                    // The list is Base64-encoded into one text value for the element.
                    final java.util.List data = model.getOcspResponse();
                    writer.write(Base64.encode(data));
                }
                writer.writeEndElement();

                if (!model.hasOcspSignerCert())
                    throw new SerializerException("Missing required Element ocspSignerCert");
                writer.writeStartElement(nextNamespace, "ocspSignerCert");
                {
                    final java.util.List data = model.getOcspSignerCert();
                    // Uses the same encoding as ocspResponse, in a separate element written right
                    // after it.
                    writer.write(Base64.encode(data));
                }
                writer.writeEndElement();

                if (!model.hasSessionCounterMbb())
                    throw new SerializerException("Missing required Element sessionCounterMbb");
                writer.writeStartElement(nextNamespace, "sessionCounterMbb");
                writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
                writer.writeEndElement();

                // Closes the outer element opened at the start, and is reached only when all four
                // children have been written.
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
