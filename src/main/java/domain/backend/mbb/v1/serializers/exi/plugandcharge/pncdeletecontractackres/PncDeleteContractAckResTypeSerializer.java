/*
 * Writes the body of a contract-delete acknowledgement response as one element, named and
 * namespaced by the incoming context. The element holds a single required sessionCounterMbb child
 * in the second context's namespace. A missing counter raises SerializerException, and writer or
 * encoder errors are logged and rethrown as SerializerException with the original message and
 * cause.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractackres;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncDeleteContractAckResTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on each serialize call, so concurrent calls on one instance would share it.
     */
    private PncDeleteContractAckResType model = null;

    @Override
    public Object serialize(final SerializationContext _context) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) _context;
        model = (PncDeleteContractAckResType) context.model;
        final String currentNamespace = "http://www.vw.com/mbb/pncDeleteContractAckRes";
        final String currentNamespacePrefix = "pncDeleteContractAckRes";
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteContractAckRes", "http://www.vw.com/mbb/pncDeleteContractAckRes", context.name);
        
            final com.agiledelta.efx.sf.Writer writer = context.writer;
            final String namespace = context.namespace;
            final String nextNamespace = nextContext.namespace;

            try {

                writer.writeStartElement(namespace, context.name);

                // The check runs after the outer start element has been written, so on failure
                // that element is left open in the writer.
                if (!model.hasSessionCounterMbb())
                    throw new SerializerException("Missing required Element sessionCounterMbb");
                writer.writeStartElement(nextNamespace, "sessionCounterMbb");
                // Written as decimal text, so a counter of 5 becomes "5".
                writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
                writer.writeEndElement();

                writer.writeEndElement();
                return null;

            } catch (final IOException e) {
                // Both catch blocks keep the cause, so callers see one exception type for both I/O
                // and encoding errors.
                Log.e(getClass().getName(), "I/O error while writting an element", e);
                throw new SerializerException(e.getMessage(), e);

            } catch (final EFXException e) {
                Log.e(getClass().getName(), "EXI encoder error", e);
                throw new SerializerException(e.getMessage(), e);
            }

    }

}
