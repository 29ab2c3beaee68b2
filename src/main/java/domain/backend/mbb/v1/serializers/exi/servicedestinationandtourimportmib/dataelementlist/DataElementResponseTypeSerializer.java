/*
 * Writes a DataElementResponseType model as one element named by the caller's context, holding at
 * most one "return" child. That child goes to ReturnSerializer, which in turn writes the Car2XData
 * result with its nested groups and fields, so this serializer sits at the top of that chain. The
 * element is opened before the child and closed after it, so the child's output lands inside it.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for dataElementList:DataElementResponseType
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class DataElementResponseTypeSerializer implements IModelSerializer {
    /**
     * Model of the current serialize call, cast from the context without a type check; a different
     * model type throws ClassCastException.
     */
    private DataElementResponseType model = null;

    /**
     * @param context ExiSerializationContext with DataElementResponseType as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (DataElementResponseType)parentContext.model;
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);
        final Writer writer = parentContext.writer;

        try
        {
            /* open element by parent context elements name */
            writer.writeStartElement(parentContext.namespace, parentContext.name);

            { // return
                // When the model has no return value, the enclosing element is still written, but
                // empty.
                if (this.model.hasReturnVal())
                {
                    // initialize new Serializer for Return
                    IModelSerializer ReturnSerializer = new ReturnSerializer();

                    currentContext.model = this.model.getReturnVal();
                    // ReturnSerializer opens its element under this name and in currentContext's
                    // namespace, not under the enclosing element's name.
                    currentContext.name = "return";

                    // call serialize function of serializer of member object
                    ReturnSerializer.serialize(currentContext);
                }
            }

            /* close element */
            writer.writeEndElement();
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            // Logs under this class's name and rethrows with the original message and cause, so
            // callers handle one exception type.
            throw new SerializerException(ex.getMessage(), ex);
        }
        catch (EFXException ex)
        {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }
}
