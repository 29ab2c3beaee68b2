/*
 * Writes a POIisAvailableJob model as an element with no child elements, named by the caller's
 * context. The only content it can add is an xsi:type attribute, written when the caller's context
 * names a derived type. No model member is read, so any two models of this type serialize the same
 * under the same context.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for dataElementList:POIisAvailableJob
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class POIisAvailableJobSerializer implements IModelSerializer {
    private POIisAvailableJob model = null;

    /**
     * @param context ExiSerializationContext with POIisAvailableJob as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (POIisAvailableJob)parentContext.model;
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);
        final Writer writer = parentContext.writer;

        try
        {
            /* open element by parent context elements name */
            writer.writeStartElement(parentContext.namespace, parentContext.name);

            // xsi:type attribute if the parent context requests a derived type
            if (parentContext.xsiType != null)
            {
                // The attribute must come right after writeStartElement and before any content,
                // since it belongs to the element just opened; writeAttribute gives its name and
                // the next write gives its value.
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the dataElementList namespace in braces followed by the type name,
                // so an xsiType of X becomes {namespace}X.
                writer.write("{http://www.vw.com/mbb/dataElementList}" + parentContext.xsiType);
            }

            /* close element */
            writer.writeEndElement();
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            // Logs and rethrows as SerializerException, keeping the original message and cause.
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
