package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes the element as an empty element with at most an xsi:type attribute. The model is stored
 * but none of its data is written.
 */
public class ResetRemotePreTripClimaToDefaultSerializer implements IModelSerializer {

    private ResetRemotePreTripClimaToDefault model = null;

    /**
     * Serialize method. Will write the (empty) element using the
     * {@link com.agiledelta.efx.sf.Writer} of the context.
     * @param serializationContext The current {@link ExiSerializationContext}
     * @return <code>null</code>
     * @throws SerializerException on I/O or EXI encoder errors
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Throws ClassCastException unless the caller passes an ExiSerializationContext.
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

        // apply the model from the current context
        model = (ResetRemotePreTripClimaToDefault) context.model;

        // the current context
        String currentNamespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
        String currentNamespacePrefix = "resetRemotePreTripClimaToDefaultJob";

        // the current context converted to a serialization context to be passed later on to the next serializer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer
            , null, "resetRemotePreTripClimaToDefaultJob", "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try
        {
            // start element
            writer.writeStartElement(namespace, context.name);

            // The xsi:type attribute is written only when the context carries a type name.
            if(context.xsiType != null)
            {
                // the element carries an explicit xsi:type
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The type is written as a qualified name in curly-brace form, with this schema's
                // namespace in braces followed by the local type name.
                writer.write("{http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob}"+ context.xsiType);
            }

            // Write the Element End Element
            writer.writeEndElement();
            return null;
        }
        catch (IOException e)
        {
            // I/O failures are logged, then rethrown as SerializerException with the original
            // cause kept.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            // Encoder failures are logged and wrapped the same way, so callers handle one
            // exception type.
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
