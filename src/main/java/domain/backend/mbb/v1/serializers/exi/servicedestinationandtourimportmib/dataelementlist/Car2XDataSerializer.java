/*
 * Writes a Car2XData model as one element, named and namespaced by the caller's context, onto the
 * shared EXI writer. Inside it come every DataGroup from the model's group list, each passed to
 * DataGroupSerializer as a "group" element, then an optional "version" element. One context object
 * is reused for every child: its model and name are reset before each call, and the child reads
 * them at once into its own new context.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Car2XData;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataGroup;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer for dataElementList:Car2XData
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class Car2XDataSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call; the has/get checks below read it.
     */
    private Car2XData model = null;

    /**
     * @param context ExiSerializationContext with Car2XData as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Namespace for child elements, carried by currentContext; the enclosing element itself
        // opens in parentContext.namespace instead.
        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (Car2XData)parentContext.model;
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);
        final Writer writer = parentContext.writer;

        try
        {
            /* open element by parent context elements name */
            writer.writeStartElement(parentContext.namespace, parentContext.name);

            { // group
                if (this.model.hasGroup())
                {
                    // A raw list: each item is cast to DataGroup, so an item of another type
                    // throws ClassCastException, which the catch blocks below do not handle. An
                    // empty list writes no group element.
                    List elementList = this.model.getGroup();
                    Iterator itr = elementList.iterator();
                    while (itr.hasNext())
                    {
                        // set context for re-use
                        currentContext.model = (DataGroup) itr.next();
                        currentContext.name = "group";

                        IModelSerializer DataGroupSerializer = new DataGroupSerializer();
                        DataGroupSerializer.serialize(currentContext);
                    }
                }
            }
            { // version
                if (this.model.hasVersion())
                {
                    writer.writeStartElement(currentContext.namespace, "version");
                    // The version is boxed to Long and written as decimal text, so a version of 3
                    // becomes the character content "3".
                    writer.write(String.valueOf(new Long(this.model.getVersion())));
                    writer.writeEndElement();
                }
            }

            /* close element */
            writer.writeEndElement();
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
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
