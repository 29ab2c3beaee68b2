/*
 * Produces an empty EXI element: it opens an element named by the caller's context, in the
 * caller's namespace, and closes it at once. The model placed in the context is never read. Writer
 * I/O and EXI encoder exceptions are logged and rethrown as SerializerException, and the method
 * always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.DIGEST;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DIGESTSerializer implements IModelSerializer {
    private DIGEST model = null;

    /*
    * serialize(final SerializationContext serializationContext)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
    @Override
    public Object serialize(final SerializationContext serializationContext)
                              throws SerializerException {
        /* process/validate method arguments */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";


        /* create context for nested element(S) */
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                null,
                "sm",
                "http://www.vw.com/mbb/serviceManagement",
                context.name);

        /* serialize elements/attributes */
        Writer writer = context.writer;
        // The element goes into the namespace the caller supplied, not the namespace built into
        // nextContext.
        String namespace = context.namespace;
        String nextNamespace = ((ExiSerializationContext) nextContext).namespace;

        try {
            // context.name decides the name of the element written here.
            writer.writeStartElement(namespace, context.name);
            // Ending the element directly after starting it keeps it free of attributes and
            // children.
            writer.writeEndElement();
        } catch (IOException e) {
            // The I/O error is logged under this class's name, then wrapped in SerializerException
            // with the cause kept.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            // EXI encoder errors are logged and wrapped in the same way.
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        /* serialization end */
    return (null);
    }


}
