/*
 * Writes a DataField model as one element named by the caller's context, containing up to three
 * text children in fixed order: id, unit, then value. Each child is written only when the model
 * reports it present, so a field with none of them becomes an empty element. It calls no other
 * serializer; currentContext only supplies the namespace for the children.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for dataElementList:DataField
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class DataFieldSerializer implements IModelSerializer {
    /**
     * Set per call from the context; read by the has/get checks below.
     */
    private DataField model = null;

    /**
     * @param context ExiSerializationContext with DataField as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (DataField)parentContext.model;
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);
        final Writer writer = parentContext.writer;

        try
        {
            /* open element by parent context elements name */
            writer.writeStartElement(parentContext.namespace, parentContext.name);

            { // id
                // Each optional child is a start element, its character content from the getter,
                // and a matching end element; the three blocks differ only in name and getter.
                if (this.model.hasId())
                {
                    writer.writeStartElement(currentContext.namespace, "id");
                    writer.write(this.model.getId());
                    writer.writeEndElement();
                }
            }
            { // unit
                if (this.model.hasUnit())
                {
                    writer.writeStartElement(currentContext.namespace, "unit");
                    writer.write(this.model.getUnit());
                    writer.writeEndElement();
                }
            }
            { // value
                // A field with id and value but no unit yields the children id then value, with no
                // unit element between them.
                if (this.model.hasValue())
                {
                    writer.writeStartElement(currentContext.namespace, "value");
                    writer.write(this.model.getValue());
                    writer.writeEndElement();
                }
            }

            /* close element */
            writer.writeEndElement();
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            // Logs the cause under this class's name and rethrows it as SerializerException,
            // keeping message and cause.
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
