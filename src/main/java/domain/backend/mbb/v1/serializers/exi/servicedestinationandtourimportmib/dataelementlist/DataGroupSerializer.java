/*
 * Writes a DataGroup model as one element named by the caller's context, holding all its "field"
 * children, then all nested "group" children, then an optional "id". Fields go to
 * DataFieldSerializer and nested groups back to a new DataGroupSerializer, so the output nests as
 * deep as the model does. One context object is reused for every child: its model and name are set
 * right before each call, and the child copies them into its own new context, so later changes do
 * not reach it.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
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
 * Serializer for dataElementList:DataGroup
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class DataGroupSerializer implements IModelSerializer {
    /**
     * Each recursive call uses a new serializer instance, so this field keeps the outer group
     * while its nested groups are written.
     */
    private DataGroup model = null;

    /**
     * @param context ExiSerializationContext with DataGroup as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (DataGroup)parentContext.model;
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);
        final Writer writer = parentContext.writer;

        try
        {
            /* open element by parent context elements name */
            writer.writeStartElement(parentContext.namespace, parentContext.name);

            { // field
                // Fields come first: a group with two fields and one nested group yields field,
                // field, group, then id if present.
                if (this.model.hasField())
                {
                    List elementList = this.model.getField();
                    Iterator itr = elementList.iterator();
                    // Items are cast to DataField; an item of another type throws
                    // ClassCastException, which the catch blocks do not handle. An empty list
                    // writes nothing.
                    while (itr.hasNext())
                    {
                        // set context for re-use
                        currentContext.model = (DataField) itr.next();
                        currentContext.name = "field";

                        IModelSerializer DataFieldSerializer = new DataFieldSerializer();
                        DataFieldSerializer.serialize(currentContext);
                    }
                }
            }
            { // group
                if (this.model.hasGroup())
                {
                    List elementList = this.model.getGroup();
                    Iterator itr = elementList.iterator();
                    while (itr.hasNext())
                    {
                        // set context for re-use
                        currentContext.model = (DataGroup) itr.next();
                        currentContext.name = "group";

                        // This nested call writes its whole subtree, including its own fields and
                        // groups, before the loop moves on.
                        IModelSerializer DataGroupSerializer = new DataGroupSerializer();
                        DataGroupSerializer.serialize(currentContext);
                    }
                }
            }
            { // id
                if (this.model.hasId())
                {
                    writer.writeStartElement(currentContext.namespace, "id");
                    // Written last, after any fields and nested groups.
                    writer.write(this.model.getId());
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
